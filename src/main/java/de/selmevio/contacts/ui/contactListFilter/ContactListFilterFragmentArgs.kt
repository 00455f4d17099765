/*
 * Converts the filter fragment's navigation argument to and from a Bundle under the key
 * "filterSettings". Each direction checks at runtime whether ContactFilterSettings is Parcelable
 * or Serializable and picks the matching Bundle method, with Parcelable tried first.
 */
package de.selmevio.contacts.ui.contactListFilter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import de.selmevio.contacts.ui.contactListFilter.data.ContactFilterSettings

import java.io.Serializable

data class ContactListFilterFragmentArgs(
    val filterSettings: ContactFilterSettings? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the class implements neither interface, the key is left out, and fromBundle then
        // returns null settings.
        if (Parcelable::class.java.isAssignableFrom(ContactFilterSettings::class.java)) {
            result.putParcelable("filterSettings", this.filterSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContactFilterSettings::class.java)) {
            result.putSerializable("filterSettings", this.filterSettings as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactListFilterFragmentArgs {
            // Setting this class loader lets the Bundle unmarshal ContactFilterSettings.
            bundle.classLoader = ContactListFilterFragmentArgs::class.java.classLoader
            val __filterSettings : ContactFilterSettings?
            if (bundle.containsKey("filterSettings")) {
                if (Parcelable::class.java.isAssignableFrom(ContactFilterSettings::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactFilterSettings::class.java)) {
                    __filterSettings = bundle.get("filterSettings") as ContactFilterSettings?
                } else {
                    // This is reached only when the key exists but the type can be neither
                    // parcelled nor serialized.
                    throw UnsupportedOperationException(ContactFilterSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filterSettings = null
            }
            return ContactListFilterFragmentArgs(__filterSettings)
        }
    }
}
