package de.selmevio.sevdeskgo.repository.register

import android.util.Log
import com.google.gson.GsonBuilder
import de.selmevio.api.domain.auth.SevUserForUpdate
import de.selmevio.api.domain.register.EmailAvailabilityResult
import de.selmevio.api.domain.register.RegisterAcceptGdprResult
import de.selmevio.api.domain.register.RegisterCompleteResult
import de.selmevio.api.domain.sevclient.SevClientForUpdate
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.RetrofitClientBuilder
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.register.IRegisterTransportService
import de.selmevio.api.transport.sevclient.ISevClientTransportService
import de.selmevio.api.transport.sevuser.ISevUserTransportService
import de.selmevio.core.events.IEventManager
import de.selmevio.core.log.SevLog
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.Constants
import de.selmevio.global.prefs.PreferenceKeys
import java.util.Date
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Wraps the register, SevClient and SevUser Retrofit services. Each public method logs any
 * exception and returns it as RequestResult.Error instead of throwing.
 */
class RegisterRepository(val eventManager: IEventManager) : IRegisterRepository {

    /** retrofit2 api services **/

    private val _register: IRegisterTransportService by lazy {
        // Built on first use, so no Retrofit client is created until a register call runs.
        val serializer = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()

        val retrofit = RetrofitClientBuilder.get(
            baseUrl = "${Constants.Config.SEV_API_URL}/register/",
            okHttpClient = OkHttpClientBuilder.get(false, true),
            converter = GsonConverterFactory.create(serializer)
        )

        retrofit.create(IRegisterTransportService::class.java)
    }


    private val _sevClientTransportService: ISevClientTransportService by lazy {
        val serializer = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()

        val retrofit = RetrofitClientBuilder.get(
            baseUrl = "${Constants.Config.SEV_API_URL_V1}/SevClient/",
            okHttpClient = OkHttpClientBuilder.get(true, false),
            converter = GsonConverterFactory.create(serializer)
        )

        retrofit.create(ISevClientTransportService::class.java)
    }

    private val _sevUserTransportService: ISevUserTransportService by lazy {
        val serializer = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()

        val retrofit = RetrofitClientBuilder.get(
            baseUrl = "${Constants.Config.SEV_API_URL_V1}/SevUser/",
            okHttpClient = OkHttpClientBuilder.get(true, false),
            converter = GsonConverterFactory.create(serializer)
        )

        retrofit.create(ISevUserTransportService::class.java)
    }

    /**
     * Checks, if the given email address is already assigned to selmeVio
     *
     * @param email The email address to check
     * @return RequestResult with actual result or error
     */

    override suspend fun checkEmailAvailability(email: String): RequestResult<EmailAvailabilityResult> {
        try {
            val result = _register.checkEmail(email = email)

            if (result.isSuccessful) {
                // Only a success response whose result equals 1 is returned. Any other value, or a
                // non-2xx response, falls through to ERR_NO_DATA. A null body makes !! throw,
                // which ends in Error.
                if (result.body()!!.result == 1) return RequestResult.Success(result.body()!!)
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "RegisterRepository.checkEmailAvailability [$ex]")
            return RequestResult.Error(ex)
        }

        return RequestResult.Error(exception = Exception(ResultErrors.ERR_NO_DATA))
    }

    /**
     * Starts the initial selmeVio process
     *
     * @param email The email address for registration
     * @param companyName The company name for useage of contact details
     * @param firstName The firstname for setup user object
     * @param lastName The lastname for setup user object
     */

