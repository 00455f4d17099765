/*
 * Declares the commands that the invoice list view model sends to its fragment.
 */
package de.selmevio.invoice.ui.invoiceList

sealed class InvoiceListCommands {
    class NavPop : InvoiceListCommands()
}
