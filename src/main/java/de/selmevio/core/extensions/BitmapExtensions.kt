/*
 * Scales a bitmap by one factor, so its aspect ratio is kept while it covers the desired size.
 * Scaling is done without filtering.
 */
package de.selmevio.core.extensions

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min

fun Bitmap.scaleToPerfectSize(desiredWidth: Int, desiredHeight: Int): Bitmap {
    val widthScale: Float = desiredWidth.toFloat() / width
    val heightScale: Float = desiredHeight.toFloat() / height
    // Equal factors mean the aspect ratio already matches. Otherwise the larger factor makes both
    // sides at least the target. For example, 400x200 into 100x100 gives factors 0.25 and 0.5, and
    // 0.5 yields 200x100.
    return when {
        (widthScale == heightScale) -> {
            val scaleFactor = min(widthScale, heightScale)
            Bitmap.createScaledBitmap(
                this,
                (width * scaleFactor).toInt(),
                (height * scaleFactor).toInt(),
                false
            )
        }
        else -> {
            val scaleFactor = max(widthScale, heightScale)
            Bitmap.createScaledBitmap(
                this,
                (width * scaleFactor).toInt(),
                (height * scaleFactor).toInt(),
                false
            )
        }
    }
}
