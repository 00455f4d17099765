/*
 * Implements the receipt list repository over two lazily built Retrofit services, one rooted at
 * the Voucher endpoint and one at the Tag endpoint. Each public method makes one service call and
 * unwraps a successful response with a body into RequestResult.Success. Any thrown exception is
 * logged and returned as RequestResult.Error, and an unsuccessful response or missing body is
 * reported as ERR_NO_DATA. Before calling the service, getFiltered converts dates to Unix seconds
 * and tags to indexed query parameters.
 */
package de.selmevio.receipt.repository.receiptList

import android.util.Log

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.receipt.SevVoucherForGet
import de.selmevio.api.domain.receipt.base.getVoucherObjectName
import de.selmevio.api.domain.tag.SevTagForGet
import de.selmevio.api.domain.tag.base.getTagObjectName
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.receipt.IReceiptTransportService
import de.selmevio.api.transport.tag.ITagTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import com.google.gson.GsonBuilder

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ReceiptListRepository : IReceiptListRepository {

    /**
     * Built on first use and reused afterwards. The Gson instance writes nulls explicitly and
     * registers the project's Date adapters for both serializing and deserializing.
     */
    private val _receipt by lazy {

        val gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()
        Retrofit.Builder()
                .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Voucher/")
                .client(OkHttpClientBuilder.get(true, false))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(IReceiptTransportService::class.java)
    }

    /**
     * Same setup as _receipt but rooted at the Tag endpoint. It is created independently, so
     * loading tags does not force the voucher service to be built.
     */
    private val _tags by lazy {

        val gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()
        Retrofit.Builder()
                .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Tag/")
                .client(OkHttpClientBuilder.get(true, false))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ITagTransportService::class.java)
    }

    /**
     * An HTTP error status or a null body falls through to the ERR_NO_DATA result below. An
     * exception thrown by the call is returned as its own Error.
     */
    override suspend fun getAll(): RequestResult<SevVoucherForGet> {
        try {
            val response = _receipt.getVouchers()
            if (response.isSuccessful && response.body() != null)
                return RequestResult.Success(response.body()!!)
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptListRepository.getAll [${e}]")
            return RequestResult.Error(e)
        }
        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

     /**
      * Parameters are renamed from the interface (fullText becomes fts, amountMin becomes
      * startAmount, and so on) but keep its positions and defaults. Callers typed as the interface
      * therefore use the interface names in named arguments.
      */
     override suspend fun getFiltered(
            status: String?,
            fts: String?,
            startAmount: Double?,
            endAmount: Double?,
            hasDocument: Boolean?,
            creditDebit: String?,
            startDate: Date?,
            endDate: Date?,
            startPayDate: Date?,
            endPayDate: Date?,
            orderByVoucherNumber: String?,
            orderBy: String?,
            orderByArrangement: String?,
            orderByDebit: String?,
            tags:List<String>?,
            onlyEnshrined :Boolean?,
            offset: Int,
            limit: Int
    ): RequestResult<SevVoucherForGet> {
        try {
            // Dates are sent as Unix seconds, with the range widened at both ends
            val nStartDate = if (startDate != null) ((startDate.time / 1000) - 7200) else null
            // Example: an endDate of 86_400_000 ms becomes 86_400 s plus 85000, giving 171_400. A
            // startDate of 86_400_000 ms becomes 86_400 minus 7200, giving 79_200. A null date
            // stays null.
            val nEndDate = if (endDate != null) ((endDate.time / 1000) + 85000) else null

            // Pay dates use the same shifts as voucher dates, so both ranges widen by identical
            // amounts.
            val nStartPayDate = if (startPayDate != null) ((startPayDate.time / 1000) - 7200) else null
            val nEndPayDate = if (endPayDate != null) ((endPayDate.time / 1000) + 85000) else null

            // Tags are passed as indexed query parameters
            var qryTags: MutableMap<String, String>? = null
            // A null list and an empty list both send no tag parameters, because the map stays
            // null or empty and the call falls back to emptyMap().
            if (tags != null) {
                qryTags  = mutableMapOf<String, String>()
                for ((i ,s) in tags.withIndex()){
                    // For tags ["5", "9"] this yields tags[0][id]=5 and tags[1][id]=9, each paired
                    // with a tags[i][objectName] entry carrying the tag object name.
                    qryTags.put("tags[$i][id]",s)
                    qryTags.put("tags[$i][objectName]",SevEntity().getTagObjectName())
                }
            }

            // Arguments follow the service's order, not this method's: offset and limit come
            // before the four ordering values. Reordering either list would silently shift values
            // into the wrong query fields.
            val response = _receipt.getVouchersFiltered(
                    status,
                    fts,
                    startAmount,
                    endAmount,
                    hasDocument,
                    creditDebit,
                    nStartDate,
                    nEndDate,
                    nStartPayDate,
                    nEndPayDate,
                    offset,
                    limit,
                    orderByVoucherNumber,
                    orderBy,
                    orderByArrangement,
                    orderByDebit,
                    qryTags ?: emptyMap(),
                    onlyEnshrined)

            if (response.isSuccessful && response.body() != null)
                return RequestResult.Success(response.body()!!)
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptListRepository.getFiltered [${e}]")
            return RequestResult.Error(e)
        }
        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    override suspend fun getRange(
            offset: Int, limit: Int, status: String?, fts: String?, onlyEnshrined :Boolean?): RequestResult<SevVoucherForGet> {
        try {

            // Only the exact string "-1" takes the unfiltered call. A null status goes to the
            // filtered call like any other value, and onlyEnshrined is not sent on the unfiltered
            // path.
            if (status == "-1") {
                val response = _receipt.getVouchers(offset, limit, fts)

                if (response.isSuccessful && response.body() != null)
                    return RequestResult.Success(response.body()!!)
            } else {
                val response = _receipt.getVouchersFiltered(status, fts, offset, limit,onlyEnshrined)

                if (response.isSuccessful && response.body() != null)
                    return RequestResult.Success(response.body()!!)
            }


        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptListRepository.getRange [${e}]")
            return RequestResult.Error(e)
        }
        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    override suspend fun getAllReceiptTags(): RequestResult<SevTagForGet> {
        try {
            // Tags are looked up by the voucher object name, taken from a fresh SevEntity on each
            // call.
            val response = _tags.getForObjectType(SevEntity().getVoucherObjectName())
            if (response.isSuccessful && response.body() != null)
                return RequestResult.Success(response.body()!!)
        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptListRepository.getAllReceiptTags [${e}]")
            return RequestResult.Error(e)
        }
        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }
}
