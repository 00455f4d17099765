/*
 * Models a tax set with a label and string defaults for expenditure and income, both "0" unless
 * given.
 */
package de.selmevio.api.domain.taxset.base

import de.selmevio.api.domain.SevEntity

data class SevTaxSet(var displayText: String, val defaultExpenditure: String = "0", val defaultIncome: String = "0") :
    SevEntity(objectName = SevEntity().getTaxSetObjectName()) {

    companion object {
        val TAXTYPE_DEFAULT = "default"
        val TAXTYPE_CUSTOM = "custom"
        val TAXTYPE_SMALL_SETTLEMENT = "ss"
    }

    /**
     * Replaces the data-class toString, so printing a tax set yields only its displayText.
     */
    override fun toString(): String {
        return displayText
    }
}
