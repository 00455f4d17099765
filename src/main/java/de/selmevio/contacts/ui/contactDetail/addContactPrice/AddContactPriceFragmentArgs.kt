/*
 * Moves the contact id navigation argument into and out of a Bundle under the key "contactId".
 * fromBundle rejects a bundle that lacks that key.
 */
package de.selmevio.contacts.ui.contactDetail.addContactPrice

import android.os.Bundle

import androidx.navigation.NavArgs

data class AddContactPriceFragmentArgs(
    val contactId: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddContactPriceFragmentArgs {
            bundle.classLoader = AddContactPriceFragmentArgs::class.java.classLoader
            val __paramContactId: String?
            if (bundle.containsKey("contactId")) {
                __paramContactId = bundle.getString("contactId")
            } else {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            return AddContactPriceFragmentArgs(__paramContactId)
        }
    }
}
