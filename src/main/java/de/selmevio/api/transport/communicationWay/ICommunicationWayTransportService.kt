/*
 * Retrofit calls that create a communication way at the base URL or replace one by id with PUT,
 * both sending the whole SevCommunicationWay as the request body and returning the saved single
 * record.
 */
package de.selmevio.api.transport.communicationWay

import de.selmevio.api.domain.communicationWay.SevCommunicationWaySingleForGet
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ICommunicationWayTransportService {

    @POST(".")
    suspend fun createCommunicationWay(@Body commWay: SevCommunicationWay): Response<SevCommunicationWaySingleForGet>

    @PUT("{commWayId}")
    suspend fun updateCommunicationWay(@Path("commWayId") commWayId: String,
                                       @Body commWay: SevCommunicationWay): Response<SevCommunicationWaySingleForGet>
}
