/*
 * Carries the sheet's two string arguments, receiptId and receiptType, and converts them to and
 * from a Bundle under the keys "receiptId" and "receiptType". fromBundle gives a missing key the
 * same default as the constructor, "-1" or "C", but rejects a key that is present with a null
 * value.
 */
package de.selmevio.receipt.ui.receiptDetailMoreActions

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptDetailMoreActionsFragmentArgs(
    val receiptId: String = "-1",
    val receiptType: String = "C",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("receiptId", this.receiptId)
        result.putString("receiptType", this.receiptType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptDetailMoreActionsFragmentArgs {
            bundle.setClassLoader(ReceiptDetailMoreActionsFragmentArgs::class.java.getClassLoader())
            val __receiptId : String?
            if (bundle.containsKey("receiptId")) {
                __receiptId = bundle.getString("receiptId")
                // A key that is present but null throws IllegalArgumentException instead of
                // falling back to "-1". Only an absent key gets the default.
                if (__receiptId == null) {
                    throw IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __receiptId = "-1"
            }
            val __receiptType : String?
            if (bundle.containsKey("receiptType")) {
                __receiptType = bundle.getString("receiptType")
                if (__receiptType == null) {
                    throw IllegalArgumentException("Argument \"receiptType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __receiptType = "C"
            }
            return ReceiptDetailMoreActionsFragmentArgs(__receiptId, __receiptType)
        }
    }
}
