/*
 * Lists the one-shot commands the receipt detail screen can issue; only EnlargeReceiptImage
 * carries data, the raw image bytes.
 */
package de.selmevio.receipt.ui.receiptDetail

sealed class ReceiptDetailCommands {
    class PopNav() : ReceiptDetailCommands()
    class EnlargeReceiptImage(val imgData: ByteArray) : ReceiptDetailCommands()
    class EditReceipt() : ReceiptDetailCommands()
    class ShowMoreOptions() : ReceiptDetailCommands()
    class ReceiptHasBeenReset() : ReceiptDetailCommands()
    class PostPayment() : ReceiptDetailCommands()
}
