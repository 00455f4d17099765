/*
 * Builds the navigation directions that lead away from the contact-create screen. Each companion
 * factory wraps its arguments in a private NavDirections data class, which pairs a fixed action id
 * from R with a Bundle built on each getArguments call. Contact and address objects go into that
 * Bundle as Parcelable or Serializable, a choice made at run time by inspecting their declared
 * class. String and boolean arguments are stored directly. The navigation library reads
 * getActionId and getArguments when one of these objects is used to navigate.
 */
package de.selmevio.contacts.ui.contactCreate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.contacts.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class ContactCreateFragmentDirections private constructor() {
    companion object {
        /**
         * contactId has no default and must always be passed, though it may be null; address
         * defaults to null.
         */
        fun actionContactCreateFragmentToAddAddressFragment(
            contactId: String?,
            address: SevContactAddress? = null
        ): NavDirections = ActionContactCreateFragmentToAddAddressFragment(contactId, address)

        fun actionContactCreateFragmentToEditPaymentDataFragment(contact: SevContact? = null): NavDirections = ActionContactCreateFragmentToEditPaymentDataFragment(contact)

        fun actionContactCreateFragmentToPaymentConditionsFragment(contact: SevContact? = null): NavDirections = ActionContactCreateFragmentToPaymentConditionsFragment(contact)

        fun actionContactCreateFragmentToContactMoreFragment(contact: SevContact? = null): NavDirections = ActionContactCreateFragmentToContactMoreFragment(contact)

        /**
         * showDummyItem defaults to false, so the Bundle always carries a boolean under that key.
         */
        fun actionContactCreateFragmentToSevSupplierSearchFragment(title: String? = null, showDummyItem: Boolean = false): NavDirections = ActionContactCreateFragmentToSevSupplierSearchFragment(title, showDummyItem)
    }

    /**
     * As a data class, two instances with equal contactId and address compare equal.
     */
    private data class ActionContactCreateFragmentToAddAddressFragment(
        val contactId: String?,
        val address: SevContactAddress? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_contactCreateFragment_to_addAddressFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("contactId", this.contactId)
            // The check tests the declared class, not the value, so a null address takes the same
            // branch and is stored as a null entry. If SevContactAddress implements neither
            // interface, no "address" key is written at all.
            if (Parcelable::class.java.isAssignableFrom(SevContactAddress::class.java)) {
                result.putParcelable("address", this.address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SevContactAddress::class.java)) {
                result.putSerializable("address", this.address as Serializable?)
            }
            return result
        }
    }

    private data class ActionContactCreateFragmentToEditPaymentDataFragment(val contact: SevContact? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_contactCreateFragment_to_editPaymentDataFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same class-based choice as the address action: "contact" is written,
            // null included, only if SevContact implements Parcelable or Serializable.
            if (Parcelable::class.java.isAssignableFrom(SevContact::class.java)) {
                result.putParcelable("contact", this.contact as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SevContact::class.java)) {
                result.putSerializable("contact", this.contact as Serializable?)
            }
            return result
        }
    }

    private data class ActionContactCreateFragmentToPaymentConditionsFragment(val contact: SevContact? = null) : NavDirections {
        /**
         * This builds the same Bundle as the edit-payment action; only the action id differs.
         */
        override fun getActionId(): Int = R.id.action_contactCreateFragment_to_paymentConditionsFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SevContact::class.java)) {
                result.putParcelable("contact", this.contact as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SevContact::class.java)) {
                result.putSerializable("contact", this.contact as Serializable?)
            }
            return result
        }
    }

    private data class ActionContactCreateFragmentToContactMoreFragment(val contact: SevContact? = null) : NavDirections {
        /**
         * The Bundle matches the other contact actions and only the action id differs.
         */
        override fun getActionId(): Int = R.id.action_contactCreateFragment_to_contactMoreFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SevContact::class.java)) {
                result.putParcelable("contact", this.contact as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SevContact::class.java)) {
                result.putSerializable("contact", this.contact as Serializable?)
            }
            return result
        }
    }

    private data class ActionContactCreateFragmentToSevSupplierSearchFragment(
        val title: String? = null,
        val showDummyItem: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_contactCreateFragment_to_sevSupplierSearchFragment

        /**
         * No type checks are needed here; a null title is stored as a null string under "title".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putBoolean("showDummyItem", this.showDummyItem)
            return result
        }
    }
}
