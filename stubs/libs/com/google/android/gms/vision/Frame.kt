// Stand-in for Mobile Vision (needs Play services, not served here): a picture to look at.
package com.google.android.gms.vision

import android.graphics.Bitmap

class Frame private constructor(val bitmap: Bitmap?) {

    class Builder {
        private var bitmap: Bitmap? = null

        fun setBitmap(bitmap: Bitmap) = apply { this.bitmap = bitmap }

        fun build() = Frame(bitmap)
    }
}
