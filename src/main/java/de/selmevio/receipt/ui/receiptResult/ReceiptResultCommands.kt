/*
 * Defines the closed set of commands the receipt result screen handles; the two crop commands
 * carry their bitmap.
 */
package de.selmevio.receipt.ui.receiptResult

import android.graphics.Bitmap

sealed class ReceiptResultCommands {
    class PopNav: ReceiptResultCommands()
    class RotateImage: ReceiptResultCommands()
    class ManualCrop(val bitmap: Bitmap): ReceiptResultCommands()
    class PerformCrop(val bitmap: Bitmap): ReceiptResultCommands()
}
