/*
 * Implements the user settings repository on top of a Retrofit service that is built lazily on
 * first use, with Gson set to write nulls and to use the custom Date adapters. Each method calls
 * the service and turns a successful call into RequestResult.Success. If the call throws, the
 * method logs the exception and returns it wrapped in RequestResult.Error.
 */
package de.selmevio.settings.repository.userSettings

import android.util.Log

import com.google.gson.GsonBuilder

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.domain.auth.SevUserForUpdate
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.sevuser.ISevUserTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UserSettingsRepository : IUserSettingsRepository
{
    // Built once on first access and then reused; service paths resolve against the base URL,
    // which ends in the SevUser segment followed by a slash.
    private val _userSettings: ISevUserTransportService by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/SevUser/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .serializeNulls()
                        .registerTypeAdapter(Date::class.java, DateSerializer())
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .setPrettyPrinting()
                        .create()
                )
            )
            .build()
            .create(ISevUserTransportService::class.java)
    }

    /** checkEmailUsed
     * * Prüft ob die Email in Verwendung ist und gibt das Ergebnis zurück
     * */
    override suspend fun checkEmailUsed(email: String, userId: String): RequestResult<Boolean>
    {
        try
        {
            val response = _userSettings.checkEmailUsed(email, userId)
            // Only a successful response with a body yields Success, and if its objects value is
            // null the email is treated as used (true).
            if (response.isSuccessful && response.body() != null)
                return RequestResult.Success(response.body()?.objects ?: true)
        }
        catch (e: Exception)
        {
            Log.e(SevLog.SEVLOG_CRITICAL, "UserSettingsRepository.checkEmailUsed [${e}]")
            return RequestResult.Error(e)
        }
        // A failed status or an empty body falls through to a no-data error rather than a Success.
        return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
    }

    /** updateUser
     * * Updated den User
     * */
    override suspend fun updateUser(userId: String, user: SevUser): RequestResult<Boolean>
    {
        try
        {
            // Mutates the caller's SevUser before it is wrapped, so mapAll stays true on that
            // object after this call.
            user.mapAll = true
            // A successful response counts as updated only when it has no body; a returned body or
            // a failed status gives Success(false), not Error.
            return if (_userSettings.updateUser(userId, SevUserForUpdate(user))
                    .let { it.isSuccessful && it.body() == null })
                RequestResult.Success(true)
            else RequestResult.Success(false)
        }
        catch (e: Exception)
        {
            Log.e(SevLog.SEVLOG_CRITICAL, "UserSettingsRepository.updateUser [${e}]")
            return RequestResult.Error(e)
        }
    }
}
