/*
 * Enumerates feed event kinds, each with a numeric id kept as a string, so matching an id means
 * comparing text.
 */
package de.selmevio.api.domain.feed.base

enum class SevFeedType(val id: String) {
    RECEIPT_NEW("1102"),
    EXPENSE_POSTED("21"),
    EXPENSE_RESET("22"),
    NEW_INVOICE("11"),
    NEW_INVOICE_FROM_OFFER("24"),
    INVOICE_PAYMENT_POSTED("18"),
    OFFER_STATUS_CHANGED("17"),
    NEW_COMMENT("1"),
    NEW_CONTACT("2"),
    NEW_TASK("3"),
    NEW_NOTE("1"),
}
