/*
 * Fetches a JSON list of zip code entries from addresses.json, relative to the service base URL.
 */
package de.selmevio.api.transport.files

import de.selmevio.api.domain.contact.base.SevZipCode
import retrofit2.Response
import retrofit2.http.GET

interface IFilesTransportService {

    @GET("addresses.json")
    suspend fun getAddressZipCodes(): Response<List<SevZipCode>>

}
