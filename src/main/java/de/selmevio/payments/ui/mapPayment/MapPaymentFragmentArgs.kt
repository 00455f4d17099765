/*
 * Holds the three navigation arguments for the map-payment screen and converts them to and from a
 * Bundle under matching string keys. toBundle writes every field. fromBundle reads them back,
 * throws IllegalArgumentException when the account id or name is missing or null, and uses 0.0
 * when the posting amount is absent. Both methods must use the same keys for a round trip to work.
 */
package de.selmevio.payments.ui.mapPayment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapPaymentFragmentArgs(
    val checkAccountId: String,
    val checkAccountName: String,
    val postingAmount: Float = 0.0f
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("checkAccountId", this.checkAccountId)
        result.putString("checkAccountName", this.checkAccountName)
        result.putFloat("postingAmount", this.postingAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapPaymentFragmentArgs {
            bundle.classLoader = MapPaymentFragmentArgs::class.java.classLoader
            val __checkAccountId : String?
            if (bundle.containsKey("checkAccountId")) {
                __checkAccountId = bundle.getString("checkAccountId")
                // A key that is present can still hold a null string, so the null check is needed
                // on top of containsKey.
                if (__checkAccountId == null) {
                    throw IllegalArgumentException("Argument \"checkAccountId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkAccountId\" is missing and does not have an android:defaultValue")
            }
            val __checkAccountName : String?
            if (bundle.containsKey("checkAccountName")) {
                __checkAccountName = bundle.getString("checkAccountName")
                if (__checkAccountName == null) {
                    throw IllegalArgumentException("Argument \"checkAccountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkAccountName\" is missing and does not have an android:defaultValue")
            }
            val __postingAmount : Float?
            __postingAmount = if (bundle.containsKey("postingAmount")) {
                bundle.getFloat("postingAmount")
            } else {
                0.0F
            }
            return MapPaymentFragmentArgs(__checkAccountId, __checkAccountName, __postingAmount)
        }
    }
}
