/*
 * Builds the navigation actions that lead from the contact detail menu to the create, merge and
 * price screens. Each companion factory wraps the id in a private data class. That class's
 * getArguments puts the id under the "contactId" key, and its getActionId names the matching
 * action. The create and price actions accept a null id, while merge requires one.
 */
package de.selmevio.contacts.ui.contactDetail.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.contacts.R

class ContactDetailMenuFragmentDirections private constructor() {
  companion object {
    /**
     * A null id still writes the "contactId" key, with a null value, into the arguments Bundle.
     */
    fun actionContactDetailMenuFragmentToContactCreateFragment(contactId: String?):
        NavDirections = ActionContactDetailMenuFragmentToContactCreateFragment(contactId)

    fun actionContactDetailMenuFragmentToContactMergeFragment(contactId: String): NavDirections =
        ActionContactDetailMenuFragmentToContactMergeFragment(contactId)

    fun actionContactDetailMenuFragmentToAddContactPriceFragment(contactId: String?): NavDirections
        = ActionContactDetailMenuFragmentToAddContactPriceFragment(contactId)
  }

  /**
   * As data classes, two actions with the same id compare equal.
   */
  private data class ActionContactDetailMenuFragmentToContactCreateFragment(
    val contactId: String?
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("contactId", this.contactId)
      return result
    }

    override fun getActionId(): Int = R.id.action_contactDetailMenuFragment_to_contactCreateFragment
  }

  private data class ActionContactDetailMenuFragmentToContactMergeFragment(
    val contactId: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("contactId", this.contactId)
      return result
    }

    override fun getActionId(): Int = R.id.action_contactDetailMenuFragment_to_contactMergeFragment
  }

  private data class ActionContactDetailMenuFragmentToAddContactPriceFragment(
    val contactId: String?
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("contactId", this.contactId)
      return result
    }

    override fun getActionId(): Int = R.id.action_contactDetailMenuFragment_to_addContactPriceFragment
  }
}
