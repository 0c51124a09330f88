package app.network

import q.b0
import q.g0
import q.k0
import q.r0.h.g

class UrlQueryStripInterceptor : b0{
    override fun a(chain: b0.a): k0 {
        val request: g0 = (chain as g).f
        val url: String = request.b.j
        val queryIndex = url.indexOf("?")
        // A URL with no '?' or with '?' at index 0 stays unchanged.
        val newUrl = if (queryIndex > 0) url.substring(0, queryIndex) else url

        return chain.b(request)
    }
}
