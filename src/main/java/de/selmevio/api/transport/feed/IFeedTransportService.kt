/*
 * Reads activity feeds for one contact or one voucher with a GET on the service base path. Each
 * call names its object by id and object name. Each also asks the server to embed related records
 * such as the acting user, the object itself, its contact, unity, origin and currency.
 */
package de.selmevio.api.transport.feed

import de.selmevio.api.domain.feed.SevContactFeedForGet
import de.selmevio.api.domain.feed.SevVoucherFeedForGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IFeedTransportService {

    @GET(".")
    suspend fun getContactFeed(
            @Query("object[id]") objectId: String,
            @Query("object[objectName]") objectName: String = "Contact",
            @Query("embed") embed: String = "objectAction,parsedObjectAction,user,object,object.parent,object.assigned,object.doneUser,object.contact,object.contact.parent,object.unity,object.origin,object.currency",
    ): Response<SevContactFeedForGet>

    /**
     * This differs from getContactFeed only in its default object name and response type; the
     * embed default is the identical string.
     */
    @GET(".")
    suspend fun getVoucherFeed(
            @Query("object[id]") objectId: String,
            @Query("object[objectName]") objectName: String = "Voucher",
            @Query("embed") embed: String = "objectAction,parsedObjectAction,user,object,object.parent,object.assigned,object.doneUser,object.contact,object.contact.parent,object.unity,object.origin,object.currency",
    ): Response<SevVoucherFeedForGet>

}
