package de.selmevio.core.util

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels to pixels with the display metrics of the given context.
 */
fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

@JvmName("contextDpToPx")
fun Context.dpToPx(dp: Float): Float = dpToPx(this, dp)
