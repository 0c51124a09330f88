/*
 * OkHttp interceptor that copies each outgoing request, adds the authorization header from
 * AuthHeaderProvider when there is one, and passes the copy down the chain. The provider is asked
 * again on every request, so a changed token applies from the next call without rebuilding the
 * client.
 */
package app.data;

import java.io.IOException;
import java.util.Objects;

import androidx.core.util.Pair;
import p.p.c.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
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
        // The pair holds the header name first and its value second; when the provider returns
        // null, the request goes out with no added header.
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
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request stays alongside this one.
            headersBuilder.addHeader(TokenType1,Token1);
        }

        // The rebuilt request must be the one passed on; the original would not carry the added
        // header.
        return chain.proceed(headersBuilder.build());
    }

    public HeaderInterceptor(AuthHeaderProvider authHeaderProvider) {
        this.manager = authHeaderProvider;
    }

}
