/*
 * Declares the sign-up calls as Retrofit suspend functions, each returning the raw Response so
 * callers check the status and body themselves; every path is relative to the service's base URL.
 */
package de.selmevio.api.transport.register

import de.selmevio.api.domain.register.EmailAvailabilityResult
import de.selmevio.api.domain.register.RegisterAcceptGdprResult
import de.selmevio.api.domain.register.RegisterCompleteResult
import de.selmevio.api.domain.register.RegisterSaveResult
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IRegisterTransportService {

    @GET("checkEmail")
    suspend fun checkEmail(@Query("email") email: String): Response<EmailAvailabilityResult>

    /**
     * FormUrlEncoded sends the email as a form field in the POST body, not in the query string.
     */
    @FormUrlEncoded
    @POST("saveRegister")
    suspend fun saveRegister(@Field("email") email: String): Response<RegisterSaveResult>

    /**
     * The url argument fills the single path segment after complete/.
     */
    @GET("complete/{url}")
    suspend fun completeRegister(@Path("url") url: String): Response<RegisterCompleteResult>

    @POST("acceptGdpr")
    suspend fun acceptGdpr(): Response<RegisterAcceptGdprResult>
}
