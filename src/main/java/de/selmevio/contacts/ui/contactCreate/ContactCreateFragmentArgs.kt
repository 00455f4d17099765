/*
 * Carries the contact id argument for the contact-create screen, writing it into a Bundle under
 * "contactId" and reading it back in fromBundle.
 */
package de.selmevio.contacts.ui.contactCreate

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ContactCreateFragmentArgs(val contactId: String?) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactCreateFragmentArgs {
            bundle.classLoader = ContactCreateFragmentArgs::class.java.classLoader
            // Only key presence is checked, so a Bundle written by toBundle with a null id passes
            // and yields a null contactId.
            if (!bundle.containsKey("contactId")) {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            return ContactCreateFragmentArgs(bundle.getString("contactId"))
        }
    }
}
