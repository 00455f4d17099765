/*
 * Contract for fetching a page of invoices, optionally filtered by search text, wrapped in a
 * result type.
 */
package de.selmevio.invoice.repository.invoiceList

import de.selmevio.api.domain.invoice.SevInvoiceForGet
import de.selmevio.api.http.RequestResult

interface IInvoiceListRepository {
    suspend fun getRange(offset: Int, limit: Int, fts: String?): RequestResult<SevInvoiceForGet>
}
