/*
 * Maps each of the four SevContact type keys to a localized singular label and a tag color, both
 * read from the Context on every call.
 */
package de.selmevio.core.util

import android.content.Context
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.core.R

fun getContactTypeValues(context: Context): Map<String, Pair<String, Int>>
{
    return mapOf(
            SevContact.TYPE_SUPPLIER to Pair(context.getString(R.string.contact_type_supplier_single),
                    context.getColor(R.color.sevtag_supplier)
            ),
            SevContact.TYPE_CUSTOMER to Pair(context.getString(R.string.contact_type_customer_single),
                    context.getColor(R.color.sevtag_customer)
            ),
            SevContact.TYPE_PARTNER to Pair(context.getString(R.string.contact_type_partner_single),
                    context.getColor(R.color.sevtag_partner)
            ),
            SevContact.TYPE_PROSPECT to Pair(context.getString(R.string.contact_type_prospect_single),
                    context.getColor(R.color.sevtag_prospect)
            )
    )
}

/**
 * Rebuilds the full map on each call; any key outside the four types, including one that differs
 * only in letter case, yields null.
 */
fun getContactTypeValues(context: Context, typeKey: String): Pair<String, Int>?
{
    val statusValues = getContactTypeValues(context)
    if (statusValues.containsKey(typeKey))
    {
        return statusValues[typeKey]
    }
    else
    {
        return null
    }
}
