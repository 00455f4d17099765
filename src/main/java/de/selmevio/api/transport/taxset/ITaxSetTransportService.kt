/*
 * Retrofit GET on the base URL itself, returning tax sets.
 */
package de.selmevio.api.transport.taxset

import de.selmevio.api.domain.taxset.SevTaxSetForGet

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ITaxSetTransportService {
    @GET(".")
    suspend fun getTaxSets(@Query("ignoreHidden") embed: Boolean = true): Response<SevTaxSetForGet>
}
