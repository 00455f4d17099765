/*
 * Carries the single contactId argument of the merge screen and converts it to and from a Bundle
 * under the key "contactId".
 */
package de.selmevio.contacts.ui.contactMerge

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactMergeFragmentArgs(
  val contactId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contactId", this.contactId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactMergeFragmentArgs {
      // The bundle's class loader is set before any values are read from it.
      bundle.classLoader = ContactMergeFragmentArgs::class.java.classLoader
      val __contactId : String?
      if (bundle.containsKey("contactId")) {
        __contactId = bundle.getString("contactId")
        if (__contactId == null) {
          throw IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
      }
      return ContactMergeFragmentArgs(__contactId)
    }
  }
}
