/*
 * Maps a bank's display name to a logo bitmap. fromName picks a drawable resource by
 * case-insensitive substring match and loads it from the given context. It then passes the
 * drawable to drawableToBitmap, which returns an existing bitmap directly or draws any other
 * drawable onto a new one. Nothing is cached or kept between calls.
 */
package de.selmevio.payments.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import de.selmevio.payments.R

object BankLogoHelper {
    fun fromName(name: String, context: Context): Bitmap {
        // The first matching branch wins, so order decides overlaps: a name containing both
        // "sparkasse" and "santander" gets the santander logo because that check comes first. A
        // name matching nothing, including an empty name, falls through to ic_bank_online.
        val icon = when {
            name.contains("volksbank", ignoreCase = true) -> R.drawable.volksbank
            name.contains("comdirect", ignoreCase = true) -> R.drawable.comdirect
            name.contains("commerzbank", ignoreCase = true) -> R.drawable.commerzbank
            name.contains("deutsche bank", ignoreCase = true) -> R.drawable.deutsche_bank
            name.contains("dkb", ignoreCase = true) -> R.drawable.deutsche_kreditbank_berlin
            name.contains("fidor", ignoreCase = true) -> R.drawable.fidor
            name.contains("fyrst", ignoreCase = true) -> R.drawable.fyrst
            name.contains("diba", ignoreCase = true) -> R.drawable.ing
            name.contains("kontist", ignoreCase = true) -> R.drawable.kontist
            name.contains("n26", ignoreCase = true) -> R.drawable.n26
            name.contains("oberbank", ignoreCase = true) -> R.drawable.oberbank
            name.contains("paypal", ignoreCase = true) -> R.drawable.paypal
            name.contains("penta", ignoreCase = true) -> R.drawable.penta
            name.contains("postbank", ignoreCase = true) -> R.drawable.postbank
            name.contains("raiffeisenlandesbank", ignoreCase = true) -> R.drawable.raiffeisenlandesbank
            name.contains("santander", ignoreCase = true) -> R.drawable.santander
            name.contains("sparkasse", ignoreCase = true) -> R.drawable.sparkasse
            name.contains("targobank", ignoreCase = true) -> R.drawable.targobank
            name.contains("tomorrow", ignoreCase = true) -> R.drawable.tomorrow
            name.contains("unicredit", ignoreCase = true) -> R.drawable.unicredit
            name.contains("vivid", ignoreCase = true) -> R.drawable.vivid
            else -> R.drawable.ic_bank_online
        }
        // The !! turns a null result from getDrawable into a NullPointerException here instead of
        // later inside drawableToBitmap.
        val drawable = context.getDrawable(icon)!!

        return drawableToBitmap(drawable)
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            // Bitmap drawables return their bitmap as is, with no new allocation.
            return drawable.bitmap
        }

        // The bitmap is sized from the drawable's intrinsic size. createBitmap throws if either
        // dimension is zero or negative, as it is for drawables without an intrinsic size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A drawable draws into its bounds, so the bounds must be set to the full canvas before
        // draw, or the image would not fill the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
