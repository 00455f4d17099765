/*
 * Carries the four registration strings (email, company name, first and last name) between
 * navigation destinations as a NavArgs type. toBundle writes each value under a key spelled like
 * its property, and fromBundle reads the same four keys back, so the two must agree on that
 * spelling. fromBundle rejects a bundle that lacks any key or holds null under it. Because the
 * properties are non-null, a round trip through toBundle and fromBundle always succeeds.
 */
package de.selmevio.sevdeskgo.ui.register.stepDataAgreement

import android.os.Bundle

import androidx.navigation.NavArgs

data class RegisterDataAgreementFragmentArgs(
    val email: String,
    val companyName: String,
    val firstName: String,
    val lastName: String,
) : NavArgs {
    /**
     * The keys are the property names verbatim. fromBundle reads exactly these four, so renaming
     * one here without the other makes it throw IllegalArgumentException.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("email", this.email)
        __outBundle.putString("companyName", this.companyName)
        __outBundle.putString("firstName", this.firstName)
        __outBundle.putString("lastName", this.lastName)
        return __outBundle
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterDataAgreementFragmentArgs {
            bundle.classLoader = RegisterDataAgreementFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                // containsKey alone is not enough, because a key can be present with a null value,
                // which getString returns as null. Both cases throw, with different messages to
                // tell them apart.
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __companyName : String?
            if (bundle.containsKey("companyName")) {
                __companyName = bundle.getString("companyName")
                if (__companyName == null) {
                    throw IllegalArgumentException("Argument \"companyName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue")
            }
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            // The checks run in declaration order, so when several keys are missing the exception
            // names only the first one, for example email before companyName.
            return RegisterDataAgreementFragmentArgs(__email, __companyName, __firstName, __lastName)
        }
    }
}
