/*
 * Lists invoices page by page with one GET on the base path. Callers may override paging, the
 * search text, the sort direction and the delinquent flag. The private embed string and a map of
 * invoice type filters are added as query parameters unless the caller replaces them.
 */
package de.selmevio.api.transport.invoice

import de.selmevio.api.domain.invoice.SevInvoiceForGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IInvoiceTransportService {


    /**
     * By default this returns the first 50 invoices, with a total count, sorted by invoice number
     * ascending. Retrofit leaves a null searchHeaderOrNumber out of the URL. The default type map
     * sends seven indexed parameters, invoiceType[0] to invoiceType[6]. Passing another map
     * replaces all seven, so a caller who wants a subset sends only those keys.
     */
    @GET(".")
    suspend fun getInvoices(
            @Query("embed") embed: String = invoiceGetEmbed,
            @Query("countAll") countAll: Boolean = true,
            @Query("offset") offset: Int = 0,
            @Query("limit") limit: Int = 50,
            @Query("searchHeaderOrNumber") searchHeaderOrNumber: String? = null,
            @Query("orderByInvoiceNumber") orderByInvoiceNumber: String = "asc",
            @QueryMap invoiceTypes: Map<String, String> = mapOf(
                    "invoiceType[0]" to "RE",
                    "invoiceType[1]" to "SR",
                    "invoiceType[2]" to "TR",
                    "invoiceType[3]" to "AR",
                    "invoiceType[4]" to "ER",
                    "invoiceType[5]" to "AS",
                    "invoiceType[6]" to "GU",
            ),
            @Query("delinquent") delinquent: Boolean = false
    ): Response<SevInvoiceForGet>


    companion object {

        // The string is built by joining comma-terminated pieces, with the last piece
        // unterminated, so it has no trailing comma. It is private to the companion, so callers
        // change the embed only by passing their own string.
        private val invoiceGetEmbed = "propertyAutoGenerateRecurringInvoice," +
                "autoSendConfiguration," +
                "hasStripePayments," +
                "swissEsrData," +
                "isPartiallyPaid," +
                "finalInvoiceId," +
                "lastDunningDate," +
                "contact," +
                "paymentMethod," +
                "costCentre," +
                "total," +
                "debit," +
                "cancled," +
                "tags," +
                "origin," +
                "origin.debit," +
                "dunningLevel," +
                "delinquent," +
                "dunningLevel," +
                "checkAccountTransactions," +
                "checkAccountTransactions.checkAccount," +
                "checkAccountTransactionLogs," +
                "checkAccountTransactionLogs.checkAccountTransaction.checkAccount," +
                "contact.parent," +
                "propertyVatChangeChecked," +
                "propertyIsEInvoice," +
                "propertyOriginTransaction," +
                "openInvoiceReminderDebit," +
                "delinquent"

    }


}
