/*
 * Wraps one voucher with an optional filename, position lists and two flags as a SevEntity.
 */
package de.selmevio.api.domain.receipt

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.receipt.base.SevVoucher

/**
 * The position lists are var and default to null, so callers can fill them after construction.
 */
data class SevVoucherForSave(
        val voucher: SevVoucher,
        val filename: String?,
        var voucherPosSave: List<SevVoucher.SevVoucherPos>? = null,
        var voucherPosDelete: List<SevVoucher.SevVoucherPos>? = null,
        var voucherPos: List<SevVoucher.SevVoucherPos>? = null,
        val existenceCheck: Boolean = false,
        val forCashRegister: Boolean = false
) : SevEntity()
