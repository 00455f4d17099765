/*
 * Models an invoice whose fields all default to null; the object name handed to SevEntity comes
 * from the invoice extension, called on a temporary SevEntity.
 */
package de.selmevio.api.domain.invoice.base

import de.selmevio.api.domain.SevEntity
import java.util.Date

data class SevInvoice(var invoiceType: String? = null,
                      var invoiceNumber: String? = null,
                      var currency: String? = null,
                      var invoiceDate: Date? = null,
                      var debit: Double? = null) : SevEntity(objectName = SevEntity().getInvoiceObjectName())
