/*
 * Carries the login email and password between navigation destinations in a Bundle. toBundle
 * writes both under fixed keys, and fromBundle reads them back.
 */
package de.selmevio.sevdeskgo.ui.tfa

import android.os.Bundle
import androidx.navigation.NavArgs

data class TfaTokenDialogFragmentArgs(
        val loginEmail: String?,
        val loginPassword: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null values are stored too, so fromBundle still finds the key.
        result.putString("loginEmail", this.loginEmail)
        result.putString("loginPassword", this.loginPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TfaTokenDialogFragmentArgs {
            // Sets the loader the bundle uses when it unpacks its contents.
            bundle.classLoader = TfaTokenDialogFragmentArgs::class.java.classLoader
            // A present key holding null yields null; only an absent key throws.
            val __loginEmail : String?
            if (bundle.containsKey("loginEmail")) {
                __loginEmail = bundle.getString("loginEmail")
            } else {
                throw IllegalArgumentException("Required argument \"loginEmail\" is missing and does not have an android:defaultValue")
            }
            val __loginPassword : String?
            if (bundle.containsKey("loginPassword")) {
                __loginPassword = bundle.getString("loginPassword")
            } else {
                throw IllegalArgumentException("Required argument \"loginPassword\" is missing and does not have an android:defaultValue")
            }
            return TfaTokenDialogFragmentArgs(__loginEmail, __loginPassword)
        }
    }

    /**
     * Compares only the two fields, matching the data class hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TfaTokenDialogFragmentArgs -> false
            this.loginEmail != other.loginEmail -> false
            this.loginPassword != other.loginPassword -> false
            else -> true
        }
    }
}
