/*
 * Accounting type entity; its type code, parent and client drive the category chosen by
 * getTopLevelCategory.
 */
package de.selmevio.api.domain.accountingType.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.sevclient.base.SevClient

/**
 * An empty default type makes getTopLevelCategory use the parent's type instead; objectName
 * resolves to "AccountingType".
 */
data class SevAccountingType(val name: String? = null,
                             val type: String = "",
                             var parent: SevAccountingType? = null,
                             val sevClient: SevClient? = null,
                             val isFavorite: Boolean? = null) : SevEntity(objectName = SevEntity().getAccountingTypeObjectName()) {
    companion object {

        val TYPE_COST = "cost"
        val TYPE_TAX = "tax"
        val TYPE_EARNING = "earning"
        val TYPE_NONE = "none"
        val TYPE_ALL = "all"
        val TYPE_PRIVATE = "private"
    }

    /**
     * A null sevId also yields false.
     */
    override fun checkOmit(): Boolean = sevId == "-1"
}
