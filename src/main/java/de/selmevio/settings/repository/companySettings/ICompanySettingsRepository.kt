/*
 * Suspend contract for company settings, in which each call reports its outcome as a RequestResult
 * that wraps a flag or the fetched logo file.
 */
package de.selmevio.settings.repository.companySettings

import de.selmevio.api.domain.file.SevFileForGet
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult

interface ICompanySettingsRepository {
    suspend fun updateCompany(companyId: String, client: SevClient): RequestResult<Boolean>
    /**
     * A null mime is allowed, and the shown implementation then uploads without a content type.
     */
    suspend fun uploadCompanyLogo(logo: ByteArray, mime: String?, clientId: String): RequestResult<Boolean>
    suspend fun getCompanyLogo(clientId: String): RequestResult<SevFileForGet>
}