    override suspend fun registerSelmevioAccount(
        email: String,
        companyName: String,
        firstName: String,
        lastName: String
    ): RequestResult<RegisterCompleteResult> {
        try {
            // STEP 1: save the register entry - this will return a callback url, if everything is okay
            val result = _register.saveRegister(email = email)

            if (!result.isSuccessful) return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            // The server reports success as the string "true", not a boolean.
            if (result.body()!!.success != "true") return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

            // STEP 2: extract the params from the url
            val url = result.body()!!.url
                .split("/", "?")
                .let {
                    try {
                        return@let it[6] // hey these numbers are magic
                    } catch (ex:Exception) {
                        return@let null
                    }
                }

            if(url == null) return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

            // STEP 3: complete registration process with given url
            val completeResult = _register.completeRegister(
                url = url
            )

            if(!completeResult.isSuccessful) return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

            // STEP 4: extract cookies for session token
            val token = completeResult.raw().headers("Set-Cookie")
                .firstOrNull { it.contains("sevToken")}?.split("=", ";")
                ?: listOf(null, null)

            // Splitting "sevToken=abc; Path=/" on "=" and ";" gives ["sevToken", "abc", " Path",
            // "/"], so index 1 is the token value. With no matching cookie, the fallback pair
            // makes this null.
            val sessionToken = token[1]
            if (sessionToken.isNullOrEmpty()) return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

            // STEP 5: save session token in local preferences
            PreferencesProvider.set(key = PreferenceKeys.PREF_API_TOKEN, value = sessionToken)
            // Both values are stored before any SevUser or SevClient call below is made.
            PreferencesProvider.set(key = PreferenceKeys.PREF_API_CFT, value = completeResult.body()!!.cft)

            // STEP 6: fetch the current sevUser
            var sevUser = _sevUserTransportService.getSevUser().body()

            // STEP 6.1 : accept gdpr to ensure full access on the api
            if (acceptGdpr() !is RequestResult.Success) return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

            // STEP 6.2 : fetch client data from api to get current active sevclient
            val getSevClientResult = _sevClientTransportService.getSevClient()

            // STEP 7 : if successful, update the fetched data with registration data and update it
            if (getSevClientResult.isSuccessful && getSevClientResult.body() != null) {
                // With an empty client list, nothing is updated, cached or identified, yet the
                // method still reports success.
                if (getSevClientResult.body()!!.objects.count() > 0) {
                    sevUser?.objects?.let { sevUserModel ->
                        sevUserModel.firstName = firstName
                        sevUserModel.lastName = lastName
                        sevUserModel.fullname = "$firstName $lastName"
                        sevUserModel.mapAll = true
                    }

                    val sevClientModel = getSevClientResult.body()!!.objects.first()
                    val serverName = sevClientModel.name
                    sevClientModel.name = companyName

                    // A rejected update is not cached: the stored client keeps the server's name.
                    val updateClientResult = _sevClientTransportService.updateCompanyData(
                        clientSevId = sevClientModel.sevId!!,
                        client = SevClientForUpdate(instance = sevClientModel)
                    )
                    if (!updateClientResult.isSuccessful) sevClientModel.name = serverName

                    PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, sevClientModel)

                    val updateUserResult = _sevUserTransportService.updateUser(
                        userId = sevUser?.objects?.userId ?: sevUser?.objects?.sevId!!,
                        sevUser = SevUserForUpdate(sevUser = sevUser?.objects!!)
                    )
                    // A rejected update is not cached: the server's user is stored instead.
                    if (!updateUserResult.isSuccessful) sevUser = _sevUserTransportService.getSevUser().body()

                    PreferencesProvider.set(PreferenceKeys.PREF_SEVUSER, sevUser?.objects!!)

                    // this user is now identified, set the sevClientId for identifying in tracker
                    eventManager.identify(
                        identifier = getSevClientResult.body()!!.objects.first().sevId!!
                    )
                }
            }

            // Success depends on the complete-register and consent calls. A missing client list or
            // a rejected name update does not change the result; a rejected update is not cached.
            return RequestResult.Success(completeResult.body()!!)
        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "RegisterRepository.registerSelmevioAccount [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun acceptGdpr(): RequestResult<RegisterAcceptGdprResult> {
        try {
            val result = _register.acceptGdpr()

            // A non-2xx response falls through to ERR_NO_DATA below.
            if (result.isSuccessful) return RequestResult.Success(result.body()!!)

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "RegisterRepository.acceptGdpr [$ex]")
            return RequestResult.Error(ex)
        }

        return RequestResult.Error(exception = Exception(ResultErrors.ERR_NO_DATA))
    }

}
