/*
 * Packs the add-address screen's navigation arguments into a Bundle and reads them back, under the
 * keys "contactId" and "address". The contact id key is required, though its value may be null;
 * the address is optional. The address is stored as a Parcelable or a Serializable, chosen by a
 * runtime check of which interface SevContactAddress implements.
 */
package de.selmevio.contacts.ui.contactCreate.addAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.selmevio.api.domain.contact.base.SevContactAddress
import java.io.Serializable

data class AddAddressFragmentArgs(val contactId: String?, val address: SevContactAddress? = null) :
    NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("contactId", this.contactId)
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable; a
        // type implementing neither is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(SevContactAddress::class.java)) {
            bundle.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SevContactAddress::class.java)) {
            bundle.putSerializable("address", this.address as Serializable?)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressFragmentArgs {
            // Lets the bundle resolve the address class when it unmarshals the stored value.
            bundle.classLoader = AddAddressFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("contactId")) {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            val contactId = bundle.getString("contactId")
            val address = if (bundle.containsKey("address")) {
                when {
                    // Reading fails loudly here when SevContactAddress implements neither
                    // interface, whereas toBundle just skips the address.
                    Parcelable::class.java.isAssignableFrom(SevContactAddress::class.java) ||
                            Serializable::class.java.isAssignableFrom(SevContactAddress::class.java) ->
                        bundle.get("address") as SevContactAddress?
                    else -> throw UnsupportedOperationException(
                        SevContactAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else null
            return AddAddressFragmentArgs(contactId, address)
        }
    }
}
