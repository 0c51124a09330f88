package app.data;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import merchant.staff.StaffUser;
import p.p.c.Intrinsics;
import q.a0;
import q.b0;
import q.g0;
import q.j0;
import q.k0;

/**
 * Rebuilds each request with the same URL, method, body and tags. It adds the auth header and,
 * when known, the X-Partner-Code header.
 */
public final class PartnerHeaderInterceptor implements b0 {
    public final AuthHeaderProvider manager;

    @Override
    public final k0 a(b0.a chain) throws IOException {
        AuthHeaderProvider manager = this.manager;
        Intrinsics.e(manager,"this$0");
        Intrinsics.e(chain,"chain");

        q.r0.h.g realInterceptorChain = (q.r0.h.g)chain;
        g0 request = realInterceptorChain.f;
        Objects.requireNonNull(request);
        Intrinsics.e(request,"request");
        new LinkedHashMap();
        a0 newRequest = request.b;
        String method = request.c_3;
        j0 body = request.e;
        Map tagsmap;

       // Tags are copied so that the new request does not share a mutable map with the original.
       if(request.f.isEmpty()) {
           tagsmap = new LinkedHashMap();
       } else {
           tagsmap = p.l.f_2.E(request.f);
       }
       q.z.a headersBuilder = request.d.h();
       i.h.i.b getAuthHeader = manager.buildAuthHeader();
       // No auth header is added when buildAuthHeader returns null. Otherwise its first part is
       // the header name and its second the value.
       if(getAuthHeader != null) {
           Object TokenType = getAuthHeader.a_4;
           Intrinsics.c(TokenType);
           String TokenType1 = (String)TokenType;
           Object Token = getAuthHeader.b;
           Intrinsics.c(Token);
           String Token1 = (String) Token;
           Intrinsics.e(TokenType1,"name");
           Intrinsics.e(Token1,"value");
           headersBuilder.a(TokenType1,Token1);
       }

        k.g.a.a.d<StaffUser> user = manager.userDataManager.getStaffUser();
        // The partner header is skipped when there is no user container or the user has no partner
        // code.
        if(user != null) {
            String partnerCode = ((StaffUser)((k.g.a.a.e_2)user).b()).getPartnerCode();
            if (partnerCode != null) {
                Intrinsics.e("X-Partner-Code","name");
                Intrinsics.e(partnerCode,"value");
                headersBuilder.a("X-Partner-Code",partnerCode);
            }
        }

       // Headers are built before this check, but a request without a URL still ends in
       // IllegalStateException.
       if (newRequest != null) {

           q.z headers = headersBuilder.d();
           byte[] map = q.r0.c.a_4;
           Intrinsics.e(tagsmap,"$this$toImmutableMap");
           // An empty tag map becomes the shared empty map. A non-empty one becomes an
           // unmodifiable copy that keeps insertion order.
           if (tagsmap.isEmpty()) {
               tagsmap = p.l.j_2.g;
           } else {
               tagsmap = Collections.unmodifiableMap(new LinkedHashMap(tagsmap));
               Intrinsics.d(tagsmap,"Collections.unmodifiableMap(LinkedHashMap(this))");
           }
           g0 requestTemp = new g0(newRequest,method,headers,body,tagsmap);
           k0 interceptorChain = realInterceptorChain.b(requestTemp);
           return interceptorChain;
       } else {
           throw new IllegalStateException("url == null".toString());
       }
    }

    public PartnerHeaderInterceptor(AuthHeaderProvider authHeaderProvider) {
        this.manager = authHeaderProvider;
    }

}
