/*
 * Fetches a page of invoices through a Retrofit service built lazily with a null-writing Gson and
 * custom Date adapters. A successful response with a body becomes Success, a thrown exception
 * becomes an Error carrying it, and anything else becomes a no-data Error.
 */
package de.selmevio.invoice.repository.invoiceList

import android.util.Log
import de.selmevio.api.domain.invoice.SevInvoiceForGet
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.invoice.IInvoiceTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

class InvoiceListRepository : IInvoiceListRepository {
    /**
     * The service is built once per instance on first access. Because that happens inside
     * getRange's try block, a failure while building it is also returned as an Error.
     */
    private val _invoice: IInvoiceTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Invoice/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        // Retrofit requires the base URL to end with a slash, and the Invoice/ suffix provides it.
        Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IInvoiceTransportService::class.java)
    }

    override suspend fun getRange(offset: Int, limit: Int, fts: String?): RequestResult<SevInvoiceForGet> {
        try {
            val request = this._invoice.getInvoices(offset = offset, limit = limit, searchHeaderOrNumber = fts)
            // An unsuccessful status or an empty body falls through to the no-data error below.
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            }
        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "InvoiceListRepository.getRange [$ex]")
            return RequestResult.Error(ex)
        }

        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }
}
