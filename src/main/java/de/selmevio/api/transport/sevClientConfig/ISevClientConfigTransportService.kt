/*
 * One suspend PUT that writes a client config to the path named by its sevId, with an untyped
 * reply body.
 */
package de.selmevio.api.transport.sevClientConfig

import de.selmevio.api.domain.sevclient.base.SevClientConfig
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface ISevClientConfigTransportService {

    @PUT("{sevId}")
    suspend fun updateClientConfig(@Body clientConfig: SevClientConfig,
                                   @Path("sevId") sevId: String): Response<Any>
}
