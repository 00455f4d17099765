/*
 * Holds the navigation arguments for the receipt filter screen and moves them to and from an
 * Android Bundle. Both directions use the same "initialFilterSettings" key, so a Bundle made by
 * toBundle can be read back by fromBundle.
 */
package de.selmevio.receipt.ui.receiptListFilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings
import java.io.Serializable

data class ReceiptListFilterFragmentArgs(
    val initialFilterSettings: ReceiptFilterSettings? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable; if the settings type is neither, the Bundle
        // comes back empty.
        if (Parcelable::class.java.isAssignableFrom(ReceiptFilterSettings::class.java)) {
            result.putParcelable("initialFilterSettings", this.initialFilterSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptFilterSettings::class.java)) {
            result.putSerializable(
                "initialFilterSettings",
                this.initialFilterSettings as Serializable?
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptListFilterFragmentArgs {
            // Sets the app class loader so stored settings objects can be rebuilt from the Bundle.
            bundle.setClassLoader(ReceiptListFilterFragmentArgs::class.java.classLoader)
            val __initialFilterSettings: ReceiptFilterSettings?
            if (bundle.containsKey("initialFilterSettings")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptFilterSettings::class.java) || Serializable::class.java.isAssignableFrom(
                        ReceiptFilterSettings::class.java
                    )
                ) {
                    __initialFilterSettings = bundle.get("initialFilterSettings") as ReceiptFilterSettings?
                } else {
                    // Fails only when the key is present but the settings type can't be stored in
                    // a Bundle.
                    throw UnsupportedOperationException(
                        ReceiptFilterSettings::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __initialFilterSettings = null
            }
            return ReceiptListFilterFragmentArgs(__initialFilterSettings)
        }
    }
}
