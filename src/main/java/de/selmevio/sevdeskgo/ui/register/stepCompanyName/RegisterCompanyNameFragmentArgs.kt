/*
 * Carries the email for the company-name registration step into and out of a navigation Bundle
 * under the key "email". fromBundle undoes toBundle, and it throws IllegalArgumentException when
 * the key is missing or holds null.
 */
package de.selmevio.sevdeskgo.ui.register.stepCompanyName

import android.os.Bundle

import androidx.navigation.NavArgs

data class RegisterCompanyNameFragmentArgs(
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("email", this.email)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterCompanyNameFragmentArgs {
            // Set before any read, so the Bundle unpacks with this class's loader.
            bundle.classLoader = RegisterCompanyNameFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    // A present key with a null value is refused just like a missing key, so the
                    // constructor always gets a non-null email.
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return RegisterCompanyNameFragmentArgs(__email)
        }
    }
}
