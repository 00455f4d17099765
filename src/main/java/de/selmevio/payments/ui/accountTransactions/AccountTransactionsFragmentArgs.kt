/*
 * Holds the three required string arguments of the account transactions screen. toBundle writes
 * them under fixed keys, and fromBundle reads them back under the same keys, rejecting any
 * argument that is absent or null. The key strings in both methods must stay identical. Otherwise
 * a bundle written by toBundle can't be read back by fromBundle.
 */
package de.selmevio.payments.ui.accountTransactions

import android.os.Bundle

import androidx.navigation.NavArgs

data class AccountTransactionsFragmentArgs(
    val checkAccountId: String,
    val checkAccountName: String,
    val checkAccountType: String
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
        fun fromBundle(bundle: Bundle): AccountTransactionsFragmentArgs {
            // The bundle's class loader is set before any read, so its values are unparcelled with
            // this class's loader.
            bundle.classLoader = AccountTransactionsFragmentArgs::class.java.classLoader
            val __checkAccountId: String?
            if (bundle.containsKey("checkAccountId")) {
                __checkAccountId = bundle.getString("checkAccountId")
                if (__checkAccountId == null) {
                    throw IllegalArgumentException(
                        """
                        Argument "checkAccountId" is marked as non-null but was passed a null value.
                        """.trimIndent()
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkAccountId\" is missing and does not have an android:defaultValue")
            }
            // The same missing-or-null checks repeat for checkAccountName and for checkAccountType
            // below.
            val __checkAccountName: String?
            if (bundle.containsKey("checkAccountName")) {
                __checkAccountName = bundle.getString("checkAccountName")
                if (__checkAccountName == null) {
                    throw IllegalArgumentException(
                        """
                        Argument "checkAccountName" is marked as non-null but was passed a null value.
                        """.trimIndent()
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkAccountName\" is missing and does not have an android:defaultValue")
            }
            val __checkAccountType: String?
            if (bundle.containsKey("checkAccountType")) {
                __checkAccountType = bundle.getString("checkAccountType")
                if (__checkAccountType == null) {
                    throw IllegalArgumentException(
                        """
                        Argument "checkAccountType" is marked as non-null but was passed a null value.
                        """.trimIndent()
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkAccountType\" is missing and does not have an android:defaultValue")
            }
            // Every path that left a value null has already thrown, so all three locals are
            // smart-cast to non-null String here.
            return AccountTransactionsFragmentArgs(
                __checkAccountId,
                __checkAccountName,
                __checkAccountType
            )
        }
    }
}
