/*
 * Holds one client's company, address, tax, bank, invoice-term and configuration data in a data
 * class. Nearly every field is a mutable nullable String, while addressCountry and logoAvailable
 * must be given and smallSettlement defaults to "0". The superclass receives its objectName from
 * getSevClientObjectName, called on a freshly built SevEntity. Generated equals and hashCode
 * compare only the constructor properties and ignore state inherited from SevEntity.
 */
package de.selmevio.api.domain.sevclient.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.abtest.ABTestMap
import de.selmevio.api.domain.staticCountry.base.SevStaticCountry

/**
 * Allgemeine Transferobjekte erben von [SevEntity]
 */
@Suppress("KotlinDataClassEqualsAndHashCode")
data class SevClient (

    var name: String?,

    var nameAddition: String?,

    var defaultCurrency: String?,

    val addressCountry: SevStaticCountry,

    var smallSettlement: String = "0",

    var showNet: String?,

    var propertyBusinessCategory: String?,

    var propertyBusinessSubCategory: String?,

    var formOfCompany: String?,

    var companySize: String?,

    var addressStreet: String?,

    var addressCity: String?,

    var addressZip: String?,

    var ceoName: String?,

    var districtCourt: String?,

    var companyRegister: String?,

    var vatNumber: String?,

    var taxNumber: String?,

    var defaultTaxRate: String?,

    var contactPhone: String?,

    var contactFax: String?,

    var contactEmail: String?,

    var website: String?,

    var bank: String?,

    var bankNumber: String?,

    var bankAccountNumber: String?,

    var bankIban: String?,

    var bankBic: String?,

    var logoAvailable: Boolean,

    var config: SevClientConfig?,

    var orderPaymentTerms: String?,

    var orderDeliveryTerms: String?,

    var contractNotePaymentTerms: String?,

    var contractNoteDeliveryTerms: String?,

    var invoiceTimeToPay: String?,

    var invoiceReminderDuration: String?,

    var invoiceReminderCharge: String?,

    var aBTestAssignmentMap: ABTestMap?,

    var type: String?

) : SevEntity(
    objectName = SevEntity().getSevClientObjectName(),
) {
    /**
     * The constants are plain val rather than const, so they are read through getters and cannot
     * be used as annotation arguments.
     */
    object SubscriptionType {
        val PLANA: String = "PLANA"
        val PLANB: String = "PLANB"
        val PLANC: String = "PLANC"
        /**
         * The stored value is "INTERN", not the property name, so string comparisons must use this
         * value.
         */
        val PLANINTERN: String = "INTERN"
        val TRIAL: String = "TRIAL"
    }
}
