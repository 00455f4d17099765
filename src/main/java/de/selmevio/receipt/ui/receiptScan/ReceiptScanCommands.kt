/*
 * Sealed hierarchy of commands for the receipt scan screen, so a when over it must handle every
 * subtype; only NavigateScanResult and NavigatePdfPreview carry data.
 */
package de.selmevio.receipt.ui.receiptScan

import android.net.Uri

sealed class ReceiptScanCommands{
    /**
     * These are plain classes, not objects, so two instances never compare equal; match them with
     * is-checks rather than equality.
     */
    class ToggleFlash : ReceiptScanCommands()
    class NavigateScanResult(val imgDataPath: String, val origImgDataPath: String, val receiptType: String) : ReceiptScanCommands()
    class PickFromGallery : ReceiptScanCommands()
    class TakePictureManually : ReceiptScanCommands()
    class NavigateReceipts : ReceiptScanCommands()
    class NavResults : ReceiptScanCommands()
    class Logout: ReceiptScanCommands()
    class NavigatePdfPreview(val uri: Uri): ReceiptScanCommands()
    class NavPop: ReceiptScanCommands()
}
