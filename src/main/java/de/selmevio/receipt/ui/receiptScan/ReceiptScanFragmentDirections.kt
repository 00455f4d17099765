/*
 * Builds NavDirections for the two navigation actions that leave the scan screen. Callers go
 * through the companion factories. Each private data class pairs an action id from R with a Bundle
 * that is rebuilt on every getArguments call.
 */
package de.selmevio.receipt.ui.receiptScan

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.selmevio.receipt.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class ReceiptScanFragmentDirections private constructor() {
    private data class ActionReceiptScanFragmentToReceiptFromPdfFragment(
        val fileUri: Uri? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_receiptScanFragment_to_receiptFromPdfFragment

        @Suppress("CanBeVal", "LocalVariableName")
        override fun getArguments(): Bundle {
            val __result = Bundle()
            // android.net.Uri implements Parcelable, so this first branch runs. A null fileUri is
            // still stored under the key as a null Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                __result.putParcelable("fileUri", this.fileUri as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                __result.putSerializable("fileUri", this.fileUri as Serializable?)
            }
            return __result
        }
    }

    private data class ActionReceiptScanFragmentToReceiptResultPagerFragment(
        val scannedReceiptPath: String?,
        val originalReceiptPath: String?,
        val receiptType: String?
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_receiptScanFragment_to_receiptResultPagerFragment

        @Suppress("CanBeVal", "LocalVariableName")
        override fun getArguments(): Bundle {
            val __result = Bundle()
            // A null path is written as a null entry, so the key is present even when its value is
            // null.
            __result.putString("scannedReceiptPath", this.scannedReceiptPath)
            __result.putString("originalReceiptPath", this.originalReceiptPath)
            __result.putString("receiptType", this.receiptType)
            return __result
        }
    }

    companion object {
        /**
         * fileUri defaults to null, so a call with no argument still yields an action whose Bundle
         * holds the fileUri key.
         */
        fun actionReceiptScanFragmentToReceiptFromPdfFragment(fileUri: Uri? = null): NavDirections =
                ActionReceiptScanFragmentToReceiptFromPdfFragment(fileUri)

        fun actionReceiptScanFragmentToReceiptResultPagerFragment(
            scannedReceiptPath: String?,
            originalReceiptPath: String?,
            receiptType: String?
        ): NavDirections =
                ActionReceiptScanFragmentToReceiptResultPagerFragment(scannedReceiptPath,
                originalReceiptPath, receiptType)
    }
}
