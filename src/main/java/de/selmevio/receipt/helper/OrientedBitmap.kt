/*
 * Holds a processed bitmap, its original, both file paths and an orientation value.
 */
package de.selmevio.receipt.helper

import android.graphics.Bitmap

data class OrientedBitmap(
    var img: Bitmap,
    var orig: Bitmap,
    var imgPath: String,
    var origImgPath: String,
    var orientation: Int
)
