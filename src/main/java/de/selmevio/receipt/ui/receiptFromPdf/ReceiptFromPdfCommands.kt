/*
 * Commands observed by the PDF receipt fragment: navigate back, or upload.
 */
package de.selmevio.receipt.ui.receiptFromPdf

sealed class ReceiptFromPdfCommands {
    class PopNav(val uploadSuccess: Boolean = false) : ReceiptFromPdfCommands()
    class UploadPdf : ReceiptFromPdfCommands()
}
