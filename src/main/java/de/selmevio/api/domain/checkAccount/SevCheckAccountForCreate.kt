/*
 * Wraps one SevCheckAccount, rather than a list, under the field objects.
 */
package de.selmevio.api.domain.checkAccount

import de.selmevio.api.domain.checkAccount.base.SevCheckAccount

data class SevCheckAccountForCreate (

	val objects: SevCheckAccount
)
