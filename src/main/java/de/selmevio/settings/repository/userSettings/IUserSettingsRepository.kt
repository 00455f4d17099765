/*
 * Declares suspend operations to check whether an email is in use and to update a user, each
 * returning a RequestResult.
 */
package de.selmevio.settings.repository.userSettings

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.http.RequestResult

interface IUserSettingsRepository
{
    suspend fun checkEmailUsed(email: String, userId: String): RequestResult<Boolean>
    suspend fun updateUser(userId: String, user: SevUser): RequestResult<Boolean>
}
