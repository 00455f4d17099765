/*
 * Carries the three navigation arguments of the receipt result pager screen and converts them to
 * and from a Bundle under fixed string keys. toBundle writes each value, null included. fromBundle
 * reads them back and requires every key to be present, while still accepting null stored under a
 * key. The key strings must match in both methods for a round trip to work.
 */
package de.selmevio.receipt.ui.receiptResultPager

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptResultPagerFragmentArgs(
    val scannedReceiptPath: String?,
    val originalReceiptPath: String?,
    val receiptType: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("scannedReceiptPath", this.scannedReceiptPath)
        result.putString("originalReceiptPath", this.originalReceiptPath)
        result.putString("receiptType", this.receiptType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptResultPagerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(ReceiptResultPagerFragmentArgs::class.java.classLoader)
            val __scannedReceiptPath : String?
            if (bundle.containsKey("scannedReceiptPath")) {
                __scannedReceiptPath = bundle.getString("scannedReceiptPath")
            } else {
                throw IllegalArgumentException("Required argument \"scannedReceiptPath\" is missing and does not have an android:defaultValue")
            }
            val __originalReceiptPath : String?
            if (bundle.containsKey("originalReceiptPath")) {
                __originalReceiptPath = bundle.getString("originalReceiptPath")
            } else {
                throw IllegalArgumentException("Required argument \"originalReceiptPath\" is missing and does not have an android:defaultValue")
            }
            val __receiptType : String?
            if (bundle.containsKey("receiptType")) {
                __receiptType = bundle.getString("receiptType")
            } else {
                throw IllegalArgumentException("Required argument \"receiptType\" is missing and does not have an android:defaultValue")
            }
            return ReceiptResultPagerFragmentArgs(__scannedReceiptPath, __originalReceiptPath, __receiptType)
        }
    }
}
