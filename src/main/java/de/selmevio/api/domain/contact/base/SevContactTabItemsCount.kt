package de.selmevio.api.domain.contact.base

/**
 * parts is a String unlike the Int counts; documents, invoices and orders default nonzero.
 */
data class SevContactTabItemsCount(
    val creditNotes: Int = 0,
    val documents: Int = 2,
    val invoices: Int = 1,
    val letters: Int = 0,
    val orders: Int = 1,
    val parts: String = "0",
    val persons: Int = 0,
    val vouchers: Int = 0
)
