/*
 * Retrofit GET on the base URL itself, returning tags filtered by the objectType query parameter.
 */
package de.selmevio.api.transport.tag

import de.selmevio.api.domain.tag.SevTagForGet

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ITagTransportService {
    @GET(".")
    suspend fun getForObjectType(@Query("objectType") objectType: String): Response<SevTagForGet>
}
