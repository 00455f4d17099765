/*
 * Appends the stored cft and token values plus is_mobile=true as query parameters to each request
 * and forwards it. If building or sending throws, it broadcasts SEV_NO_NETWORK through
 * ModuleMessageBroker with the exception message. It then returns a synthetic response with code
 * 600 and a JSON body whose objectName is no_network, so callers get a response instead of an
 * exception.
 */
package de.selmevio.api.http.interceptors

import de.selmevio.api.ApiModule
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.prefs.PreferenceKeys
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class AuthInterceptor : Interceptor {

    /**
     * Read from preferences on every access, so a changed token applies to the next request.
     */
    val apiToken : String
        get() = ApiModule.preferences.getNoInlineNoReified(PreferenceKeys.PREF_API_TOKEN, String::class) as String

    val apiCft : String
        get() = ApiModule.preferences.getNoInlineNoReified(PreferenceKeys.PREF_API_CFT, String::class) as String

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return try{

            val url = request.url.newBuilder()
                    .addQueryParameter("cft", apiCft)
                    .addQueryParameter("token", apiToken)
                    .addQueryParameter("is_mobile", "true")
                .build()

            val req = request.newBuilder()
                .url(url)
                .method(request.method, request.body)
                .build()

            val buf = Buffer()
            req.body?.writeTo(buf)
            buf.readUtf8()

            chain.proceed(req)
        }catch (e: Exception){
            ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_NO_NETWORK, e.message)

            // Carries the original request, not the one with the added query parameters.
            return Response.Builder()
                .code(600)
                .protocol(Protocol.HTTP_2)
                .body("{ \"objectName\" : \"no_network\" }".toResponseBody("application/json".toMediaType()))
                .message("error")
                .request(chain.request())
                .build()
        }

    }
}
