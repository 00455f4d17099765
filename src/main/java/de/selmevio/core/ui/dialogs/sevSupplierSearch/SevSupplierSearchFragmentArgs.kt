/*
 * Holds the dialog's optional title and dummy-item flag as navigation arguments and converts them
 * to and from a Bundle under the keys the fragment reads.
 */
package de.selmevio.core.ui.dialogs.sevSupplierSearch

import android.os.Bundle

import androidx.navigation.NavArgs

data class SevSupplierSearchFragmentArgs(
    val title: String? = null,
    val showDummyItem: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null title is still written under its key, and reading it back yields null, the same
        // as an absent key.
        result.putString("title", this.title)
        result.putBoolean("showDummyItem", this.showDummyItem)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SevSupplierSearchFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(SevSupplierSearchFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
              __title = null
            }
            val __showDummyitem : Boolean
            if (bundle.containsKey("showDummyItem")) {
                __showDummyitem = bundle.getBoolean("showDummyItem")
            } else {
                // A missing flag key gives false.
                __showDummyitem = false
            }
            return SevSupplierSearchFragmentArgs(__title, __showDummyitem)
        }
    }
}
