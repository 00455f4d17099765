/*
 * Wraps one result group, holding a voucher and its positions, under an objects field.
 */
package de.selmevio.api.domain.receipt

import de.selmevio.api.domain.receipt.base.SevVoucher

data class SevVoucherFromDisdar(
    val objects: SevDisdarResultGroup
) {
    /**
     * Extractions and accountingTypes are typed Any, so their structure isn't checked.
     */
    data class SevDisdarResultGroup(
        val voucher: SevVoucher,
        val positions: List<SevVoucher.SevVoucherPos>,
        val extractions: Any,
        val accountingTypes: Any
    )
}
