/*
 * Maps an accounting type to a broad category string: a client link marks it private, otherwise
 * its own or its parent's type code is looked up. The extension on SevEntity supplies the object
 * name the entity passes to its base constructor.
 */
@file:JvmName("SevAccountingTypeKt")

package de.selmevio.api.domain.accountingType.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getAccountingTypeObjectName(): String = "AccountingType"

fun SevAccountingType.getTopLevelCategory(): String {

    // Without an own type, the parent's type decides the category
    val typeToCheck = if (type.isEmpty()) parent?.type else type

    // Checked after the fallback but before the code lookup, so any client-bound type is private
    // whatever its code.
    if (this.sevClient != null) return SevAccountingType.TYPE_PRIVATE

    // Matching is case-sensitive and checks one parent level only: a null or empty code, or "Tax",
    // falls to TYPE_ALL; for example type "" with parent "genExp" gives TYPE_COST. TYPE_NONE is
    // never returned here.
    return when (typeToCheck) {
        "finExp" -> return SevAccountingType.TYPE_COST
        "finInc" -> return SevAccountingType.TYPE_EARNING
        "genExp" -> return SevAccountingType.TYPE_COST
        "otherExp" -> return SevAccountingType.TYPE_COST
        "otherInc" -> return SevAccountingType.TYPE_EARNING
        "RebDisRe" -> return SevAccountingType.TYPE_COST
        "salesCost" -> return SevAccountingType.TYPE_COST
        "E" -> return SevAccountingType.TYPE_EARNING
        "DC" -> return SevAccountingType.TYPE_COST
        "IC" -> return SevAccountingType.TYPE_COST
        "as" -> return SevAccountingType.TYPE_EARNING
        "de" -> return SevAccountingType.TYPE_COST
        "ec" -> return SevAccountingType.TYPE_COST
        "es" -> return SevAccountingType.TYPE_COST
        "fe" -> return SevAccountingType.TYPE_COST
        "pe" -> return SevAccountingType.TYPE_COST
        "TAX" -> return SevAccountingType.TYPE_TAX
        "eip" -> return SevAccountingType.TYPE_EARNING
        "exp" -> return SevAccountingType.TYPE_COST
        "inc" -> return SevAccountingType.TYPE_EARNING
        "oai" -> return SevAccountingType.TYPE_EARNING
        "pur" -> return SevAccountingType.TYPE_COST
        "req" -> return SevAccountingType.TYPE_COST
        "rev" -> return SevAccountingType.TYPE_EARNING
        "tax" -> return SevAccountingType.TYPE_TAX
        "liab" -> return SevAccountingType.TYPE_COST
        "sgae" -> return SevAccountingType.TYPE_COST
        "salesEx" -> return SevAccountingType.TYPE_COST
        else -> return SevAccountingType.TYPE_ALL
    }
}
