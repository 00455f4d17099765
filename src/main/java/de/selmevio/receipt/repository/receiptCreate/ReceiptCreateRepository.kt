/*
 * Loads tax sets, country tax rules and accounting types from the remote accounting API for the
 * receipt screens, saves a voucher together with its positions, and deletes a voucher or its
 * document. Each endpoint group gets its own Retrofit service, built lazily on first use, with
 * Gson set to write nulls and to handle Date through the custom serializer and deserializer. Read
 * and delete calls return RequestResult: Success only for a successful response with a non-null
 * body, Error holding the thrown exception, or an ERR_NO_DATA error in any other case. Saving
 * reports its outcome as a Boolean instead.
 */
package de.selmevio.receipt.repository.receiptCreate

import android.util.Log
import com.google.gson.GsonBuilder
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.SevVoucherForSave
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.SevVoucher.SevVoucherPos
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.taxRule.TaxRuleForFactory
import de.selmevio.api.domain.taxset.SevTaxSetForGet
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.accountingType.IAccountingTypeTransportService
import de.selmevio.api.transport.receipt.IReceiptTransportService
import de.selmevio.api.transport.taxRule.ITaxRuleTransportService
import de.selmevio.api.transport.taxset.ITaxSetTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants
import java.util.Date
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ReceiptCreateRepository(val sevClient: SevClient): IReceiptCreateRepository {

    /**
     * Built once, on first access, under Kotlin's default synchronized lazy; the base URL ends in
     * a slash because Retrofit rejects base URLs that do not.
     */
    private val taxSet by lazy {
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/TaxSet/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ITaxSetTransportService::class.java)
    }

    private val taxRule by lazy {
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/TaxRule/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ITaxRuleTransportService::class.java)
    }

    private val receipt by lazy {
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

    private val accountingTypes by lazy {
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/AccountingType/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IAccountingTypeTransportService::class.java)
    }

    override suspend fun getTaxSets(): RequestResult<SevTaxSetForGet> {
        try {
            val result = taxSet.getTaxSets()

            // A null body skips the let block and falls through to the ERR_NO_DATA error below, so
            // Success is only returned when a body is present and the response is successful.
            result.body()?.let { data ->
                if(result.isSuccessful){
                    return RequestResult.Success(data)
                }
            }
        }catch (exception: Exception){
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptCreateRepository.getTaxSets [$exception]")

            return RequestResult.Error(exception)
        }

        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    override suspend fun getTaxRules(
        countryID: String,
        onlyExpenditure: Boolean,
        onlyIncome: Boolean,
        showHidden: Boolean,
        smallSettlement: Boolean
    ): RequestResult<TaxRuleForFactory> {
        try {
            // The second argument is always the literal "StaticCountry"; the remaining flags are
            // passed through unchanged.
            val result = taxRule.getTaxRulesForCountry(
                countryID,
                "StaticCountry",
                onlyExpenditure,
                onlyIncome,
                showHidden,
                smallSettlement)

            result.body()?.let { data ->
                if(result.isSuccessful){
                    return RequestResult.Success(data)
                }
            }
        }catch (exception: Exception){
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptCreateRepository.getTaxSets [$exception]")

            return RequestResult.Error(exception)
        }

        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    /**
     * Returns true only when the server answers successfully with a body; every failure, thrown or
     * not, yields false.
     */
    override suspend fun saveVoucherManual(filename: String?, receipt: SevVoucher, pos: List<SevVoucherPos>, editMode: Boolean): Boolean {
        try {
            receipt.mapAll = true
            // Outside edit mode the voucher and its positions lose their ids, so the request is
            // sent as new records instead of updating existing ones.
            if(!editMode) receipt.sevId = null

            pos.forEach {
                it.mapAll = true
                if(!editMode) it.sevId = null
            }

            // Positions are split by forDelete: those equal to false are sent for saving, those
            // equal to true are listed for deletion.
            val productPos: MutableList<SevVoucherPos> = pos.filter { it.forDelete == false }.toMutableList()
            val productPosDelete: MutableList<SevVoucherPos> = pos.filter { it.forDelete == true }.toMutableList()

            val data = SevVoucherForSave(
                receipt,
                filename,
                productPos,
                productPosDelete
            )

            // Since && binds tighter than ||, this reads as (delete list present and empty) or
            // (voucher has no id). Example: a new save with three positions, one marked forDelete,
            // has a null voucher id, so the delete list is dropped and only two positions go out.
            // Because Gson serializes nulls, the field is sent as JSON null rather than omitted.
            if(data.voucherPosDelete != null && data.voucherPosDelete!!.size == 0 || data.voucher.sevId == null) {
                data.voucherPosDelete = null
            }

            // this.receipt names the Voucher service, because the receipt parameter shadows the
            // property.
            val result = this.receipt.saveVoucherJson(data)
            if(result.isSuccessful && result.body() != null){
                return true
            }
        }catch (exception: Exception){
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptCreateRepository.saveVoucherManual [$exception]")
            return false
        }

        return false
    }

    /**
     * Builds a two-level list of headers with their children. Example: A (top level, no client), B
     * (top level, with client) and C (parent A) become [Privat: [B], A: [C]].
     */
    override suspend fun getAccountingTypesGrouped(): RequestResult<List<Pair<SevAccountingType, List<SevAccountingType>>>> {
        try {
            val result = accountingTypes.getAccountingTypes()

            result.body()?.let { data ->
                if(result.isSuccessful){

                    // Pairs hold mutable child lists during building and are turned into read-only
                    // lists at the end.
                    val positions: MutableList<Pair<SevAccountingType, MutableList<SevAccountingType>>> = mutableListOf()

                    // Client-specific types are collected under a synthetic "Privat" group
                    if(data.objects?.any { it.sevClient != null } == true) {
                        // Added first, so the synthetic Privat group always leads the list
                        // whenever it exists.
                        positions.add(Pair(SevAccountingType(
                            "Privat",
                            SevAccountingType.TYPE_PRIVATE,
                            null
                        ), mutableListOf()))
                    }

                    // Each top-level type without a client becomes its own header, in response
                    // order.
                    data.objects?.filter { entry -> entry.parent == null && entry.sevClient == null }
                        ?.forEach { entry ->
                            positions.add(Pair(entry, mutableListOf()))
                        }

                    // Top-level client-specific types become children of the Privat header rather
                    // than headers of their own.
                    data.objects?.filter { entry -> entry.parent == null && entry.sevClient != null }
                        ?.forEach { entry ->
                            positions.find { position -> position.first.type == SevAccountingType.TYPE_PRIVATE }?.second?.add(entry)
                        }

                    // Children attach to the header whose sevId matches their parent's sevId. Only
                    // headers are searched, so an entry whose parent is not a header is dropped.
                    data.objects?.filter { entry -> entry.parent != null }?.forEach { entry ->
                        positions.find { position -> position.first.sevId == entry.parent?.sevId }?.second?.add(entry)
                    }

                    // toList copies each child list, so callers get lists that the builder no
                    // longer changes.
                    return RequestResult.Success(positions.map {
                        Pair(it.first, it.second.toList())
                    })
                }
            }
        }catch (exception: Exception){
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptCreateRepository.getAccountingTypesGrouped [$exception]")
            return RequestResult.Error(exception)
        }

        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    override suspend fun delete(receiptId: String): RequestResult<Any> {
        try {
            // Success carries only the string "OK" and requires a non-null body as well as a
            // success status.
            val result = receipt.delete(receiptId)
            if(result.isSuccessful && result.body() != null){
                return RequestResult.Success("OK")
            }
        }catch (exception: Exception){
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptCreateRepository.delete [$exception]")
            return RequestResult.Error(exception)
        }

        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    override suspend fun deleteDocument(receiptId: String): RequestResult<Any> {
        try {
            // Calls the Voucher service's deleteDocument with the given id. The success and error
            // handling follows the same pattern as delete.
            val result = receipt.deleteDocument(receiptId)
            if(result.isSuccessful && result.body() != null){
                return RequestResult.Success("OK")
            }
        }catch (exception: Exception){
            Log.e(SevLog.SEVLOG_CRITICAL, "ReceiptCreateRepository.deleteDocument [$exception]")
            return RequestResult.Error(exception)
        }

        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }
}
