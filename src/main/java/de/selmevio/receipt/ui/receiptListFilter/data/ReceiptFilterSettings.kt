/*
 * Holds the chosen receipt list filter and sort options as one value. Every field defaults to null
 * except selectedOtherOrder, which defaults to the repository's ORDER_DATE_CREATE, and tags, which
 * defaults to an empty list.
 */
package de.selmevio.receipt.ui.receiptListFilter.data

import de.selmevio.receipt.repository.receiptList.IReceiptListRepository

import java.io.Serializable
import java.util.Date

/**
 * Because it is Serializable, the runtime value of each field must also be serializable for the
 * whole object to be written.
 */
data class ReceiptFilterSettings(
    val fulltext: String? = null,
    val orderByReceiptNumber: String? = null,
    val orderByAmountDue: String? = null,
    val selectedOtherOrder: String? = IReceiptListRepository.ORDER_DATE_CREATE,
    val selectedType: String? = null,
    val hasDocuments: Boolean? = null,
    val amountStart: Double? = null,
    val amountEnd: Double? = null,
    val dateStart: Date? = null,
    val dateEnd: Date? = null,
    val payDateStart: Date? = null,
    val payDateEnd: Date? = null,
    var tags: List<String>? = emptyList()
) : Serializable
