/*
 * Builds the navigation actions that lead away from the contact list. The companion factories wrap
 * their arguments in private NavDirections objects, and each object pairs a fixed action id with a
 * Bundle that getArguments builds on demand. The private constructor leaves the companion
 * functions as the only way to get these objects.
 */
package de.selmevio.contacts.ui.contactList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.selmevio.contacts.R
import de.selmevio.contacts.ui.contactListFilter.data.ContactFilterSettings
import java.io.Serializable

class ContactListFragmentDirections private constructor() {
  private data class ActionContactListFragmentToContactDetailFragment(
    val contactId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactListFragment_to_contactDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("contactId", this.contactId)
      return result
    }
  }

  private data class ActionContactListFragmentToContactListFilterFragment(
    val filterSettings: ContactFilterSettings? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactListFragment_to_contactListFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Picks the Bundle method by checking ContactFilterSettings at runtime, trying Parcelable
      // before Serializable; if the class is neither, the Bundle stays empty and no filter
      // settings are passed.
      if (Parcelable::class.java.isAssignableFrom(ContactFilterSettings::class.java)) {
        result.putParcelable("filterSettings", this.filterSettings as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ContactFilterSettings::class.java)) {
        result.putSerializable("filterSettings", this.filterSettings as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionContactListFragmentToContactDetailFragment(contactId: String?): NavDirections =
        ActionContactListFragmentToContactDetailFragment(contactId)

    fun actionContactListFragmentToContactListFilterFragment(filterSettings: ContactFilterSettings?
        = null): NavDirections = ActionContactListFragmentToContactListFilterFragment(filterSettings)
  }
}
