/*
 * Retrofit call that loads accounting types in one request, with related fields embedded, the
 * client accounting chart and a fixed limit of 10000.
 */
package de.selmevio.api.transport.accountingType

import de.selmevio.api.domain.accountingType.SevAccountingTypesForGet
import retrofit2.Response
import retrofit2.http.GET

interface IAccountingTypeTransportService {

    @GET("?embed=parent,accountingSystemNumber,isFavorite&useClientAccountingChart=true&limit=10000")
    suspend fun getAccountingTypes(): Response<SevAccountingTypesForGet>

}
