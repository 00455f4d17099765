/*
 * Loads the vouchers of one contact from the API's Voucher endpoint and wraps the outcome in
 * RequestResult. On first use, the Retrofit service is built with its own Gson, which serializes
 * nulls and uses custom Date adapters. Its HTTP client comes from OkHttpClientBuilder. A
 * non-successful response, an empty body or a thrown exception each becomes RequestResult.Error
 * instead of escaping to the caller.
 */
package de.selmevio.contacts.repository.contactDocuments

import android.util.Log

import com.google.gson.GsonBuilder

import de.selmevio.api.domain.receipt.SevVoucherForGet
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.receipt.IReceiptTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ContactDocumentsRepository: IContactDocumentsRepository {

	/**
	 * Built lazily, once per repository instance, on the first getContactReceipts call.
	 */
	private val receipt: IReceiptTransportService by lazy {
		// The trailing slash is needed, because Retrofit rejects a base URL that lacks one and
		// resolves relative paths against it.
		val url = Constants.Config.SEV_API_URL_V1 + "/Voucher/"
		val gson = GsonBuilder()
			.serializeNulls()
			.registerTypeAdapter(Date::class.java, DateSerializer())
			.registerTypeAdapter(Date::class.java, DateDeserializer())
			.setPrettyPrinting()
			.create()

		val retro = Retrofit.Builder()
			.baseUrl(url)
			.client(OkHttpClientBuilder.get(true, false))
			.addConverterFactory(GsonConverterFactory.create(gson))
			.build()

		retro.create(IReceiptTransportService::class.java)
	}

	override suspend fun getContactReceipts(contactId: String): RequestResult<SevVoucherForGet> {
		return try {
			val response = receipt.getForContact(contactId)
			// Both checks are needed, because a successful HTTP status can still come with a null
			// body.
			if (response.isSuccessful && response.body() != null) {
				RequestResult.Success(response.body()!!)
			} else {
				// Error statuses and empty bodies produce the same ERR_NO_DATA error, so callers
				// cannot tell them apart.
				RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
			}
		} catch (e: Exception) {
			// Logs under the critical tag before passing the caught exception on as the error.
			Log.e(SevLog.SEVLOG_CRITICAL, "ContactDocumentsRepository.getContactReceipts [$e]")
			RequestResult.Error(e)
		}
	}
}
