/*
 * Retrofit create, update and delete calls for contact addresses; update and delete address the
 * record by id in the path, and every response body is left untyped as Any.
 */
package de.selmevio.api.transport.contact

import de.selmevio.api.domain.contact.base.SevContactAddress
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IContactAddressTransportService {

    @POST(".")
    suspend fun createContactAddress(@Body address: SevContactAddress): Response<Any>

    @PUT("{addressId}")
    suspend fun updateContactAddress(@Path("addressId") addressId: String,
                                     @Body address: SevContactAddress): Response<Any>

    @DELETE("{addressId}")
    suspend fun deleteContactAddress(@Path("addressId") addressId: String): Response<Any>
}
