/*
 * Contract for looking up contacts by a name string, with the result wrapped in RequestResult.
 */
package de.selmevio.core.repository.contactSearchRepository

import de.selmevio.api.domain.contact.SevContactForGet
import de.selmevio.api.http.RequestResult

interface IContactSearchRepository {
    suspend fun getContacts(name: String): RequestResult<SevContactForGet>
}
