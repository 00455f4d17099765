/*
 * Searches contacts through a Retrofit service that is built lazily on first use, and reports the
 * outcome as a RequestResult. getContacts is the only entry point. It sends one fixed-page query,
 * turns a successful response with a non-null body into Success, and turns every other response or
 * caught exception into Error.
 */
package de.selmevio.core.repository.contactSearchRepository

import android.util.Log
import com.google.gson.GsonBuilder
import de.selmevio.api.domain.contact.SevContactForGet
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.contact.IContactTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

class ContactSearchRepository : IContactSearchRepository {

    /**
     * This is created on the first getContacts call and reused afterwards. Retrofit needs the base
     * URL to end in a slash, and the trailing /Contact/ provides it, so the service's relative
     * paths resolve beneath it.
     */
    private val contactService: IContactTransportService by lazy {
        // Nulls are written out, and Date values go through the shared date serializer and
        // deserializer.
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Contact/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IContactTransportService::class.java)
    }

    override suspend fun getContacts(name: String): RequestResult<SevContactForGet> {
        try {
            // Only the first page is requested: offset 0, at most 500 contacts, the name passed as
            // fts, no depth and no tag filters.
            val response = contactService.getContacts(
                offset = 0,
                limit = 500,
                fts = name,
                depth = null,
                tags = emptyMap()
            )
            // A 2xx response with a null body ends up as ERR_NO_DATA, the same as a non-2xx
            // status.
            return if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        } catch (e: Exception) {
            // The lazy service is first touched inside this try, so a failure to build it is
            // logged and returned as Error here too, carrying the original exception.
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptCreateRepository.getContacts [$e]")
            return RequestResult.Error(e)
        }
    }
}
