/*
 * Builds the navigation action from the merge screen to the supplier search screen, packing its
 * title and showDummyItem flag into the argument bundle.
 */
package de.selmevio.contacts.ui.contactMerge

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.contacts.R

class ContactMergeFragmentDirections private constructor() {
  /**
   * Because this class is private, callers get instances only through the companion factory, which
   * returns them as plain NavDirections.
   */
  private data class ActionContactMergeFragmentToSevSupplierSearchFragment(
    val title: String? = null,
    val showDummyItem: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactMergeFragment_to_sevSupplierSearchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null title is still written under "title", so the key is always present in the bundle.
      result.putString("title", this.title)
      result.putBoolean("showDummyItem", this.showDummyItem)
      return result
    }
  }

  companion object {
    fun actionContactMergeFragmentToSevSupplierSearchFragment(
      title: String? = null,
      showDummyItem: Boolean = false
    ): NavDirections =
        ActionContactMergeFragmentToSevSupplierSearchFragment(title, showDummyItem)
  }
}
