/*
 * Holds the single required contactId argument for the contact detail menu screen and converts it
 * to and from a Bundle. fromBundle rejects a Bundle whose contactId key is missing or maps to
 * null, so every instance holds a non-null id.
 */
package de.selmevio.contacts.ui.contactDetail.menu

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactDetailMenuFragmentArgs(
    val contactId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactDetailMenuFragmentArgs {
            bundle.classLoader = ContactDetailMenuFragmentArgs::class.java.classLoader
            val __contactId : String?
            if (bundle.containsKey("contactId")) {
                __contactId = bundle.getString("contactId")
                // A key that is present but stores null, as after putString("contactId", null),
                // fails here too.
                if (__contactId == null) {
                    throw IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            return ContactDetailMenuFragmentArgs(__contactId)
        }
    }
}
