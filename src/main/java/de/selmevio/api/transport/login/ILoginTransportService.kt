/*
 * Posts login credentials as form fields to the authentication endpoint. An overload also sends a
 * second-factor code. A separate GET exchanges a one-time token for a QR login result. The
 * companion holds plain string constants kept alongside these calls.
 */
package de.selmevio.api.transport.login

import de.selmevio.api.domain.auth.SevAuth
import de.selmevio.api.domain.auth.SevQrAuth
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ILoginTransportService {

    @FormUrlEncoded
    @POST("iosauthenticate")
    suspend fun login(
        @Field("username_login") username: String, @Field("password_login") password: String,
        @Query("is_mobile") isMobile: Boolean = true
    ): Response<SevAuth>

    /**
     * This is the second-factor overload. Because isMobile has a default and comes before
     * tfa_login, a caller who keeps that default must pass tfa_login by name.
     */
    @FormUrlEncoded
    @POST("iosauthenticate")
    suspend fun login(
        @Field("username_login") username: String, @Field("password_login") password: String,
        @Query("is_mobile") isMobile: Boolean = true, @Field("tfa_login") tfa_login: String
    ): Response<SevAuth>

    /**
     * This call sends the query name isMobile, whereas both login overloads send is_mobile.
     */
    @GET("Factory/verifyOTT")
    suspend fun qrLogin(
        @Query("ott") ott: String, @Query("isMobile") isMobile: Boolean = true
    ): Response<SevQrAuth>

    companion object {
        val LOGIN_REQUIRE_WEBAPP_ONBOARDING = "require_wa_ob"
        val LOGIN_TFA = "2FA"
        val ERROR = "error"
    }

}
