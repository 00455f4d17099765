/*
 * Holds the scan screen's two navigation arguments and converts them to and from a Bundle.
 * toBundle and fromBundle use the same keys, so a round trip restores both values.
 */
package de.selmevio.receipt.ui.receiptScan

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptScanFragmentArgs(
    val uploadSuccess: Boolean = false,
    val lockReceiptTypeTo: String? = null
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("uploadSuccess", this.uploadSuccess)
        __result.putString("lockReceiptTypeTo", this.lockReceiptTypeTo)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptScanFragmentArgs {
            bundle.classLoader = ReceiptScanFragmentArgs::class.java.classLoader
            // A missing key falls back to the constructor default (false or null), so an empty
            // Bundle yields the same value as ReceiptScanFragmentArgs().
            val __result = ReceiptScanFragmentArgs(
                        if (bundle.containsKey("uploadSuccess")) bundle.getBoolean("uploadSuccess") else false,
                        if (bundle.containsKey("lockReceiptTypeTo")) bundle.getString("lockReceiptTypeTo") else null
                    )
            return __result
        }
    }
}
