/*
 * Builds OkHttp clients whose interceptors depend on two flags, token auth and cookie session
 * auth. The interceptor instances are created once in this singleton and shared by every client
 * get returns, while each call builds a new client.
 */
package de.selmevio.api.http

import de.selmevio.api.http.interceptors.AddCookiesInterceptor
import de.selmevio.api.http.interceptors.AuthInterceptor
import de.selmevio.api.http.interceptors.NoInternetInterceptor
import de.selmevio.api.http.interceptors.ReceiveCookiesInterceptor
import de.selmevio.api.http.interceptors.UserAgentInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientBuilder {

    val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.HEADERS
        level = HttpLoggingInterceptor.Level.NONE
    }

    private val tokenInterceptor = AuthInterceptor()
    private val userAgentInterceptor = UserAgentInterceptor()
    private val noInternetInterceptor = NoInternetInterceptor()

    private val getCookiesInterceptor = ReceiveCookiesInterceptor()
    private val setCookiesInterceptor = AddCookiesInterceptor()

    fun get(authenticated: Boolean = true, sessionAuthenticated: Boolean = false): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Application interceptors run in the order they are added, so auth, when present, sees
        // each request before the no-internet and user-agent interceptors.
        if (authenticated) builder.addInterceptor(tokenInterceptor)
        builder.addInterceptor(noInternetInterceptor)

        builder.addInterceptor(userAgentInterceptor)

        builder.addNetworkInterceptor(loggingInterceptor)

        // Example: get(false, true) chains no-internet, user-agent and receive-cookies, then on
        // the network side logging before add-cookies.
        if (sessionAuthenticated) {
            builder.addInterceptor(getCookiesInterceptor)
            builder.addNetworkInterceptor(setCookiesInterceptor)
        }

        // 20000 ms is 20 seconds; the other timeouts keep OkHttp's defaults.
        builder.connectTimeout(20000L, TimeUnit.MILLISECONDS)
        return builder.build()
    }

}
