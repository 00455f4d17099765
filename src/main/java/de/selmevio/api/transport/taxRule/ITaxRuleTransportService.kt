/*
 * Retrofit call that asks the factory endpoint for the tax rules of one client country, narrowed
 * by four boolean query flags.
 */
package de.selmevio.api.transport.taxRule

import de.selmevio.api.domain.taxRule.TaxRuleForFactory

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ITaxRuleTransportService {
    @GET("Factory/getTaxRulesForCountry")
    suspend fun getTaxRulesForCountry(
        @Query("clientCountry[id]") objectId: String,
        @Query("clientCountry[objectName]") objectName: String = "StaticCountry",
        @Query("onlyExpenditure") onlyExpenditure: Boolean,
        @Query("onlyIncome") onlyIncome: Boolean,
        @Query("showHidden") showHidden: Boolean,
        @Query("smallSettlement") smallSettlement: Boolean
    ): Response<TaxRuleForFactory>
}
