/*
 * Retrofit endpoints for contacts: create, update, fetch one or many, customer number checks, tab
 * counts, merge and delete. Calls under Mapper and Factory go to helper paths below the base URL,
 * while plain create, read and update use the base URL or an id path. Every call returns a raw
 * Response, so HTTP errors show up through isSuccessful rather than as exceptions.
 */
package de.selmevio.api.transport.contact

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.category.base.getCategoryObjectName
import de.selmevio.api.domain.contact.SevContactForDelete
import de.selmevio.api.domain.contact.SevContactForGet
import de.selmevio.api.domain.contact.SevContactSingleForGet
import de.selmevio.api.domain.contact.SevContactTabItemsCountForGet
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.others.SevBooleanResult
import de.selmevio.api.domain.others.SevStringResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IContactTransportService {

    @POST(".")
    suspend fun createContact(@Body contact: SevContact): Response<SevContactSingleForGet>

    @PUT("{contactId}")
    suspend fun updateContact(@Path("contactId") contactId: String, @Body contact: SevContact): Response<SevContactSingleForGet>

    /**
     * Asks whether a customer number is still free; together with getNextCustomerNumber it lets
     * callers pick a number before createContact.
     */
    @GET("Mapper/checkCustomerNumberAvailability")
    suspend fun checkContactNoAvailable(@Query("customerNumber") contactNumber: String): Response<SevBooleanResult>

    @GET("Factory/getNextCustomerNumber")
    suspend fun getNextCustomerNumber(): Response<SevStringResult>

    @GET(".")
    suspend fun getContacts(@Query("embed") embed: String = "parent,category",
                            @Query("depth") depth: Boolean = true): Response<SevContactForGet>

    /**
     * Derived defaults work because Kotlin evaluates earlier parameters first: orderByNameArr =
     * "desc" yields orderBy[0] as name desc and orderBy[1] as familyname asc, while leaving it
     * null leaves all four sort parameters null, and Retrofit omits them. category[objectName] is
     * filled only when category is non-empty.
     */
    @GET(".")
    suspend fun getContacts(@Query("offset") offset: Int,
                            @Query("limit") limit: Int,
                            @Query("name") fts: String?,
                            @Query("category[id]") category: String? = null,
                            @Query("category[objectName]") categoryObjectName: String? = if (category.isNullOrEmpty()) null else SevEntity().getCategoryObjectName(),
                            @Query("orderByCustomerNumber") orderByCustomerNumber: String? = null,
                            @Query("orderBy[0][arrangement]") orderByNameArr: String? = null,
                            @Query("orderBy[0][field]") orderByNameField: String? = if (orderByNameArr.isNullOrEmpty()) null else "name",
                            @Query("orderBy[1][arrangement]") orderByFamilyNameArr: String? = if (orderByNameArr.isNullOrEmpty()) null else "asc",
                            @Query("orderBy[1][field]") orderByFamilyNameField: String? = if (orderByNameArr.isNullOrEmpty()) null else "familyname",
                            @QueryMap tags: Map<String, String>? = null,
                            @Query("embed") embed: String = "parent,category",
                            @Query("depth") depth: Boolean? = true): Response<SevContactForGet>

    /**
     * Embeds addresses with their category and country, communication ways, tags and category in
     * one request, and returns the same response type as the list calls.
     */
    @GET("{contactId}?embed=parent,tags,category,communicationWays,addresses,addresses.category,addresses.country,hasChildren")
    suspend fun getContact(@Path("contactId") contactId: String): Response<SevContactForGet>

    @GET("{contactId}/getTabsItemCount")
    suspend fun getTabsItemCount(@Path("contactId") contactId: String): Response<SevContactTabItemsCountForGet>

    /**
     * The contact in the path is merged into the one given as winner[id]; winner[objectName] is
     * fixed to Contact in the URL.
     */
    @PUT("{slaveContactId}/merge?winner[objectName]=Contact")
    suspend fun mergeContact(@Path("slaveContactId") slaveContactId: String, @Query("winner[id]") masterContactId: String): Response<SevContactSingleForGet>

    @DELETE("{contactId}/delete")
    suspend fun delete(@Path("contactId") contactId: String): Response<SevContactForDelete>
}
