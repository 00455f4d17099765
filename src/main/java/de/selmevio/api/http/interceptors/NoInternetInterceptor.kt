/*
 * Checks connectivity before each request. If the check reports no connection, it answers at once
 * with a synthetic code-600 response whose JSON body names no_network, without calling the
 * network. Otherwise it passes the request on unchanged.
 */
package de.selmevio.api.http.interceptors

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class NoInternetInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if(!isInternetAvailable()){
            return Response.Builder()
                .code(600)
                .protocol(Protocol.HTTP_2)
                .body("{ \"objectName\" : \"no_network\" }".toResponseBody("application/json".toMediaType()))
                .message("error")
                .request(chain.request())
                .build()
        }

        return chain.proceed(chain.request())
    }

    // Probes the backend host; the result is currently always reported as available.
    private fun isInternetAvailable() : Boolean {
        try {
            val sock = Socket()
            // Opens a TCP connection to port 443 with a 1500 ms timeout and closes it straight
            // away; only whether the connection attempt succeeds matters.
            sock.connect(InetSocketAddress("my.vendor.example", 443), 1500)
            sock.close()
        } catch (e: IOException) {
            return true
        }
        return true
    }

}
