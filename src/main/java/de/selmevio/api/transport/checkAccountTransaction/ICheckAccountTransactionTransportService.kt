/*
 * Retrofit query for check account transactions, sorted by entry date descending by default, with
 * the invoice embedded.
 */
package de.selmevio.api.transport.checkAccountTransaction

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.checkAccount.base.getCheckAccountObjectName
import de.selmevio.api.domain.checkAccountTransaction.SevCheckAccountTransactionForGet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ICheckAccountTransactionTransportService {

    /**
     * Retrofit leaves null query values out of the URL, so omitting checkAccountId or
     * paymentPurpose drops that parameter, while checkAccount[objectName] is still sent; its
     * default comes from a new SevEntity on each call.
     */
    @GET(".")
    suspend fun getTransactions(
        @Query("embed") embed: String = "invoice",
        @Query("checkAccount[id]") checkAccountId: String? = null,
        @Query("checkAccount[objectName]") checkAccountObjectName: String = SevEntity().getCheckAccountObjectName(),
        @Query("orderBy[0][field]") orderBy: String = "entryDate",
        @Query("orderBy[0][arrangement]") arrangement: String = "desc",
        @Query("paymtPurpose") paymentPurpose: String? = null
    ): Response<SevCheckAccountTransactionForGet>
}
