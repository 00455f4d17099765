/*
 * Contract for the data layer behind contact creation. Read lookups supply categories, countries,
 * zip codes, tags and contact numbers. Writes create, update, delete or merge contacts, addresses
 * and communication ways. Every call is a suspend function that returns a RequestResult, so
 * success and error both arrive as values.
 */
package de.selmevio.contacts.repository.contactCreate

import de.selmevio.api.domain.category.SevCategoryForGet
import de.selmevio.api.domain.communicationWay.SevCommunicationWaySingleForGet
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.api.domain.contact.SevContactSingleForGet
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.api.domain.contact.base.SevZipCode
import de.selmevio.api.domain.others.SevBooleanResult
import de.selmevio.api.domain.others.SevStringResult
import de.selmevio.api.domain.staticCountry.StaticCountryForGet
import de.selmevio.api.domain.tag.SevTagForGet
import de.selmevio.api.http.RequestResult

interface IContactCreateRepository {

    suspend fun getAddressCategories(): RequestResult<SevCategoryForGet>
    suspend fun getStaticCountries(): RequestResult<StaticCountryForGet>
    /**
     * Reports whether the given contact number is still free, as a SevBooleanResult.
     */
    suspend fun checkContactNumberAvailable(contactNumber: String): RequestResult<SevBooleanResult>
    /**
     * Unlike the other lookups, this returns a plain list rather than an API wrapper type.
     */
    suspend fun getZipCodeMap(): RequestResult<List<SevZipCode>>
    suspend fun getAllContactTags(): RequestResult<SevTagForGet>
    suspend fun getNextContactNumber(): RequestResult<SevStringResult>

    /**
     * The payload type is nullable, so a successful save may carry no contact.
     */
    suspend fun saveContact(contact: SevContact): RequestResult<SevContactSingleForGet?>
    /**
     * Star projection: address writes give callers no typed payload, only success or error.
     */
    suspend fun saveAddress(address: SevContactAddress): RequestResult<*>
    suspend fun saveCommunicationWay(commWay: SevCommunicationWay): RequestResult<SevCommunicationWaySingleForGet>
    suspend fun updateAddress(address: SevContactAddress): RequestResult<*>
    suspend fun updateCommunicationWay(commWay: SevCommunicationWay): RequestResult<SevCommunicationWaySingleForGet>
    suspend fun deleteAddress(address: SevContactAddress): RequestResult<*>
    /**
     * Takes the two contacts as master and slave and, like saveContact, may succeed with a null
     * contact.
     */
    suspend fun mergeContact(master: SevContact, slave: SevContact): RequestResult<SevContactSingleForGet?>
}
