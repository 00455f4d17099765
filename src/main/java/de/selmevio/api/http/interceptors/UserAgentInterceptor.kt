/*
 * Sets a fixed User-Agent on each request and sends it. If sending throws, it broadcasts
 * SEV_NO_NETWORK with the exception message and returns a synthetic code-600 response with a
 * no_network JSON body instead of passing the error on.
 */
package de.selmevio.api.http.interceptors

import de.selmevio.global.broker.ModuleMessageBroker
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val userAgentRequest = chain
            .request()
            .newBuilder()
            .header("User-Agent", "de.selmevio.sevdeskgo/okhttp3")
            .build()

        return try {
            chain.proceed(userAgentRequest)
        }catch (e: Exception){
            ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_NO_NETWORK, e.message)

            Response.Builder()
                .code(600)
                .protocol(Protocol.HTTP_2)
                .body("{ \"objectName\" : \"no_network\" }".toResponseBody("application/json".toMediaType()))
                .message("error")
                .request(chain.request())
                .build()
        }
    }

}
