/*
 * Retrofit endpoints for bank accounts: listing existing accounts, searching banks, listing a
 * bank's remote accounts, linking them and creating an offline account. searchBanks,
 * retrieveBankAccounts and connectFinApiCheckAccounts sit under the Factory path, while listing
 * and creation use the base URL itself. Every call returns a raw Response, so non-2xx replies must
 * be detected through isSuccessful.
 */
package de.selmevio.api.transport.checkAccount

import de.selmevio.api.domain.checkAccount.SevCheckAccountForCreate
import de.selmevio.api.domain.checkAccount.SevCheckAccountForGet
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.finApiBank.FinApiBankForGet
import de.selmevio.api.domain.finApiBankAccount.FinApiBankAccountForGet
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICheckAccountTransportService {

    /**
     * Embeds currentBalance unless another embed list is passed.
     */
    @GET(".")
    suspend fun getAccounts(@Query("embed") embed: String = "currentBalance"): Response<SevCheckAccountForGet>

    @GET("Factory/searchBank")
    suspend fun searchBanks(@Query("searchText") searchText: String,
                            @Query("bankServers") bankServers: Any = "null",
                            @Query("country") country: String = "DE"): Response<FinApiBankForGet>

    @GET("Factory/retrieveBankAccounts")
    suspend fun retrieveBankAccounts(@Query("bankServer") bankServer: String = "FINAPI",
                               @Query("bankId") bankId: String): Response<FinApiBankAccountForGet>

    /**
     * Sent as a form body; encoded = true makes Retrofit pass keys and values through unchanged,
     * so the caller must URL-encode them first.
     */
    @FormUrlEncoded
    @POST("Factory/connectFinApiCheckAccounts")
    suspend fun connectFinApiCheckAccounts(@FieldMap(encoded = true) fields: Map<String, @JvmSuppressWildcards Any>): Response<SevCheckAccountForGet>

    /**
     * All fields go in the query string of a POST with no body; by default status is 100, type is
     * SevCheckAccount.TYPE_OFFLINE and autoMapTransaction is 1.
     */
    @POST(".")
    suspend fun createCheckAccount(@Query("name") name: String,
                             @Query("iban") iban: String,
                             @Query("currency") currency: String,
                             @Query("status") status: String = "100",
                             @Query("type") type: String = SevCheckAccount.TYPE_OFFLINE,
                             @Query("autoMapTransaction") autoMapTransaction: String = "1"): Response<SevCheckAccountForCreate>
}
