/*
 * Reads and updates the current user through Retrofit suspend calls; the user id goes in the path
 * for an update and in the query for the email check.
 */
package de.selmevio.api.transport.sevuser

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.domain.auth.SevUserForGet
import de.selmevio.api.domain.auth.SevUserForUpdate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ISevUserTransportService {

    @GET("Factory/getCurrentUser")
    suspend fun getSevUser(): Response<SevUserForGet>

    /**
     * The answer carries no body.
     */
    @PUT("{userId}")
    suspend fun updateUser(@Path("userId") userId: String,
                           @Body sevUser: SevUserForUpdate): Response<Void>

    /**
     * Email and userId both travel as query parameters of one GET.
     */
    @GET("Factory/checkEmailUsed")
    suspend fun checkEmailUsed(@Query("email") email: String,
                               @Query("userId") userId: String): Response<SevUser.CheckEmailUsedResponse>
}
