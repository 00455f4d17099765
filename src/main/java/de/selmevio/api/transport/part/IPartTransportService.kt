/*
 * Searches parts by name with a GET on the base path, sending the text as nameSearch and embedding
 * each part's unity by default.
 */
package de.selmevio.api.transport.part

import de.selmevio.api.domain.part.SevPartForGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IPartTransportService {

    @GET(".")
    suspend fun getParts(
        @Query("nameSearch") fts: String, @Query("embed") embed: String = "unity"
    ): Response<SevPartForGet>

}
