/*
 * Holds a mutable list of voucher positions under an objects field.
 */
package de.selmevio.api.domain.receipt

import de.selmevio.api.domain.receipt.base.SevVoucher

data class SevVoucherPositionsForGet(
        var objects: MutableList<SevVoucher.SevVoucherPos>
)
