/*
 * Holds a mutable list of tax rules, empty by default.
 */
package de.selmevio.api.domain.taxRule

import de.selmevio.api.domain.taxRule.base.TaxRule

data class TaxRuleForFactory(var objects: List<TaxRule> = listOf())
