/*
 * Models a voucher, its line items and its log entries as SevEntity subclasses. Each class passes
 * a fixed object name to the SevEntity constructor through the top-level helpers at the end. Those
 * helpers return constants and never read the entity they are given, so a throwaway SevEntity() is
 * enough to call them. The companion object holds status and type codes as strings, and
 * mappedStatus derives the status to report from status and paymentDeadline.
 */
package de.selmevio.api.domain.receipt.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.taxRule.base.TaxRule
import de.selmevio.api.domain.taxset.base.SevTaxSet
import java.util.Date

/**
 * The net, tax and gross sums are independent fields, and nothing here recomputes one from
 * another. creditDebit is the only constructor parameter without a default.
 */
data class SevVoucher(
    var creditDebit: String?,

    val voucherType: String = "VOU",

    var propertyCreationOrigin: String = "mobile",

    var status: String = STATUS_DRAFT,

    val paymentDeadline: Date? = null,

    var taxType: String? = "default",

    var description: String? = "",

    var sumNet: Double = 0.0,

    var sumTax: Double = 0.0,

    var sumGross: Double = 0.0,

    var total: Double = 0.0,

    val vatNumber: String = "",

    var voucherDate: Date? = Date(),

    var deliveryDate: Date? = Date(),

    var supplierName: String? = "",

    var supplierNameAtSave: String? = "",

    var supplier: SevContact? = null,

    var taxSet: SevTaxSet? = null,

    var taxRule: TaxRule? = null,

    var paidAmount: Double = 0.0,
    var enshrined: Date? = null


) : SevEntity(
    objectName = getVoucherObjectName(SevEntity())
) {


    /**
     * Computed on each read and not stored, for example sumGross 119.0 with paidAmount 50.0 gives
     * 69.0. Overpayment gives a negative value.
     */
    val amountOpen: Double
        get() = sumGross.minus(paidAmount)

    data class SevVoucherPos(
        var comment: String?,

        var sum: Float = 0.0f,

        var net: Int = 0,

        var sumNet: Double = 0.0,

        var sumGross: Double = 0.0,

        var sumTax: Double = 0.0,

        var taxRate: Double = 0.0,

        var accountingType: SevAccountingType? = SevAccountingType(),

        val estimatedAccountingType: SevAccountingType = SevAccountingType(),

        var showNet: String = "0",

        @Transient var forDelete: Boolean = false

    ) : SevEntity(
        objectName = getVoucherPosObjectName(SevEntity())
    )
    /**
     * A log entry holds only a paid amount.
     */
    data class SevVoucherLog(
        val amountPayed: Double = 0.0
    ) : SevEntity(
        objectName = getVoucherLogObjectName(SevEntity())
    )
    /**
     * The codes are strings, so checks such as the one in mappedStatus use string equality.
     */
    companion object {
        val STATUS_DRAFT = "50"
        val STATUS_PENDING ="100"
        val STATUS_PENDING_DUE_BACKEND = "100"
        val STATUS_DUE ="101"
        val STATUS_PARTIALLY_PAID = "750"
        val STATUS_PAID = "1000"
        val TYPE_UNDEFINED: String? = null
        val TYPE_EXPENSE = "C"
        val TYPE_INCOME = "D"
    }
}

// Status "100" with a payment deadline in the past is reported as "101".
val SevVoucher.mappedStatus: String get() = if (status == SevVoucher.STATUS_PENDING && paymentDeadline != null && paymentDeadline.before(Date())) SevVoucher.STATUS_DUE else status

/**
 * Without distinct JvmNames, this function and the one below would both compile to
 * getMappedStatus(SevVoucher) and clash on the JVM.
 */
@JvmName("mappedStatusOf")
fun SevVoucher.getMappedStatus(): String = mappedStatus

@JvmName("mappedStatusFor")
fun getMappedStatus(voucher: SevVoucher): String = voucher.mappedStatus

/**
 * The getters are constant and ignore the receiver.
 */
inline val SevEntity.voucherObjectName get() = "Voucher"
inline val SevEntity.voucherLogObjectName get() = "VoucherLog"
inline val SevEntity.voucherPosObjectName get() = "VoucherPos"

@JvmName("voucherObjectNameOf")
fun SevEntity.getVoucherObjectName(): String = voucherObjectName

@JvmName("voucherObjectNameFor")
fun getVoucherObjectName(entity: SevEntity): String = entity.voucherObjectName

@JvmName("voucherPosObjectNameFor")
fun getVoucherPosObjectName(entity: SevEntity): String = entity.voucherPosObjectName

@JvmName("voucherLogObjectNameFor")
fun getVoucherLogObjectName(entity: SevEntity): String = entity.voucherLogObjectName
