/*
 * Declares the contract for pushing a client's settings to the server.
 */
package de.selmevio.settings.repository.businessObjects

import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult

interface IBusinessObjectsRepository {
    suspend fun updateSettings(client: SevClient): RequestResult<Boolean>
}
