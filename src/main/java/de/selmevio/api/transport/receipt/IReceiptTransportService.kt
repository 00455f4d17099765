/*
 * Declares the Retrofit calls for receipts, which the paths and types call vouchers. These cover
 * listing and filtering, reading one voucher with its positions and document image, and saving
 * from form fields or JSON. They also cover uploading temp files, creating from a PDF, booking
 * amounts, changing status and deleting. Paths with {receiptId} put the caller's id into the
 * relative URL. Retrofit drops null query and field values, so the filtered listings serve many
 * filter combinations.
 */
package de.selmevio.api.transport.receipt

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.checkAccount.base.getCheckAccountObjectName
import de.selmevio.api.domain.checkAccountTransaction.base.getCheckAccountTransactionObjectName
import de.selmevio.api.domain.contact.base.getContactObjectName
import de.selmevio.api.domain.receipt.SevUploadTempFileResult
import de.selmevio.api.domain.receipt.SevVoucherDocumentImage
import de.selmevio.api.domain.receipt.SevVoucherForGet
import de.selmevio.api.domain.receipt.SevVoucherForSave
import de.selmevio.api.domain.receipt.SevVoucherFromDisdar
import de.selmevio.api.domain.receipt.SevVoucherPositionsForGet
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IReceiptTransportService {

    /**
     * The path segment bookAmmount and the field name ammount are sent exactly as spelled;
     * renaming them changes the request. The check account object name defaults to
     * getCheckAccountObjectName on an empty SevEntity. The transaction object name default is
     * derived from the transaction id. With no id, both transaction fields are null and left out
     * of the form. With an id such as "42", the name is filled from
     * getCheckAccountTransactionObjectName.
     */
    @FormUrlEncoded
    @PUT("{receiptId}/bookAmmount")
    suspend fun bookAmount(
        @Path("receiptId") receiptId: String,
        @Field("ammount") amount: Double,
        @Field("date") date: Long,
        @Field("type") type: String,
        @Field("checkAccount[id]") checkAccountId: String,
        @Field("checkAccount[objectName]") checkAccountObjectName: String = getCheckAccountObjectName(SevEntity()),
        @Field("checkAccountTransaction[id]") checkAccountTransactionId: String? = null,
        @Field("checkAccountTransaction[objectName]") checkAccountTransactionObjectName: String? = if (checkAccountTransactionId == null) null else getCheckAccountTransactionObjectName(SevEntity()),
        @Field("createFeed") createFeed: Boolean = true
    ): Response<Any>

    /**
     * The new status travels as the single form field value.
     */
    @FormUrlEncoded
    @PUT("{receiptId}/changeStatus")
    suspend fun changeStatus(@Path("receiptId") receiptId: String, @Field("value") status: String): Response<Any>

    /**
     * With encoded = true, Retrofit sends keys and values as given, without URL-encoding them
     * again, so callers must pass strings already encoded as needed.
     */
    @FormUrlEncoded
    @POST("Factory/createFromPdf")
    suspend fun createFromPdf(@FieldMap(encoded = true) fields: Map<String, String>): Response<SevVoucherFromDisdar>

    /**
     * This removes the receipt itself, whereas deleteDocument targets the deleteDocument sub-path
     * of the same receipt.
     */
    @DELETE("{receiptId}")
    suspend fun delete(@Path("receiptId") receiptId: String): Response<Any>

    @DELETE("{receiptId}/deleteDocument")
    suspend fun deleteDocument(@Path("receiptId") receiptId: String): Response<Any>

    @GET("{receiptId}/getDocumentImage")
    suspend fun getDocumentImage(@Path("receiptId") receiptId: String): Response<SevVoucherDocumentImage>

    /**
     * The object name defaults to getContactObjectName on an empty SevEntity, so callers usually
     * pass only the contact id.
     */
    @GET(".")
    suspend fun getForContact(
        @Query("contactOrObject[id]") contactId: String, @Query("contactOrObject[objectName]") contactObjectname: String = getContactObjectName(SevEntity())
    ): Response<SevVoucherForGet>

    /**
     * The embed=supplier query is fixed in the relative path, so every call asks for the supplier
     * to be embedded.
     */
    @GET("{receiptId}?embed=supplier")
    suspend fun getVoucher(@Path("receiptId") receiptId: String): Response<SevVoucherForGet>

    @GET("{receiptId}/getPositions?embed=accountingType")
    suspend fun getVoucherPositions(@Path("receiptId") receiptId: String): Response<SevVoucherPositionsForGet>

    /**
     * A null fts or onlyEnshrined drops that query, so passing null fts lists the page without
     * text search.
     */
    @GET(".")
    suspend fun getVouchers(
        @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("fulltextSearch") fts: String?,
        @Query("onlyEnshrined") onlyEnshrined: Boolean? = null
    ): Response<SevVoucherForGet>

    /**
     * This overload sends no offset, limit or filters, so paging is left to the server.
     */
    @GET(".")
    suspend fun getVouchers(): Response<SevVoucherForGet>

    /**
     * A null status or fts omits that filter. Offset and limit are non-null Ints, so they are sent
     * on every call.
     */
    @GET(".")
    suspend fun getVouchersFiltered(
        @Query("status") status: String?, @Query("fulltextSearch") fts: String?,
        @Query("offset") offset: Int, @Query("limit") limit: Int,
        @Query("onlyEnshrined") onlyEnshrined: Boolean? = null
    ): Response<SevVoucherForGet>

    /**
     * Each nullable filter is omitted when null. For example, startAmount 10.0, endAmount 50.0,
     * offset 0 and limit 20, with everything else null, sends only those four plus
     * orderByVoucherNumber=asc. That sort stays in the query unless null is passed for it. The
     * tags map adds one query per entry, named by its key; an empty map adds nothing. Date bounds
     * go out as raw Long values.
     */
    @GET(".")
    suspend fun getVouchersFiltered(
        @Query("status") status: String?, @Query("fulltextSearch") fts: String?,
        @Query("startAmount") startAmount: Double?,
        @Query("endAmount") endAmount: Double?,
        @Query("hasDocument") hasDocument: Boolean?,
        @Query("creditDebit") creditDebit: String?,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("startPayDate") startPayDate: Long?,
        @Query("endPayDate") endPayDate: Long?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("orderByVoucherNumber") orderByVoucherNumber: String? = "asc",
        @Query("orderBy[0][field]") orderBy: String? = null,
        @Query("orderBy[0][arrangement]") orderByArrangement: String? = null,
        @Query("orderByDebit") orderByDebit: String? = null,
        @QueryMap tags: Map<String, String>,
        @Query("onlyEnshrined") onlyEnshrined: Boolean? = null
    ): Response<SevVoucherForGet>

    /**
     * This is a PUT with no body, so the receipt id in the path is its only input.
     */
    @PUT("{receiptId}/markAsOpen")
    suspend fun markAsOpen(@Path("receiptId") receiptId: String): Response<Any>

    /**
     * This is the form variant of saving. As with createFromPdf, the field map is sent without
     * further encoding.
     */
    @FormUrlEncoded
    @POST("Factory/saveVoucher")
    suspend fun saveVoucher(@FieldMap(encoded = true) fields: Map<String, String>): Response<*>

    /**
     * This JSON variant posts to the same path as saveVoucher, with the body serialized by the
     * converter configured on the Retrofit instance. Both save calls return Response<*>, so no
     * typed body is declared.
     */
    @POST("Factory/saveVoucher")
    suspend fun saveVoucherJson(@Body receipt: SevVoucherForSave): Response<*>

    @Multipart
    @POST("Factory/uploadTempFile")
    suspend fun uploadTempFile(@PartMap imgs: Map<String, @JvmSuppressWildcards RequestBody>): Response<SevUploadTempFileResult>
}
