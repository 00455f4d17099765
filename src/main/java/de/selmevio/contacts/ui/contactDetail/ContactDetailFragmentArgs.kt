/*
 * Carries one nullable contactId argument into and out of an Android Bundle under the key
 * "contactId", with fromBundle reversing toBundle.
 */
package de.selmevio.contacts.ui.contactDetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactDetailFragmentArgs(
  val contactId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contactId", this.contactId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactDetailFragmentArgs {
      bundle.setClassLoader(ContactDetailFragmentArgs::class.java.classLoader)
      val __contactId : String?
      if (bundle.containsKey("contactId")) {
        __contactId = bundle.getString("contactId")
      } else {
        throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
      }
      return ContactDetailFragmentArgs(__contactId)
    }
  }
}
