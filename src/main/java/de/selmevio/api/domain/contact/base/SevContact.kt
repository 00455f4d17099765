/*
 * Models a contact whose fields are all nullable and default to null, so any subset can be filled
 * in. It hands a contact object name to SevEntity at construction. Computed properties derive
 * display text from the raw fields: a name, an organization flag, a multi-line address and a
 * secondary name. None of them cache anything; each reads the current fields on every access.
 */
package de.selmevio.api.domain.contact.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.api.domain.tag.base.SevTag
import java.io.Serializable
import java.util.Date

data class SevContact(
    var customerNumber: String? = null,
    var name: String? = null,
    var name2: String? = null,
    var surename: String? = null,
    var taxNumber: String? = null,
    var taxOffice: String? = null,
    var titel: String? = null,
    var academicTitle: String? = null,
    var vatNumber: String? = null,
    var familyname: String? = null,
    var category: SevCategory? = null,
    var mainAddress: SevContactAddress? = null,
    var addresses: List<SevContactAddress>? = null,
    var communicationWays: List<SevCommunicationWay>? = null,
    var parent: SevContact? = null,
    var gender: String? = null,
    var bankAccount: String? = null,
    var bankNumber: String? = null,
    var exemptVat: String? = null,
    var defaultDiscountAmount: Float? = null,
    var defaultDiscountPercentage: String? = null,
    var defaultCashbackPercent: Float? = null,
    var defaultCashbackTime: Int? = null,
    var defaultTimeToPay: Int? = null,
    var birthday: Date? = null,
    var description: String? = null,
    var tags: List<SevTag>? = null
) : SevEntity(objectName = SevEntity().getContactObjectName()), Serializable {

    /**
     * gibt es eine Organisation, wird der name genutzt, sonst Vor- und Nachname, wenn einer davon gesetzt ist.
     */
    val displayName : String?
        get() = when {
            name.isNullOrEmpty().not() -> name as String
            // Reached only when name is null or empty. With surename "Anna" and familyname null
            // the result is "Anna ", because a missing part becomes an empty string around the
            // single space.
            surename == null && familyname == null -> null
            else -> "${surename ?: ""} ${familyname ?: ""}"
        }

    /**
     * Uses the same test as the first branch of displayName, so it is true exactly when
     * displayName returns name.
     */
    val isOrganization : Boolean
        get() = name.isNullOrEmpty().not()


    val fullAddress: String?
        get() {
            // Reads the first entry of addresses, not mainAddress. A null or empty list gives
            // null; otherwise the result has three lines: street, then zip and city, then country
            // name, with any missing part left empty.
            if (this.addresses?.isNotEmpty() == true) {
                val firstAddress = this.addresses?.firstOrNull()
                val countryName = firstAddress?.country?.name
                return "${firstAddress?.street ?: ""}\n${firstAddress?.zip ?: ""} ${firstAddress?.city ?: ""}\n${countryName ?: ""}"
            }
            return null
        }

    /**
     * holt den namen des Parent objekts, wenn gefüllt, ansonsten den ursprünglich eingetragenen name2
     */
    fun getName2Display(): String? = parent?.name ?: name2


    companion object {
        val TYPE_ALL = "-1"
        val TYPE_SUPPLIER = "2"
        val TYPE_CUSTOMER = "3"
        val TYPE_PARTNER = "4"
        val TYPE_PROSPECT = "28"

        val ORGANIZATION = "o"
        val PERSON = "p"
    }
}
