/*
 * Holds the two string navigation arguments of ReceiptCreateFragment and converts them to and from
 * a Bundle under the keys "receiptId" and "receiptType". toBundle writes both keys, and fromBundle
 * reads them back, so the two are inverses for non-null values.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptCreateFragmentArgs(
    val receiptId : String = "-1",
    val receiptType : String = "C"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("receiptId", this.receiptId)
        result.putString("receiptType", this.receiptType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptCreateFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ReceiptCreateFragmentArgs::class.java.classLoader
            val __receiptId: String
            // A missing key falls back to the default, but a key that is present with a null value
            // throws. For example, an empty Bundle gives ("-1", "C"), while a Bundle holding
            // "receiptId" mapped to null raises IllegalArgumentException.
            if (bundle.containsKey("receiptId")) {
                val receiptId = bundle.getString("receiptId")
                if (receiptId != null) {
                    __receiptId = receiptId
                } else {
                    throw IllegalArgumentException("Argument \"receiptId\" is marked as non-null " + "but was passed a null value.")
                }
            } else {
                __receiptId = "-1"
            }
            val __receiptType : String
            if (bundle.containsKey("receiptType")) {
                val receiptType = bundle.getString("receiptType")
                if (receiptType != null) {
                    __receiptType = receiptType
                } else {
                    throw IllegalArgumentException("Argument \"receiptType\" is marked as non-null " + "but was passed a null value.")
                }
            } else {
                // This default matches the constructor default, so absent arguments give the same
                // result by either route.
                __receiptType = "C"
            }

            return ReceiptCreateFragmentArgs(__receiptId, __receiptType)
        }
    }
}
