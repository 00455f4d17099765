/*
 * Moves the contactId navigation argument into and out of a Bundle under the key "contactId";
 * fromBundle requires the key to exist, though its value may be null.
 */
package de.selmevio.contacts.ui.contactDocuments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactDocumentsFragmentArgs(
    val contactId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactDocumentsFragmentArgs {
            bundle.classLoader = ContactDocumentsFragmentArgs::class.java.classLoader
            val contactId: String?
            if (bundle.containsKey("contactId")) {
                contactId = bundle.getString("contactId")
            } else {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }

            return ContactDocumentsFragmentArgs(contactId)
        }
    }
}
