/*
 * Wraps the contact-detail backend calls: loading a contact, its tab item counts and its feed,
 * downloading the contact PDF, uploading a file to the contact, searching parts and creating a
 * part-contact price. Each call goes through its own lazily built Retrofit service with its own
 * base path. Every method catches any exception, logs it and returns RequestResult.Error. An
 * unsuccessful response or a null body becomes Error with ERR_NO_DATA in every method except
 * uploadFile, which returns Success(false). The class holds no mutable state besides the lazy
 * services, so the methods can be called in any order.
 */
package de.selmevio.contacts.repository.contactDetail

import android.util.Log
import com.google.gson.GsonBuilder
import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactTabItemsCount
import de.selmevio.api.domain.contact.base.getContactObjectName
import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.domain.part.SevPartForGet
import de.selmevio.api.domain.partContactPrice.base.SevPartContactPrice
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.contact.IContactTransportService
import de.selmevio.api.transport.document.IDocumentTransportService
import de.selmevio.api.transport.feed.IFeedTransportService
import de.selmevio.api.transport.part.IPartTransportService
import de.selmevio.api.transport.partContactPrice.IPartContactPriceTransportService
import de.selmevio.api.transport.report.IReportTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

/**
 * Stateless apart from the lazy services below, so one instance can serve every call.
 */
class ContactDetailRepository : IContactDetailRepository {

    /**
     * Built on first access and reused afterwards; Kotlin's default lazy is synchronized, so
     * concurrent first calls still build a single instance. The base URL ends in a slash because
     * Retrofit's baseUrl rejects a path without one.
     */
    private val _contact: IContactTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Contact/"
        // serializeNulls makes null fields go out as explicit JSON nulls in request bodies, and
        // the two Date adapters handle writing and reading dates.
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IContactTransportService::class.java)
    }

    /**
     * Built exactly like _contact, but rooted at the Feed path.
     */
    private val _feed: IFeedTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Feed/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IFeedTransportService::class.java)
    }

    /**
     * Same construction, rooted at the Report path; only used for the PDF download.
     */
    private val _report: IReportTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Report/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IReportTransportService::class.java)
    }

    /**
     * Same construction, rooted at the Document path; used by uploadFile.
     */
    private val _document: IDocumentTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Document/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IDocumentTransportService::class.java)
    }

    /**
     * Same construction, rooted at the Part path; used by searchParts.
     */
    private val _parts: IPartTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/Part/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IPartTransportService::class.java)
    }

    /**
     * Same construction, rooted at the PartContactPrice path; used by createPartContactPrice.
     */
    private val _partContactPrice: IPartContactPriceTransportService by lazy {
        val url = Constants.Config.SEV_API_URL_V1 + "/PartContactPrice/"
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IPartContactPriceTransportService::class.java)
    }

    override suspend fun getContact(contactId: String): RequestResult<SevContact> {
        try {
            val response = _contact.getContact(contactId)

            // A response can succeed with an empty body, so both checks are needed before the body
            // is unwrapped with !! below.
            if (!response.isSuccessful || response.body() == null) {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

            // Only the first element of the returned objects list is used; an empty list throws
            // here and is returned as Error by the catch.
            return RequestResult.Success<SevContact>(
                response.body()!!.objects[0]
            )
        } catch (e: Exception) {
            // The exception's toString goes into the message, so the log shows both its type and
            // its text.
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactDetailRepository.getContact [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun getTabItemsCount(contactId: String): RequestResult<SevContactTabItemsCount> {
        try {
            // Unlike getContact, the counts come back as a single object rather than a list, so
            // the body's objects are returned directly.
            val response = _contact.getTabsItemCount(contactId)

            if (!response.isSuccessful || response.body() == null) {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

            return RequestResult.Success<SevContactTabItemsCount>(
                response.body()!!.objects
            )
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactDetailRepository.getTabItemsCount [$e]")
            return RequestResult.Error(e)
        }
    }

    /**
     * Returns the whole feed list for the contact; an empty list still counts as Success.
     */
    override suspend fun loadContactFeed(contactId: String): RequestResult<List<SevFeed.Contact>> {
        try {
            val response = _feed.getContactFeed(contactId)

            if (!response.isSuccessful || response.body() == null) {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

            return RequestResult.Success<List<SevFeed.Contact>>(
                response.body()!!.objects
            )
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactDetailRepository.loadContactFeed [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun downloadPdf(contactId: String): RequestResult<ByteArray> {
        try {
            val response = _report.downloadContactPdf(contactId)
            if (!response.isSuccessful || response.body() == null) {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

            // bytes() reads the entire response body into memory, so the whole PDF is held in one
            // array.
            return RequestResult.Success<ByteArray>(
                response.body()!!.bytes()
            )
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactDetailRepository.downloadPdf [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun uploadFile(
        contactId: String,
        filename: String,
        file: ByteArray,
        mime: String?
    ): RequestResult<Boolean> {
        try {
            // The part goes under the form field name "files[]". A null mime gives a body with no
            // content type. A malformed mime makes toMediaType throw, and the catch turns that
            // into Error.
            val part =  MultipartBody.Part.createFormData(
                "files[]", filename, file.toRequestBody(mime?.toMediaType()))
            // The object name sent to the server comes from the getContactObjectName extension on
            // a fresh SevEntity.
            val response = _document.uploadFileRootDir(
                SevEntity().getContactObjectName(), contactId, part
            )

            // Here a failed response is Success(false), not Error, so callers must check the
            // Boolean. Error is returned only when an exception is thrown.
            if (!response.isSuccessful || response.body() == null) {
                return RequestResult.Success(false)
            }

            return RequestResult.Success(true)
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactDetailRepository.uploadFile [$e]")
            return RequestResult.Error(e)
        }
    }

    /**
     * The search text is passed through unchanged.
     */
    override suspend fun searchParts(fts: String): RequestResult<SevPartForGet> {
        try {
            val response = _parts.getParts(fts)
            if (!response.isSuccessful || response.body() == null) {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

            // Unlike the other getters, this returns the whole response body rather than its
            // objects field.
            return RequestResult.Success<SevPartForGet>(
                response.body()!!
            )
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactDetailRepository.searchParts [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun createPartContactPrice(pcp: SevPartContactPrice): RequestResult<Boolean> {
        try {
            // The created price is sent as the request body, serialized by the Gson setup above.
            val response = _partContactPrice.createPartContactPrice(pcp)
            if (!response.isSuccessful || response.body() == null) {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
            // The response content is ignored; a successful response with a non-null body is all
            // that counts as true.
            return RequestResult.Success<Boolean>(true)
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactDetailRepository.createPartContactPrice [$e]")
            return RequestResult.Error(e)
        }
    }
}
