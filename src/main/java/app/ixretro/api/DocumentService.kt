/*
 * Reads the document links for a company by query parameter, and reads the company itself by path
 * id.
 */
package app.ixretro.api

import app.model.Business
import app.model.RppDocument
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable as e_2

interface DocumentService {
    @GET("/papi/v1/rpp_document_links")
    fun getDocumentLinks(@Query("company_id") companyId: Int): e_2<RppDocument>

    @GET("/papi/v6/companies/{id}")
    fun getCompany(@Path("id") companyId: Int): e_2<Business>
}
