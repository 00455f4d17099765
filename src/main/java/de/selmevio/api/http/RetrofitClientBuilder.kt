/*
 * Creates Retrofit proxies for API controller interfaces. service derives the base URL from
 * configured constants or a mock server URL and pairs Gson with a client from OkHttpClientBuilder.
 * customService takes a full URL, skips authentication and tries scalars before Gson. Each call
 * builds a new Gson, Retrofit and OkHttp client.
 */
package de.selmevio.api.http

import com.google.gson.GsonBuilder
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.global.Constants
import java.util.Date
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClientBuilder {

    fun get(baseUrl: String, okHttpClient: OkHttpClient, converter: Converter.Factory): Retrofit =
            Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(converter).build()

    /**
     * Inline with reified T, so T::class.java is available to retrofit.create at each call site.
     */
    inline fun <reified T> service(apiControllerRoute: String, authenticated: Boolean = true,
                                   useGlobalEndpoint: Boolean = false, useSessionAuthentication: Boolean = false,
                                   mockWebserverUrl: HttpUrl? = null): T{
        // Example: route "TaxSet" without the global endpoint gives SEV_API_URL_V1 + "/TaxSet/".
        // Retrofit rejects a base URL whose path lacks a trailing slash, hence the final append.
        val url = buildString {
            append(if (useGlobalEndpoint) Constants.Config.SEV_API_URL else Constants.Config.SEV_API_URL_V1)
            append('/')
            append(apiControllerRoute)
            append('/')
        }
        // A non-null mockWebserverUrl replaces the configured address entirely; in the non-global
        // case /api/v1/ is inserted after it.
        val baseUrl = if (mockWebserverUrl != null) buildString {
            append(if (useGlobalEndpoint) mockWebserverUrl else "$mockWebserverUrl/api/v1/")
            append(apiControllerRoute)
            append('/')
        } else url

        // serializeNulls writes null fields into request JSON instead of dropping them; Date goes
        // through the registered serializer and deserializer.
        val gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClientBuilder.get(authenticated, useSessionAuthentication))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        return retrofit.create(T::class.java)
    }

    inline fun <reified T> customService(urlToController: String): T {

        val gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()

        // Retrofit tries converter factories in order, so the scalars factory handles String and
        // primitive bodies before Gson sees them.
        val retrofit = Retrofit.Builder()
                .baseUrl(urlToController)
                .client(OkHttpClientBuilder.get(false))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        return retrofit.create(T::class.java)
    }
}
