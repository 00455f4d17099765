/*
 * Wrapper carrying a list of accounting types under the field objects.
 */
package de.selmevio.api.domain.accountingType

import de.selmevio.api.domain.accountingType.base.SevAccountingType

data class SevAccountingTypesForGet(
        val objects: List<SevAccountingType>) {
}
