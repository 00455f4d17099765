/*
 * Gives display labels for invoice status keys; only the key "200" is known, so the single-key
 * lookup returns null for every other key.
 */
package de.selmevio.core.util

import android.content.Context
import de.selmevio.core.R

fun getInvoiceStatusValues(context: Context): Map<String, String> {
    return mapOf(
            "200" to context.getString(R.string.offer_status_open)
    )
}

fun getInvoiceStatusValues(context: Context, statusKey: String): String? {
    val statusValues = getInvoiceStatusValues(context)
    if (statusValues.containsKey(statusKey)) {
        return statusValues[statusKey]
    } else {
        return null
    }
}
