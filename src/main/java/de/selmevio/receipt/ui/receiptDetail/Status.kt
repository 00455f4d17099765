/*
 * Pairs a status label's text with its color as an Int.
 */
package de.selmevio.receipt.ui.receiptDetail

data class Status(
    val text: String,
    val color: Int
)
