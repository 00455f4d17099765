/*
 * Holds several SevCheckAccount items as a list under the field objects.
 */
package de.selmevio.api.domain.checkAccount

import de.selmevio.api.domain.checkAccount.base.SevCheckAccount

data class SevCheckAccountForGet (

	val objects: List<SevCheckAccount>
)
