/*
 * Retrofit interface for units: a paged listing, plus create and update calls that send the same
 * SevUnitPostPut body and return an untyped response.
 */
package de.selmevio.api.transport.unit

import de.selmevio.api.domain.unit.SevUnitForGet
import de.selmevio.api.domain.unit.base.SevUnitPostPut

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IUnitTransportService {
    @GET(".")
    suspend fun getUnits(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100
    ): Response<SevUnitForGet>

    @POST(".")
    suspend fun createUnit(@Body unit: SevUnitPostPut): Response<Any>

    /**
     * unitId fills this path segment, which resolves relative to the base URL.
     */
    @PUT("{unitId}")
    suspend fun updateUnit(
        @Path("unitId") unitId: String,
        @Body unit: SevUnitPostPut
    ): Response<Any>
}
