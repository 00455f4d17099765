/*
 * Carries two navigation arguments, an upload-success flag and an optional receipt type lock, and
 * converts them to and from a Bundle keyed by their property names. toBundle always writes both
 * keys. fromBundle falls back to false and null for missing keys.
 */
package de.selmevio.receipt

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ActionReceiptNavGraphArgs(
  val uploadSuccess: Boolean = false,
  val lockReceiptTypeTo: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("uploadSuccess", this.uploadSuccess)
    result.putString("lockReceiptTypeTo", this.lockReceiptTypeTo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActionReceiptNavGraphArgs {
      bundle.setClassLoader(ActionReceiptNavGraphArgs::class.java.classLoader)
      val __uploadSuccess : Boolean
      // A missing key gives the default. A present key is read as stored, so a null string saved
      // under lockReceiptTypeTo comes back as null.
      if (bundle.containsKey("uploadSuccess")) {
        __uploadSuccess = bundle.getBoolean("uploadSuccess")
      } else {
        __uploadSuccess = false
      }
      val __lockReceiptTypeTo : String?
      if (bundle.containsKey("lockReceiptTypeTo")) {
        __lockReceiptTypeTo = bundle.getString("lockReceiptTypeTo")
      } else {
        __lockReceiptTypeTo = null
      }
      return ActionReceiptNavGraphArgs(__uploadSuccess, __lockReceiptTypeTo)
    }
  }
}
