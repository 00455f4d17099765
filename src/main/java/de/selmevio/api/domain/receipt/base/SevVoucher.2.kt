package de.selmevio.api.domain.receipt.base

import de.selmevio.api.domain.SevEntity
import java.util.Date

// Status "100" with a payment deadline in the past is reported as "101".
val SevVoucher.mappedStatus: String get() = if (status == "100" && paymentDeadline != null && paymentDeadline.before(Date())) "101" else status

/**
 * The receiver is never read, so every SevEntity gets the same fixed object names below.
 */
inline val SevEntity.voucherObjectName get() = "Voucher"
inline val SevEntity.voucherLogObjectName get() = "VoucherLog"
inline val SevEntity.voucherPosObjectName get() = "VoucherPos"
