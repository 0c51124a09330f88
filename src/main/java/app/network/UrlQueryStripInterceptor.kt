/*
 * Acts as an OkHttp interceptor that works out the request URL without its query string and passes
 * the request down the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UrlQueryStripInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url: String = request.url.toString()
        val queryIndex = url.indexOf("?")
        val newUrl = if (queryIndex > 0) url.substring(0, queryIndex) else url

        return chain.proceed(request)
    }
}
