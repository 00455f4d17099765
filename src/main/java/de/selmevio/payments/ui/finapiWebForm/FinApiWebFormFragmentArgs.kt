/*
 * Carries the four required string arguments for the FinApi web form screen and converts them to
 * and from an Android Bundle. toBundle writes each value under a key equal to its property name,
 * and fromBundle reads the same keys back, so the key strings in both methods must stay identical.
 * fromBundle fails fast with IllegalArgumentException when any key is absent or holds null. It
 * checks the keys in declaration order, so the first bad argument names the error.
 */
package de.selmevio.payments.ui.finapiWebForm

import android.os.Bundle

import androidx.navigation.NavArgs

data class FinApiWebFormFragmentArgs(
    val webformUrl: String,
    val bankId: String,
    val bankName: String,
    val bankBic: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("webformUrl", this.webformUrl)
        result.putString("bankId", this.bankId)
        result.putString("bankName", this.bankName)
        result.putString("bankBic", this.bankBic)
        return result
    }

    companion object {
        /**
         * Static so Java callers can call fromBundle on the class itself instead of through the
         * companion instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinApiWebFormFragmentArgs {
            // Uses this class's own class loader for any unparcelling the bundle does during the
            // reads below.
            bundle.classLoader = FinApiWebFormFragmentArgs::class.java.classLoader
            val __webformUrl : String?
            if (bundle.containsKey("webformUrl")) {
                __webformUrl = bundle.getString("webformUrl")
                // A key that is present but mapped to null is rejected separately from a missing
                // key, with its own message.
                if (__webformUrl == null) {
                    throw IllegalArgumentException("Argument \"webformUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webformUrl\" is missing and does not have an android:defaultValue")
            }
            val __bankId : String?
            if (bundle.containsKey("bankId")) {
                __bankId = bundle.getString("bankId")
                if (__bankId == null) {
                    throw IllegalArgumentException("Argument \"bankId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankId\" is missing and does not have an android:defaultValue")
            }
            val __bankName : String?
            if (bundle.containsKey("bankName")) {
                __bankName = bundle.getString("bankName")
                if (__bankName == null) {
                    throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
            }
            val __bankBic : String?
            if (bundle.containsKey("bankBic")) {
                __bankBic = bundle.getString("bankBic")
                if (__bankBic == null) {
                    throw IllegalArgumentException("Argument \"bankBic\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankBic\" is missing and does not have an android:defaultValue")
            }
            return FinApiWebFormFragmentArgs(__webformUrl, __bankId, __bankName, __bankBic)
        }
    }
}
