/*
 * Converts three required string navigation arguments between a Bundle and a typed value object.
 * toBundle writes each field under a key named after it, and fromBundle reads the same keys back.
 * fromBundle throws IllegalArgumentException when any key is absent or maps to null, so a bundle
 * from toBundle round-trips only as long as the key strings stay identical in both methods.
 */
package de.selmevio.payments.ui.accountTransactions.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountTransactionsDialogFragmentArgs(
    val checkAccountId: String,
    val checkAccountName: String,
    val checkAccountType: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("checkAccountId", this.checkAccountId)
        result.putString("checkAccountName", this.checkAccountName)
        result.putString("checkAccountType", this.checkAccountType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTransactionsDialogFragmentArgs {
            // The loader is set before any get call so that unparcelling the bundle's contents
            // uses this class's loader.
            bundle.classLoader = AccountTransactionsDialogFragmentArgs::class.java.classLoader
            val __checkAccountId : String?
            if (bundle.containsKey("checkAccountId")) {
                __checkAccountId = bundle.getString("checkAccountId")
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
            val __checkAccountType : String?
            if (bundle.containsKey("checkAccountType")) {
                __checkAccountType = bundle.getString("checkAccountType")
                if (__checkAccountType == null) {
                    throw IllegalArgumentException("Argument \"checkAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkAccountType\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so their order must follow the constructor: id,
            // name, type.
            return AccountTransactionsDialogFragmentArgs(__checkAccountId, __checkAccountName, __checkAccountType)
        }
    }
}
