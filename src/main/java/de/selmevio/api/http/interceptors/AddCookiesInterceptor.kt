/*
 * Attaches every cookie string held in ApiModule.cookies to the outgoing request, each as its own
 * Cookie header, then forwards the request.
 */
package de.selmevio.api.http.interceptors

import de.selmevio.api.ApiModule
import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain) : Response {
        val builder = chain.request().newBuilder()

        for(cookie in ApiModule.cookies)
            builder.addHeader("Cookie", cookie)

        return chain.proceed(builder.build())
    }

}
