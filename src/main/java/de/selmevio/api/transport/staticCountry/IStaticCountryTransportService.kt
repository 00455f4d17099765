/*
 * Retrofit interface with one suspend GET of ".", which requests the base URL itself and returns
 * the static countries.
 */
package de.selmevio.api.transport.staticCountry

import de.selmevio.api.domain.staticCountry.StaticCountryForGet

import retrofit2.Response
import retrofit2.http.GET

interface IStaticCountryTransportService {
    @GET(".")
    suspend fun getStaticCountries(): Response<StaticCountryForGet>
}
