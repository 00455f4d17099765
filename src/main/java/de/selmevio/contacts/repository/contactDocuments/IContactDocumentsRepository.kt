/*
 * Contract for loading a contact's vouchers as a RequestResult, implemented by
 * ContactDocumentsRepository.
 */
package de.selmevio.contacts.repository.contactDocuments

import de.selmevio.api.domain.receipt.SevVoucherForGet
import de.selmevio.api.http.RequestResult

interface IContactDocumentsRepository {
    suspend fun getContactReceipts(contactId: String): RequestResult<SevVoucherForGet>
}
