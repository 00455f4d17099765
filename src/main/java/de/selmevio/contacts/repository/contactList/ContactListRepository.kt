/*
 * Fetches, filters and deletes contacts, and loads contact categories and tags over a REST API,
 * wrapping each outcome in RequestResult. Three Retrofit services, one per base path, are built
 * lazily through a shared builder, so no network client exists until a method first needs one.
 * Each public method makes one service call. A successful response with a body becomes Success,
 * any other response becomes an ERR_NO_DATA error, and any thrown exception is logged and returned
 * as Error.
 */
package de.selmevio.contacts.repository.contactList

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.category.SevCategoryForGet
import de.selmevio.api.domain.contact.SevContactForGet
import de.selmevio.api.domain.contact.base.getContactObjectName
import de.selmevio.api.domain.tag.SevTagForGet
import de.selmevio.api.domain.tag.base.getTagObjectName
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.category.ICategoryTransportService
import de.selmevio.api.transport.contact.IContactTransportService
import de.selmevio.api.transport.tag.ITagTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ContactListRepository : IContactListRepository{
    /**
     * Built on first access and then reused. The trailing slash is needed because Retrofit rejects
     * a base URL that does not end in one.
     */
    private val contactService: IContactTransportService by lazy {
        createService(Constants.Config.SEV_API_URL_V1 + "/Contact/", IContactTransportService::class.java)
    }
    private val categoryService: ICategoryTransportService by lazy {
        createService(Constants.Config.SEV_API_URL_V1 + "/Category/", ICategoryTransportService::class.java)
    }
    private val tagService: ITagTransportService by lazy {
        createService(Constants.Config.SEV_API_URL_V1 + "/Tag/", ITagTransportService::class.java)
    }

    // Builds a Retrofit service with Gson date handling for the given base URL
    private fun <T> createService(baseUrl: String, service: Class<T>): T {
        // A new Gson is built for each service. It writes null fields out rather than dropping
        // them, and Date fields go through the registered adapters instead of Gson's default date
        // handling.
        val gson: Gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        // All three services ask the client builder for a client with the same two flags.
        return Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(service)
    }

    /**
     * Returns one page of contacts starting at offset. Null filter values are passed to the
     * service as they are.
     */
    override suspend fun getRange(offset: Int,limit: Int, type: String?,fts: String?, tags: List<String>?,orderByCustomerId: String?,orderByName: String?): RequestResult<SevContactForGet> {
        // Tag filter sent as indexed query parameters
        var tagsValues: MutableMap<String, String>? = null
        // The map exists only when tags were given. A null map is replaced by an empty map in the
        // service call, so null and empty tag lists send the same thing.
        if (tags != null){
            tagsValues = mutableMapOf()
        }
        // For tags ["7", "9"] this puts four entries: tags[0][id]=7 and tags[1][id]=9, each paired
        // with a tags[n][objectName] entry holding the tag object name.
        tags?.forEachIndexed { index, s ->
            tagsValues?.put("tags[${index}][id]", s)
            tagsValues?.put("tags[${index}][objectName]", getTagObjectName(SevEntity()))
        }
        try {
            // Arguments up to type are positional and the rest are named. orderByCustomerId is
            // sent as orderByCustomerNumber and orderByName as orderByNameArr.
            val result = contactService.getContacts(offset,limit,fts,type,orderByCustomerNumber = orderByCustomerId,orderByNameArr = orderByName,tags = tagsValues ?: emptyMap())

            // A successful status with a null body is still reported as an ERR_NO_DATA error.
            return if (result.isSuccessful && result.body() != null) RequestResult.Success(result.body()!!) else RequestResult.Error(
                Exception(ResultErrors.ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactListRepository.getRange [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun getAll(): RequestResult<SevContactForGet> {
        try {
            // No arguments are passed, so the service's default parameter values decide paging and
            // filtering.
            val result = contactService.getContacts()

            return if (result.isSuccessful && result.body() != null) RequestResult.Success(result.body()!!) else RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactListRepository.getAll [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun delete(contactId: String?): RequestResult<Any> {
        try {
            // A null contactId throws at the non-null assertion. The catch below turns that
            // exception into an Error result.
            val result = contactService.delete(contactId!!)
            // Both outcomes are Success, so callers must compare the returned string to tell a
            // completed delete from one blocked by existing references.
            if(result.isSuccessful && result.body() != null && result.body()?.error == null){
                return RequestResult.Success("OK")
            }else if(result.isSuccessful && result.body() != null && result.body()?.error != null){
                return RequestResult.Success("EXISTING_REFERENCES")
            }
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactListRepository.delete [$e]")
            return RequestResult.Error(e)
        }
        // Reached only when the response was unsuccessful or had a null body.
        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    override suspend fun getCustomCategories(): RequestResult<SevCategoryForGet> {
        try {
            // Categories are limited to the contact object type, which comes from
            // getContactObjectName applied to a fresh SevEntity.
            val result = categoryService.getCategories(objectType = getContactObjectName(SevEntity()))

            return if (result.isSuccessful && result.body() != null) RequestResult.Success(result.body()!!) else RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactListRepository.getCustomCategories [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun getAllContactTags(): RequestResult<SevTagForGet> {
        try {
            val result = tagService.getForObjectType(objectType = getContactObjectName(SevEntity()))
            return if (result.isSuccessful && result.body() != null) RequestResult.Success(result.body()!!) else RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ContactListRepository.getAllReceiptTags [$e]")
            return RequestResult.Error(e)
        }
    }

}
