/*
 * Converts the optional SevContact passed to the payment conditions screen to and from a Bundle
 * under the key "contact". toBundle stores it as Parcelable if SevContact implements Parcelable,
 * otherwise as Serializable, and otherwise stores nothing. fromBundle reads it back and gives null
 * when the key is missing.
 */
package de.selmevio.contacts.ui.contactCreate.paymentConditions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.selmevio.api.domain.contact.base.SevContact
import java.io.Serializable

data class PaymentConditionsFragmentArgs(
    val contact: SevContact? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SevContact::class.java)) {
            result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SevContact::class.java)) {
            result.putSerializable("contact", this.contact as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentConditionsFragmentArgs {
            // Reading a Parcelable needs a class loader that knows SevContact, so the loader is
            // set before any value is fetched.
            bundle.classLoader = PaymentConditionsFragmentArgs::class.java.classLoader
            val __contact : SevContact?
            if (bundle.containsKey("contact")) {
                if (Parcelable::class.java.isAssignableFrom(SevContact::class.java) ||
                    Serializable::class.java.isAssignableFrom(SevContact::class.java)
                ) {
                    __contact = bundle.get("contact") as SevContact?
                } else {
                    // This is reached only when the key is present but SevContact is neither type,
                    // and toBundle writes no key in that case.
                    throw UnsupportedOperationException(SevContact::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __contact = null
            }
            return PaymentConditionsFragmentArgs(
                __contact
            )
        }
    }
}
