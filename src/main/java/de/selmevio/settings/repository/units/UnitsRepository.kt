/*
 * Reads and writes measurement units and the client's unit system over HTTP, turning every outcome
 * into a RequestResult. Two lazily built Retrofit services share the same OkHttp client settings
 * and a Gson setup that writes nulls and uses custom Date adapters; one targets the client
 * configuration endpoint, the other the unit endpoint. Each suspend method catches any exception,
 * logs it under the critical tag and returns RequestResult.Error, so callers get failures as
 * values rather than throws. updateUnitSystem and createUnit read sevClient.config, and a null
 * config ends as an Error result.
 */
package de.selmevio.settings.repository.units

import android.util.Log

import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.unit.base.SevUnit
import de.selmevio.api.domain.unit.base.SevUnitPostPut
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.sevClientConfig.ISevClientConfigTransportService
import de.selmevio.api.transport.unit.IUnitTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.Constants
import de.selmevio.global.prefs.PreferenceKeys

import com.google.gson.GsonBuilder

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * sevClient is a var, so assigning a new client changes which config later calls read and send,
 * while the two services stay built once.
 */
class UnitsRepository(var sevClient: SevClient) : IUnitsRepository {

    /**
     * Lazy, so no Retrofit instance is built until the first call; the base URL ends with a slash
     * because Retrofit requires that for resolving relative endpoint paths.
     */
    private val clientConfig: ISevClientConfigTransportService by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/SevClientConfig/")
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
            .create(ISevClientConfigTransportService::class.java)
    }

    private val units: IUnitTransportService by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Unity/")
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
            .create(IUnitTransportService::class.java)
    }

    override suspend fun updateUnitSystem(unitSystem: String): RequestResult<Any> {
        try {
            // With a null config the safe call skips this assignment, the client is still saved to
            // preferences, and the forced unwrap below throws into the catch block.
            sevClient.config?.unitySystem = unitSystem

            // The preference is written before the server call, so the stored unit system changes
            // even when the request later fails.
            PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, sevClient)

            val response = clientConfig.updateClientConfig(sevClient.config!!, sevClient.config!!.sevId!!)

            // Only a successful response with an empty body counts as true; a failed HTTP status
            // or a non-empty body gives Success(false) rather than an Error.
            return if (response.isSuccessful && response.body() == null) {
                RequestResult.Success(true)
            } else {
                RequestResult.Success(false)
            }

        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "UnitsRepository.updateUnitSystem [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun getUnits(): RequestResult<List<SevUnit>> {
        try {
            val response = units.getUnits()

            return if (response.isSuccessful && response.body() != null) {
                // Units without an owning client come first
                val sortedUnits = response.body()!!.objects.sortedBy { it.sevClient != null }

                RequestResult.Success(sortedUnits)
            } else RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "UnitsRepository.getUnits [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun createUnit(name: String): RequestResult<Boolean> {
        try {
            val response =
                units.createUnit(
                    SevUnitPostPut(
                        name,
                        sevClient.config!!.unitySystem
                    )
                )

            // Success carries only true, not the created unit, so callers must reload with
            // getUnits to see it.
            return if (response.isSuccessful && response.body() != null) {
                val responseObject = response.body()!!
                RequestResult.Success(true)
            } else RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "UnitsRepository.createUnit [$e]")
            return RequestResult.Error(e)
        }
    }

    override suspend fun updateUnit(unit: SevUnit): RequestResult<Boolean> {
        try {
            val response =
                units.updateUnit(
                    unit.sevId!!,
                    unit as SevUnitPostPut
                )

            return if (response.isSuccessful && response.body() != null) {
                val responseObject = response.body()!!
                RequestResult.Success(true)
            } else RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))

        } catch (e: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "UnitsRepository.updateUnit [$e]")
            return RequestResult.Error(e)
        }
    }

}
