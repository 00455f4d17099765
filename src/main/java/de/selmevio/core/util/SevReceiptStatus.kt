/*
 * Maps six receipt status keys to a localized tag label and a tag color, both read from the
 * Context, for drawing status tags.
 */
package de.selmevio.core.util

import android.content.Context
import de.selmevio.core.R

fun getReceiptStatusValues(context: Context): Map<String, Pair<String, Int>> {
    return mapOf(
            "50" to Pair(context.getString(R.string.sevtag_draft),
                    context.getColor(R.color.sevtag_draft)
            ),
            "100" to Pair(context.getString(R.string.sevtag_pending),
                    context.getColor(R.color.sevtag_pending)
            ),
            "101" to Pair(context.getString(R.string.sevtag_due),
                    context.getColor(R.color.sevtag_due)
            ),
            "150" to Pair(context.getString(R.string.sevtag_noted),
                    context.getColor(R.color.sevtag_noted)
            ),
            "750" to Pair(context.getString(R.string.sevtag_partially_paid),
                    context.getColor(R.color.sevtag_partially_paid)
            ),
            "1000" to Pair(context.getString(R.string.sevtag_paid),
                    context.getColor(R.color.sevtag_paid)
            )
    )
}

/**
 * Builds the whole map on each call and matches keys exactly as strings, so "050" or " 50" finds
 * nothing and yields null; only the six listed keys return a pair.
 */
fun getReceiptStatusValues(context: Context, statusKey: String): Pair<String, Int>? {
    val statusValues = getReceiptStatusValues(context)
    if (statusValues.containsKey(statusKey)) {
        return statusValues[statusKey]
    } else {
        return null
    }
}
