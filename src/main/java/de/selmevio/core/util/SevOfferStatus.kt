/*
 * Gives display labels for offer status keys; only the key "200" is known, so the single-key
 * lookup returns null for every other key.
 */
package de.selmevio.core.util

import android.content.Context
import de.selmevio.core.R

fun getOfferStatusValues(context: Context): Map<String, String> {
    return mapOf(
            "200" to context.getString(R.string.offer_status_open)
    )
}

fun getOfferStatusValues(context: Context, statusKey: String): String? {
    val statusValues = getOfferStatusValues(context)
    if (statusValues.containsKey(statusKey)) {
        return statusValues[statusKey]
    } else {
        return null
    }
}
