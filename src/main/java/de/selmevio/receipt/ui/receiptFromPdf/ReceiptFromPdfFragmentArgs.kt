/*
 * Holds the optional file URI argument for the PDF receipt fragment and converts it to and from a
 * Bundle under the key fileUri.
 */
package de.selmevio.receipt.ui.receiptFromPdf

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ReceiptFromPdfFragmentArgs(
        val fileUri: Uri? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this branch is taken; a null fileUri is stored
        // as null under the key.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("fileUri", this.fileUri as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("fileUri", this.fileUri as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptFromPdfFragmentArgs {
            // Sets the class loader so the stored Uri can be unmarshalled.
            bundle.classLoader = ReceiptFromPdfFragmentArgs::class.java.classLoader
            val __fileUri : Uri?
            if (bundle.containsKey("fileUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // The cast throws ClassCastException if the key holds a non-Uri value.
                    __fileUri = bundle.get("fileUri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, matching the constructor default.
                __fileUri = null
            }
            return ReceiptFromPdfFragmentArgs(__fileUri)
        }
    }
}
