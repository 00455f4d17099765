/*
 * Wraps a fetched invoice list, empty by default, with an optional total string.
 */
package de.selmevio.api.domain.invoice

import de.selmevio.api.domain.invoice.base.SevInvoice

data class SevInvoiceForGet(
        val objects: List<SevInvoice> = emptyList(),
        val total: String? = null
)
