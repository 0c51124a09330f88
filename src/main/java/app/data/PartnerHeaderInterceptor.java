/*
 * OkHttp interceptor that rebuilds each outgoing request with up to two extra headers. The first
 * is the authorization header from AuthHeaderProvider; the second is X-Partner-Code, carrying the
 * staff code of the stored staff user. Both are read again for every request, so a changed token
 * or stored user applies from the next call.
 */
package app.data;

import java.io.IOException;
import java.util.Objects;

import merchant.staff.StaffUser;
import androidx.core.util.Pair;
import com.f2prateek.rx.preferences2.Preference;
import p.p.c.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PartnerHeaderInterceptor implements Interceptor {
    public final AuthHeaderProvider manager;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        AuthHeaderProvider manager = this.manager;
        Intrinsics.e(manager,"this$0");
        Intrinsics.e(chain,"chain");

        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.e(request,"request");
       // newBuilder keeps the URL, method, body and tags; only headers are added.
       Request.Builder headersBuilder = request.newBuilder();
       // The pair holds the header name first and its value second. A null pair skips only the
       // authorization header; the partner code is still checked.
       Pair<String, String> getAuthHeader = manager.buildAuthHeader();
       if(getAuthHeader != null) {
           Object TokenType = getAuthHeader.first;
           Intrinsics.c(TokenType);
           String TokenType1 = (String)TokenType;
           Object Token = getAuthHeader.second;
           Intrinsics.c(Token);
           String Token1 = (String) Token;
           Intrinsics.e(TokenType1,"name");
           Intrinsics.e(Token1,"value");
           headersBuilder.addHeader(TokenType1,Token1);
       }

        // The staff user preference comes from the provider's UserDataManager; the partner header
        // is added only when both the preference and its staff code are non-null.
        Preference<StaffUser> user = manager.getUserDataManager().getUserPreferences();
        if(user != null) {
            String partnerCode = user.get().getStaffCode();
            if (partnerCode != null) {
                Intrinsics.e("X-Partner-Code","name");
                Intrinsics.e(partnerCode,"value");
                // This header is added after the authorization header, so when both are present
                // the request carries them in that order.
                headersBuilder.addHeader("X-Partner-Code",partnerCode);
            }
        }

       // The rebuilt request is the one sent on; the original carries neither added header.
       return chain.proceed(headersBuilder.build());
    }

    public PartnerHeaderInterceptor(AuthHeaderProvider authHeaderProvider) {
        this.manager = authHeaderProvider;
    }

}
