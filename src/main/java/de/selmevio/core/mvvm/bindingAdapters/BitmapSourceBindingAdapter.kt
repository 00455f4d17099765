/*
 * Binding adapter for sev:bitmap; a null bitmap leaves the ImageView's current image unchanged.
 */
package de.selmevio.core.mvvm.bindingAdapters

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("sev:bitmap")
fun ImageView.setBitmapSource(src: Bitmap?) {
    if (src != null) {
        setImageBitmap(src)
    }
}
