/*
 * Creates a part contact price by posting the given object as the request body to the base path,
 * reading the response untyped as Any.
 */
package de.selmevio.api.transport.partContactPrice

import de.selmevio.api.domain.partContactPrice.base.SevPartContactPrice
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IPartContactPriceTransportService {

    @POST(".")
    suspend fun createPartContactPrice(@Body address: SevPartContactPrice): Response<Any>

}
