/*
 * A sealed set of commands that the list sends to its screen, so a when over them can be checked
 * for exhaustiveness; both navigation commands carry receipt id and type as strings.
 */
package de.selmevio.receipt.ui.receiptList

import de.selmevio.api.domain.receipt.base.SevVoucher

sealed class ReceiptListCommands {
    class ToggleSearch : ReceiptListCommands()

    class NavigateReceiptDetail(
            val receiptId: String,
            val receiptType: String
    ) : ReceiptListCommands()

    class NavigateReceiptEdit(
            val receiptId: String,
            val receiptType: String
    ) : ReceiptListCommands()

    /**
     * Carries the whole voucher rather than only its id.
     */
    class DeleteReceipt(val receipt: SevVoucher) : ReceiptListCommands()

    class ToggleFilter : ReceiptListCommands()

    class ShowEnshrinedInfo : ReceiptListCommands()
}
