/*
 * Declares how receipts and their tags are loaded: each call suspends and returns a RequestResult,
 * and paging is driven by offset and limit. The companion holds string constants for sort fields
 * and for the two sort directions.
 */
package de.selmevio.receipt.repository.receiptList

import de.selmevio.api.domain.receipt.SevVoucherForGet
import de.selmevio.api.domain.tag.SevTagForGet
import de.selmevio.api.http.RequestResult

import java.util.Date

interface IReceiptListRepository {
    companion object {
        val ORDER_DATE_DUE = "paymentDeadline"
        val ORDER_DATE_VOUCHER = "voucherDate"
        val ORDER_SUM_NET = "sumNetAccounting"
        val ORDER_SUM_GROSS = "sumGrossAccounting"
        val ORDER_DATE_CREATE = "create"

        val ORDER_ARRANGEMENT_ASC = "asc"
        val ORDER_ARRANGEMENT_DESC = "desc"
    }

    suspend fun getAll(): RequestResult<SevVoucherForGet>

    /**
     * Defaults declared here are the ones in effect, because Kotlin overrides inherit them. Only
     * offset and limit have no default.
     */
    suspend fun getFiltered(
            status: String? = null,
            fullText: String? = null,
            amountMin: Double? = null,
            amountMax: Double? = null,
            hasDocument: Boolean? = null,
            creditDebit: String? = null,
            dateMin: Date? = null,
            dateMax: Date? = null,
            payDateMin: Date? = null,
            payDateMax: Date? = null,
            orderBy: String? = "asc",
            otherOrder: String? = null,
            orderDirection: String? = null,
            orderByAmountDue: String? = null,
            tags:List<String>?=null,
            onlyEnshrined :Boolean?=null,
            offset: Int,
            limit: Int
    ): RequestResult<SevVoucherForGet>

    /**
     * The "-1" status default makes the implementation take its unfiltered request. fts defaults
     * to an empty string, not null.
     */
    suspend fun getRange(
            offset: Int,
            limit: Int,
            status: String? = "-1",
            fts: String? = "",
            onlyEnshrined :Boolean?=null
    ): RequestResult<SevVoucherForGet>

    suspend fun getAllReceiptTags(): RequestResult<SevTagForGet>
}
