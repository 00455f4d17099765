/*
 * Retrofit suspend calls on company clients: reading them, updates by PUT, logo upload and
 * download, and the finAPI bank linking. Every call except getSevClient names the client by id in
 * the path, and five of them return Response<Any>, so the body is not read as a typed object.
 */
package de.selmevio.api.transport.sevclient

import de.selmevio.api.domain.file.SevFileForGet
import de.selmevio.api.domain.finApiBank.FinApiWebFormUrlForGet
import de.selmevio.api.domain.sevclient.SevClientForGet
import de.selmevio.api.domain.sevclient.SevClientForUpdate
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ISevClientTransportService {

    /**
     * "." targets the base URL itself: the clients of the logged-in user.
     */
    @GET(".")
    suspend fun getSevClient(): Response<SevClientForGet>

    @PUT("{clientSevId}")
    suspend fun updateCompanyData(@Path("clientSevId") clientSevId: String,
                                  @Body client: SevClientForUpdate): Response<Any>

    /**
     * Takes the same SevClientForUpdate body as updateCompanyData but sends it to the
     * updateOrderInvoiceDefaultSettings sub-path.
     */
    @PUT("{clientSevId}/updateOrderInvoiceDefaultSettings")
    suspend fun updateOrderInvoiceDefaultSettings(@Path("clientSevId") clientSevId: String,
                                                  @Body client: SevClientForUpdate): Response<Any>

    @Multipart
    @POST("{clientId}/uploadLogo")
    suspend fun uploadCompanyLogo(@Part file: MultipartBody.Part,
                                  @Path("clientId") clientId: String): Response<Any>

    @GET("{clientId}/getLogo")
    suspend fun getCompanyLogo(@Path("clientId") clientId: String): Response<SevFileForGet>

    @POST("{clientId}/setupFinApi")
    suspend fun setupFinApiIntegration(@Path("clientId") clientId: String): Response<Any>

    /**
     * The bank is chosen by the bankId query parameter; the reply is read as
     * FinApiWebFormUrlForGet.
     */
    @GET("{clientId}/importFinApiBankConnection")
    suspend fun importFinApiBankConnection(@Path("clientId") clientId: String,
                                           @Query("bankId") bankId: String): Response<FinApiWebFormUrlForGet>
}
