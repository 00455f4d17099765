/*
 * Signs a user in against the remote API by password, by password plus a second factor, or by QR
 * token. On success it keeps the API token, cft, user and client in PreferencesProvider. Four
 * lazily built Retrofit services share one Gson setup. Each login path writes the token and cft
 * first, then calls the client and user services, and deletes the stored values again if those
 * steps fail or throw. checkToken reports whether credentials are stored and refreshes user and
 * client in the background, while doLogout resets credentials and the dashboard caches.
 */
package de.selmevio.sevdeskgo.repository.login

import android.util.Log

import com.github.mikephil.charting.data.PieData
import com.google.gson.GsonBuilder

import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.api.domain.auth.SevAuth
import de.selmevio.api.domain.auth.SevQrAuth
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.login.ILoginTransportService
import de.selmevio.api.transport.sevclient.ISevClientTransportService
import de.selmevio.api.transport.sevuser.ISevUserTransportService
import de.selmevio.core.events.IEventManager
import de.selmevio.core.log.SevLog
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.providers.STRING_DEFAULT
import de.selmevio.dashboard.repository.moduleData.IDashboardData
import de.selmevio.global.Constants
import de.selmevio.global.prefs.PreferenceKeys

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LoginRepository(
	val dashboardData: IDashboardData,
	val eventManager: IEventManager
) : ILoginRepository {

	/**
	 * Built on first access, with its base URL ending in auth/, so relative endpoint paths of
	 * ILoginTransportService resolve under it.
	 */
	private val _login: ILoginTransportService by lazy {
		Retrofit.Builder()
				.baseUrl("${Constants.Config.SEV_API_URL}/auth/")
				.client(OkHttpClientBuilder.get(false, false))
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
				.create(ILoginTransportService::class.java)
	}

	/**
	 * Uses the same ILoginTransportService interface as _login, but with the SevUser/ base URL of
	 * the v1 API, which is where qrLogin resolves.
	 */
	private val _qrLogin: ILoginTransportService by lazy {
		Retrofit.Builder()
				.baseUrl("${Constants.Config.SEV_API_URL_V1}/SevUser/")
				.client(OkHttpClientBuilder.get(false, false))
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
				.create(ILoginTransportService::class.java)
	}

	/**
	 * Unlike the two login services, this and the user service build their client with
	 * OkHttpClientBuilder.get(true, false).
	 */
	private val _sevClientTransportService: ISevClientTransportService by lazy {
		Retrofit.Builder()
				.baseUrl("${Constants.Config.SEV_API_URL_V1}/SevClient/")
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
				.create(ISevClientTransportService::class.java)
	}

	/**
	 * Shares the SevUser/ base URL with _qrLogin but uses the other client flag, so the two are
	 * separate Retrofit instances.
	 */
	private val _sevUserTransportService: ISevUserTransportService by lazy {
		Retrofit.Builder()
				.baseUrl("${Constants.Config.SEV_API_URL_V1}/SevUser/")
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

	/**
	 * Returns Success for a TFA challenge, for a body without user, for a complete login and for
	 * the onboarding case; it returns Error when no client comes back, the response is empty or
	 * unsuccessful, or any step throws.
	 */
	override suspend fun doLogin(username: String, password: String): RequestResult<SevAuth> {
		try {
			val response = _login.login(username, password, true)
			if (response.isSuccessful && response.body() != null) {
				val auth = response.body()!!
				// Returns before anything is stored, so a TFA challenge leaves preferences
				// untouched until doTfaLogin runs.
				if (auth.status == ILoginTransportService.LOGIN_TFA)
					return RequestResult.Success(auth)

				if (auth.user != null) {
					PreferencesProvider[PreferenceKeys.PREF_API_TOKEN] = auth.user!!.apiToken
					PreferencesProvider[PreferenceKeys.PREF_API_CFT] = auth.user!!.cft
					val sevClientResponse = _sevClientTransportService.getSevClient()
					// The first two conditions already held above, so entry depends on the client
					// body being present with at least one object.
					if (response.isSuccessful && response.body() != null && sevClientResponse.body() != null && sevClientResponse.body()!!.objects.size > 0) {
						val sevUserResponse = _sevUserTransportService.getSevUser()
						// A null user body throws here, and the catch below then clears the just
						// stored token and cft.
						val user = sevUserResponse.body()!!.objects
						val client = sevClientResponse.body()!!.objects.first()

						// Accepts the login if any one of the three holds; for example status
						// "100", role "Admin" and no dataAgreementAccepted fails all three and
						// takes the onboarding branch.
						if (user.status != "100" || user.role == "Accountant" || client.config?.dataAgreementAccepted != null) {
							PreferencesProvider[PreferenceKeys.PREF_SEVUSER] = user
							PreferencesProvider[PreferenceKeys.PREF_SEVCLIENT] = sevClientResponse.body()!!.objects.first()
							eventManager.identify(sevClientResponse.body()!!.objects.first().sevId!!)
							return RequestResult.Success(response.body()!!)
						} else {
							// User did not complete onboarding
							PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
							PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
							// The status in the returned body is overwritten while the result
							// stays Success, and neither user nor client is stored in this branch.
							response.body()!!.status = ILoginTransportService.LOGIN_REQUIRE_WEBAPP_ONBOARDING
							return RequestResult.Success(response.body()!!)
						}
					}

					// Reached when the client call yields no body or an empty list; PREF_SEVCLIENT
					// is not deleted here.
					PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
					PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
					PreferencesProvider.delete(PreferenceKeys.PREF_SEVUSER)
					return RequestResult.Error(
							Exception("UNAUTHORIZED")
					)
				}
				// A non TFA body without user is passed through as Success with nothing stored.
				return RequestResult.Success(response.body()!!)
			}

			// Covers unsuccessful HTTP responses and empty bodies.
			return RequestResult.Error(
					Exception(ResultErrors.ERR_NO_DATA)
			)
		} catch (e: Exception) {
			// Any exception, including those from the !! calls above, clears token, cft and user
			// so no half finished login stays stored.
			Log.e(SevLog.SEVLOG_CRITICAL, "LoginRepository.doLogin [$e]")
			PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
			PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
			PreferencesProvider.delete(PreferenceKeys.PREF_SEVUSER)
			return RequestResult.Error(e)
		}
	}

	/**
	 * Follows doLogin but sends the tfa code, skips the TFA status and onboarding checks, and
	 * returns ERR_NO_DATA when the body has no user, where doLogin returns Success.
	 */
	override suspend fun doTfaLogin(username: String, password: String, tfa: String): RequestResult<SevAuth> {
		try {
			val response = _login.login(username, password, true, tfa)

			if (response.isSuccessful && response.body() != null) {
				val auth = response.body()!!
				if (auth.user != null) {
					PreferencesProvider[PreferenceKeys.PREF_API_TOKEN] = auth.user!!.apiToken
					PreferencesProvider[PreferenceKeys.PREF_API_CFT] = auth.user!!.cft
					val sevClientResponse = _sevClientTransportService.getSevClient()
					if (response.isSuccessful && response.body() != null && sevClientResponse.body() != null && sevClientResponse.body()!!.objects.size > 0) {
						val sevUserResponse = _sevUserTransportService.getSevUser()

						PreferencesProvider[PreferenceKeys.PREF_SEVUSER] = sevUserResponse.body()!!.objects
						PreferencesProvider[PreferenceKeys.PREF_SEVCLIENT] = sevClientResponse.body()!!.objects.first()
						eventManager.identify(sevClientResponse.body()!!.objects.first().sevId!!)
						return RequestResult.Success(response.body()!!)
					}

					PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
					PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
					PreferencesProvider.delete(PreferenceKeys.PREF_SEVUSER)
					return RequestResult.Error(
							Exception("UNAUTHORIZED")
					)
				}
			}
			return RequestResult.Error(
					Exception(ResultErrors.ERR_NO_DATA)
			)
		} catch (e: Exception) {
			// The log message names doLogin, so errors from both methods appear under that tag.
			Log.e(SevLog.SEVLOG_CRITICAL, "LoginRepository.doLogin [$e]")
			PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
			PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
			PreferencesProvider.delete(PreferenceKeys.PREF_SEVUSER)
			return RequestResult.Error(e)
		}
	}

	/**
	 * Fetches and stores the user before checking the client, which is the reverse of the password
	 * paths.
	 */
	override suspend fun doQrLogin(qr: QrLoginData): RequestResult<SevQrAuth> {
		try {
			val response = _qrLogin.qrLogin(qr.token, true)
			if (response.isSuccessful && response.body() != null) {
				val auth = response.body()!!
				if (auth.objects != null) {
					PreferencesProvider[PreferenceKeys.PREF_API_TOKEN] = auth.objects!!.token
					PreferencesProvider[PreferenceKeys.PREF_API_CFT] = auth.objects!!.cft
					val sevUserResponse = _sevUserTransportService.getSevUser()
					// The user is written before the client check, so the failure path below must
					// delete PREF_SEVUSER again.
					PreferencesProvider[PreferenceKeys.PREF_SEVUSER] = sevUserResponse.body()!!.objects
					val sevClientResponse = _sevClientTransportService.getSevClient()
					// Only this path also checks isSuccessful on the client response.
					if (sevClientResponse.isSuccessful && sevClientResponse.body() != null && sevClientResponse.body()!!.objects.size > 0) {
						PreferencesProvider[PreferenceKeys.PREF_SEVCLIENT] = sevClientResponse.body()!!.objects.first()
						eventManager.identify(sevClientResponse.body()!!.objects.first().sevId!!)
						return RequestResult.Success(response.body()!!)
					}
					PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
					PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
					PreferencesProvider.delete(PreferenceKeys.PREF_SEVUSER)
					return RequestResult.Error(
							Exception("UNAUTHORIZED")
					)
				}
			}

			return RequestResult.Error(
					Exception(ResultErrors.ERR_NO_DATA)
			)
		} catch (e: Exception) {
			Log.e(SevLog.SEVLOG_CRITICAL, "LoginRepository.doQrLogin [$e]")
			PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
			PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
			PreferencesProvider.delete(PreferenceKeys.PREF_SEVUSER)
			return RequestResult.Error(e)
		}
	}

	/**
	 * The return value comes from the stored token and cft read before the coroutine starts, so
	 * the background refresh affects only later calls, not this one.
	 */
	override fun checkToken(): Boolean {
		val token = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_API_TOKEN, String::class) as String
		val cft = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_API_CFT, String::class) as String

		// Refresh the stored user and client in the background; drop the credentials if no client
		// is returned
		GlobalScope.launch(Dispatchers.IO) {
			try {
				val sevClientResponse = _sevClientTransportService.getSevClient()
				if (sevClientResponse.isSuccessful && sevClientResponse.body() != null && sevClientResponse.body()!!.objects.size > 0) {
					val sevUserResponse = _sevUserTransportService.getSevUser()

					PreferencesProvider[PreferenceKeys.PREF_SEVUSER] = sevUserResponse.body()!!.objects
					PreferencesProvider[PreferenceKeys.PREF_SEVCLIENT] = sevClientResponse.body()!!.objects.first()
					eventManager.identify(sevClientResponse.body()!!.objects.first().sevId!!)
					return@launch
				} else {
					// Only token and cft are removed here; stored user and client stay, and an
					// exception removes nothing.
					PreferencesProvider.delete(PreferenceKeys.PREF_API_TOKEN)
					PreferencesProvider.delete(PreferenceKeys.PREF_API_CFT)
				}
			} catch (e: Exception) {
				Log.e(SevLog.SEVLOG_CRITICAL, "LoginRepository.checkToken [$e]")
			}
		}
		// Both values must differ from STRING_DEFAULT; a stored token with a default cft gives
		// false.
		return token != PreferencesProvider.STRING_DEFAULT && cft != PreferencesProvider.STRING_DEFAULT
	}

	/**
	 * Token and cft are set to STRING_DEFAULT rather than deleted, which checkToken then reports
	 * as false.
	 */
	override fun doLogout() {
		PreferencesProvider[PreferenceKeys.PREF_API_TOKEN] = PreferencesProvider.STRING_DEFAULT
		PreferencesProvider[PreferenceKeys.PREF_API_CFT] = PreferencesProvider.STRING_DEFAULT
		PreferencesProvider.delete(PreferenceKeys.PREF_SEVCLIENT)
		PreferencesProvider.delete(PreferenceKeys.PREF_SEVUSER)

		// The dashboard caches are replaced with fresh empty instances, so nothing cached before
		// logout remains in them.
		dashboardData._reportCacheMap = mutableMapOf()
		dashboardData._costRankingChartData = PieData()
		dashboardData._costRanking = mutableListOf()
	}
}
