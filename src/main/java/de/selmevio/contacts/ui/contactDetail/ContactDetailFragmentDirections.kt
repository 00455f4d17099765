/*
 * Builds NavDirections for three actions leaving the contact detail screen, each pairing an action
 * resource id with a Bundle that holds "contactId". Callers use the companion factories, because
 * the outer constructor and all three action classes are private.
 */
package de.selmevio.contacts.ui.contactDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.contacts.R

class ContactDetailFragmentDirections private constructor() {
  private data class ActionContactDetailFragmentToContactDocumentsFragment(
    val contactId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactDetailFragment_to_contactDocumentsFragment

    /**
     * Creates a new Bundle on every call, using the same "contactId" key that
     * ContactDetailFragmentArgs reads and writes.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
      }
  }

  private data class ActionContactDetailFragmentToContactFeedFragment(
    val contactId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactDetailFragment_to_contactFeedFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
      }
  }

  /**
   * Unlike the documents and feed actions, this one takes a non-null contactId, so its Bundle
   * never holds a null id.
   */
  private data class ActionContactDetailFragmentToContactDetailMenuFragment(
    val contactId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactDetailFragment_to_contactDetailMenuFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        return result
      }
  }

  companion object {
    fun actionContactDetailFragmentToContactDocumentsFragment(contactId: String?): NavDirections =
        ActionContactDetailFragmentToContactDocumentsFragment(contactId)

    fun actionContactDetailFragmentToContactFeedFragment(contactId: String?): NavDirections =
        ActionContactDetailFragmentToContactFeedFragment(contactId)

    /**
     * Returned as the NavDirections interface so the private data class type stays hidden from
     * callers.
     */
    fun actionContactDetailFragmentToContactDetailMenuFragment(contactId: String): NavDirections =
        ActionContactDetailFragmentToContactDetailMenuFragment(contactId)
  }
}
