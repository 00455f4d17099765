/*
 * Models a tax rule with allowed rates plus default, expenditure and income values kept as
 * strings, typed by the object name "TaxRule"; toString gives the name.
 */
package de.selmevio.api.domain.taxRule.base

import de.selmevio.api.domain.SevEntity

data class TaxRule(
    val name: String,
    val allowedTaxRates: List<Double>,
    val code: String,
    val default: String,
    val forExpenditure: String,
    val forIncome: String
) : SevEntity(objectName = SevEntity().taxRuleObjectName) {
    override fun toString(): String {
        return name
    }
}

val SevEntity.taxRuleObjectName: String
    get() = "TaxRule"
