/*
 * Carries the optional contact passed to ContactMoreFragment and converts it to and from a Bundle
 * under the key "contact". toBundle stores it as Parcelable or Serializable depending on what
 * SevContact implements. fromBundle reads it back and gives null when the key is absent.
 */
package de.selmevio.contacts.ui.contactCreate.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.selmevio.api.domain.contact.base.SevContact
import java.io.Serializable

data class ContactMoreFragmentArgs(
    val contact: SevContact? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made at runtime on the class; if SevContact implements neither interface,
        // nothing is stored and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(SevContact::class.java)) {
            result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SevContact::class.java)) {
            result.putSerializable("contact", this.contact as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactMoreFragmentArgs {
            // Sets the class loader so that unparcelling can resolve SevContact.
            bundle.classLoader = ContactMoreFragmentArgs::class.java.classLoader
            val contact: SevContact? = if (bundle.containsKey("contact")) {
                if (Parcelable::class.java.isAssignableFrom(SevContact::class.java) || Serializable::class.java.isAssignableFrom(
                        SevContact::class.java
                    )
                ) {
                    bundle.get("contact") as SevContact?
                } else {
                    // Reached only when the key exists but SevContact is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(SevContact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return ContactMoreFragmentArgs(contact)
        }
    }
}
