/*
 * Declares suspend operations for creating vouchers: saving one with its positions, loading
 * accounting types, tax rules and tax sets, and deleting a voucher or its document. Every call
 * except saveVoucherManual wraps its answer in RequestResult.
 */
package de.selmevio.receipt.repository.receiptCreate

import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.taxRule.TaxRuleForFactory
import de.selmevio.api.domain.taxset.SevTaxSetForGet
import de.selmevio.api.http.RequestResult

import kotlin.Pair

interface IReceiptCreateRepository {

    /**
     * Reports success only as a Boolean, with no error detail. editMode defaults to false and
     * filename may be null.
     */
    suspend fun saveVoucherManual(
        filename: String?,
        receipt: SevVoucher,
        pos: List<SevVoucher.SevVoucherPos>,
        editMode: Boolean = false
    ): Boolean

    /**
     * Each Pair couples one accounting type with a list of accounting types.
     */
    suspend fun getAccountingTypesGrouped(): RequestResult<List<Pair<SevAccountingType, List<SevAccountingType>>>>

    /**
     * The country ID and four Boolean filters are passed together for a single query.
     */
    suspend fun getTaxRules(
        countryID: String,
        onlyExpenditure: Boolean,
        onlyIncome: Boolean,
        showHidden: Boolean,
        smallSettlement: Boolean
    ): RequestResult<TaxRuleForFactory>

    suspend fun getTaxSets(): RequestResult<SevTaxSetForGet>
    /**
     * With the out Any? result, callers can read the payload only as Any?.
     */
    suspend fun delete(receiptId: String): RequestResult<out Any?>
    suspend fun deleteDocument(receiptId: String): RequestResult<out Any?>

}
