/*
 * Fetches app metadata and the raw translation body. These paths have no leading slash, so
 * Retrofit appends them to the base URL's own path.
 */
package app.ixretro.api

import app.model.AppMetaData
import okhttp3.ResponseBody
import retrofit2.http.GET
import rx.Observable as e_2

interface ConfigService {

    @GET("papi/v1/metadata")
    fun getMetadata(): e_2<AppMetaData>

    @GET("papi/v1/translations")
    fun getTranslations() : e_2<ResponseBody>

}
