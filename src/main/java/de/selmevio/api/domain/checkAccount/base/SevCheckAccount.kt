/*
 * Models a check account with defaulted mutable fields, so it can be built empty: offline type,
 * balance 0, autoMapTransaction "1" and status "100". Its object name "CheckAccount" is read
 * through the extension property on a throwaway SevEntity.
 */
package de.selmevio.api.domain.checkAccount.base

import de.selmevio.api.domain.SevEntity

import java.util.Date

/**************************************************************************************************
 * Description: use this item, when creating a new SevCheckAccount Item
 */

data class SevCheckAccount (

	var name: String? = null,

	var lastSync: Date? = null,

	var type: String? = TYPE_OFFLINE,

	var currentBalance: Float? = 0F,

	var autoMapTransaction: String = "1",

	var iban: String? = null,

	var status: String? = "100",

	var currency: String? = null

) : SevEntity (objectName = SevEntity().checkAccountObjectName) {

	companion object {
		val TYPE_OFFLINE = "offline"
		val TYPE_ONLINE = "online"
		val TYPE_REGISTER = "register"
	}
}
