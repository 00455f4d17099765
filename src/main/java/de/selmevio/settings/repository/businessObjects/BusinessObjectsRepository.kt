/*
 * Sends a client's settings to the server through two Retrofit services, one rooted at the
 * SevClient path and one at SevClientConfig, each built lazily with its own Gson that writes nulls
 * and uses the project's Date adapters. updateSettings makes three update calls in a fixed order
 * and folds their outcomes into one RequestResult.
 */
package de.selmevio.settings.repository.businessObjects

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import de.selmevio.api.domain.sevclient.SevClientForUpdate
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.sevClientConfig.ISevClientConfigTransportService
import de.selmevio.api.transport.sevclient.ISevClientTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BusinessObjectsRepository: IBusinessObjectsRepository {

    /**
     * Created on first access, so no Retrofit or Gson setup happens until updateSettings first
     * runs.
     */
    private val sevClientService: ISevClientTransportService by lazy {
        val gson: Gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()
        Retrofit.Builder()
                .baseUrl(Constants.Config.SEV_API_URL_V1 + "/SevClient/")
                .client(OkHttpClientBuilder.get(true, false))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ISevClientTransportService::class.java)
    }

    /**
     * Same setup as sevClientService except for the base path.
     */
    private val sevClientConfigService: ISevClientConfigTransportService by lazy {
        val gson: Gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()
        Retrofit.Builder()
                .baseUrl(Constants.Config.SEV_API_URL_V1 + "/SevClientConfig/")
                .client(OkHttpClientBuilder.get(true, false))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ISevClientConfigTransportService::class.java)
    }

    override suspend fun updateSettings(client: SevClient): RequestResult<Boolean> {
        return try {
                // The flag is set on the caller's own object before it is wrapped, so it stays set
                // after this method returns.
                client.mapAll = true
                // The calls run one after another, and an HTTP failure does not stop the later
                // ones. A thrown exception, including one from a null sevId, config or
                // config.sevId, skips the remaining calls and lands in the catch.
                val orderInvoiceDefaultSettingsResponse = sevClientService.updateOrderInvoiceDefaultSettings(clientSevId = client.sevId!!, client = SevClientForUpdate(client))
                val clientConfigSettingsResponse = sevClientConfigService.updateClientConfig(clientConfig = client.config!!, sevId = client.config!!.sevId!!)
                val clientSettingsResponse = sevClientService.updateCompanyData(clientSevId = client.sevId!!, client = SevClientForUpdate(client))

                // True needs all three calls successful with a body. Any single failure yields
                // Success(false), so a server rejection reaches callers as a false value rather
                // than an Error, without saying which call failed.
                if (orderInvoiceDefaultSettingsResponse.isSuccessful && orderInvoiceDefaultSettingsResponse.body() != null &&
                    clientConfigSettingsResponse.isSuccessful && clientConfigSettingsResponse.body() != null &&
                    clientSettingsResponse.isSuccessful && clientSettingsResponse.body() != null) {
                    RequestResult.Success(true)
                } else {
                    RequestResult.Success(false)
                }
        }catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "BusinessObjectsRepository.updateSettings [$ex]")
            RequestResult.Error(ex)
        }
    }

}
