/*
 * Models three ways a tax can be chosen (a type pair, a tax set or a tax rule) as a sealed
 * hierarchy, so a when over it can be exhaustive. Each variant's toString shows its wrapped value.
 */
package de.selmevio.core.taxStrategy

import de.selmevio.api.domain.taxRule.base.TaxRule
import de.selmevio.api.domain.taxset.base.SevTaxSet

sealed class TaxStrategy(){
    class TaxTypeStrategy(val taxType: Pair<String, String>) : TaxStrategy(){
        override fun toString(): String {
            return taxType.second
        }
    }

    class TaxSetStrategy(val taxSet: SevTaxSet) : TaxStrategy(){
        override fun toString(): String {
            return taxSet.toString()
        }
    }

    class TaxRuleStrategy(val taxRule: TaxRule) : TaxStrategy(){
        override fun toString(): String {
            return taxRule.toString()
        }
    }

}
