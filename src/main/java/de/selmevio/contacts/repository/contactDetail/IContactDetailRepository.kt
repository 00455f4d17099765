/*
 * Contract for data about a single contact, mostly keyed by contact id: the contact itself, tab
 * item counts, its feed, a PDF download, part search, part contact prices and file upload. Every
 * call returns a RequestResult.
 */
package de.selmevio.contacts.repository.contactDetail

import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactTabItemsCount
import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.domain.part.SevPartForGet
import de.selmevio.api.domain.partContactPrice.base.SevPartContactPrice
import de.selmevio.api.http.RequestResult

interface IContactDetailRepository {
    /**
     * Returns the PDF as raw bytes for the caller to store or show.
     */
    suspend fun downloadPdf(contactId: String): RequestResult<ByteArray>

    suspend fun getContact(contactId: String): RequestResult<SevContact?>
    suspend fun getTabItemsCount(contactId: String): RequestResult<SevContactTabItemsCount>
    suspend fun loadContactFeed(contactId: String): RequestResult<List<SevFeed.Contact>>

    suspend fun createPartContactPrice(pcp: SevPartContactPrice): RequestResult<Boolean>
    /**
     * The payload is nullable, so a successful search may carry no part data.
     */
    suspend fun searchParts(fts: String): RequestResult<SevPartForGet?>
    suspend fun uploadFile(contactId: String, filename: String, file: ByteArray, mime: String?): RequestResult<Boolean>
}
