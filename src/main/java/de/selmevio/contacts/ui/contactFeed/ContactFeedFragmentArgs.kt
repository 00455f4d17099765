/*
 * Carries the single contactId navigation argument for the contact feed screen: toBundle writes it
 * and fromBundle reads it back, both under the same "contactId" key.
 */
package de.selmevio.contacts.ui.contactFeed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactFeedFragmentArgs(
        val contactId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactFeedFragmentArgs {
            bundle.setClassLoader(ContactFeedFragmentArgs::class.java.classLoader)
            val __contactId : String?
            if (bundle.containsKey("contactId")) {
                __contactId = bundle.getString("contactId")
            } else {
                // Only a missing key fails here; a key that is present with a null value gives a
                // null contactId.
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            return ContactFeedFragmentArgs(__contactId)
        }
    }
}
