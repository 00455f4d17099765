/*
 * Carries the receipt result destination's three string arguments and converts them to and from a
 * Bundle under fixed keys. toBundle writes all three. fromBundle reads them back, requiring both
 * paths and falling back to "D" for the type when its key is absent, so a round trip restores the
 * same values.
 */
package de.selmevio.receipt.ui.receiptResult

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReceiptResultFragmentArgs(
    val scannedReceiptPath: String,
    val originalReceiptPath: String,
    val receiptType: String = "D"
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
        fun fromBundle(bundle: Bundle): ReceiptResultFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = ReceiptResultFragmentArgs::class.java.classLoader
            // Both a missing key and a key that is present but holds null throw, because this path
            // has no default.
            val __scannedReceiptPath : String?
            if (bundle.containsKey("scannedReceiptPath")) {
                __scannedReceiptPath = bundle.getString("scannedReceiptPath")
                if (__scannedReceiptPath == null) {
                    throw IllegalArgumentException("Argument \"scannedReceiptPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scannedReceiptPath\" is missing and does not have an android:defaultValue")
            }
            val __originalReceiptPath : String?
            if (bundle.containsKey("originalReceiptPath")) {
                __originalReceiptPath = bundle.getString("originalReceiptPath")
                if (__originalReceiptPath == null) {
                    throw IllegalArgumentException("Argument \"originalReceiptPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"originalReceiptPath\" is missing and does not have an android:defaultValue")
            }
            val __receiptType : String?
            if (bundle.containsKey("receiptType")) {
                __receiptType = bundle.getString("receiptType")
                if (__receiptType == null) {
                    throw IllegalArgumentException("Argument \"receiptType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only an absent key takes the default, for example a bundle holding just the two
                // paths yields receiptType "D"; a present null already threw above, so the type is
                // never null.
                __receiptType = "D"
            }
            return ReceiptResultFragmentArgs(__scannedReceiptPath, __originalReceiptPath, __receiptType)
        }
    }
}
