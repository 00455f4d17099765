package de.selmevio.api.domain.contact.base

/**
 * parts is a String unlike the Int counts; all counts default to zero.
 */
data class SevContactTabItemsCount(
    val creditNotes: Int = 0,
    val documents: Int = 0,
    val invoices: Int = 0,
    val letters: Int = 0,
    val orders: Int = 0,
    val parts: String = "0",
    val persons: Int = 0,
    val vouchers: Int = 0
)
