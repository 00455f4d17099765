/*
 * Holds the receipt detail screen's navigation arguments and converts them to and from a Bundle
 * under the keys receiptId, receiptType and success. Missing keys fall back to the constructor
 * defaults, so fromBundle on an empty Bundle yields receiptId "-1", receiptType "C" and success
 * false.
 */
package de.selmevio.receipt.ui.receiptDetail

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ReceiptDetailFragmentArgs(
    val receiptId: String = "-1",
    val receiptType: String = "C",
    val success: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("receiptId", this.receiptId)
        result.putString("receiptType", this.receiptType)
        result.putBoolean("success", this.success)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptDetailFragmentArgs {
            bundle.classLoader = ReceiptDetailFragmentArgs::class.java.classLoader
            val receiptId: String?
            if (bundle.containsKey("receiptId")) {
                receiptId = bundle.getString("receiptId")
                // A key that is present but holds null is rejected instead of being replaced by
                // the default, because the property is non-null.
                if (receiptId == null) {
                    throw IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.")
                }
            } else {
                receiptId = "-1"
            }

            val receiptType: String?
            if (bundle.containsKey("receiptType")) {
                receiptType = bundle.getString("receiptType")
                if (receiptType == null) {
                    throw IllegalArgumentException("Argument \"receiptType\" is marked as non-null but was passed a null value.")
                }
            } else {
                receiptType = "C"
            }

            // success is read only when its key is present, and otherwise takes the same false
            // default as the constructor.
            return ReceiptDetailFragmentArgs(receiptId, receiptType, if (bundle.containsKey("success")) bundle.getBoolean("success") else false)
        }
    }
}
