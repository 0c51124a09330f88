/*
 * Extends RuntimeException and passes message and exception on as its message and cause, so
 * getCause returns the original failure while url, response, kind and retrofit travel with it.
 */
package app.network

import retrofit2.Response
import retrofit2.Retrofit

/**
 * A failed call as ErrorMapper hands it on: kind says whether the server answered with an error
 * (HTTP, with its url, response and the retrofit that can read the body), the network failed
 * (NETWORK) or something else went wrong (UNEXPECTED); exception is the original failure.
 */
class AppError(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?,
    val retrofit: Retrofit?
) : RuntimeException(message, exception) {

    enum class Kind {
        HTTP,
        NETWORK,
        UNEXPECTED
    }
}
