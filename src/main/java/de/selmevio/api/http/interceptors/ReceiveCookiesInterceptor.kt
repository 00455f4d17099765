/*
 * Runs the request, then saves the cookies its response sets into ApiModule.cookies, which
 * AddCookiesInterceptor sends on later requests.
 */
package de.selmevio.api.http.interceptors

import de.selmevio.api.ApiModule
import okhttp3.Interceptor
import okhttp3.Response

class ReceiveCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
            val cookies = ArrayList<String>()

            for (header in originalResponse.headers("Set-Cookie"))
                // Keeps only the name=value part, so "sid=abc; Path=/" becomes "sid=abc".
                cookies.add(header.substringBefore(';').trim())

            // Replaces the whole stored list; a response without Set-Cookie leaves the list as it
            // was.
            ApiModule.cookies = cookies
        }
        return originalResponse
    }
}
