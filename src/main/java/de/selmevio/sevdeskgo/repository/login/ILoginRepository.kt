/*
 * Defines the login operations against the auth API: password, second-factor and QR login are
 * suspend calls returning a RequestResult that wraps the auth data, while doLogout and checkToken
 * are plain synchronous calls.
 */
package de.selmevio.sevdeskgo.repository.login

import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.api.domain.auth.SevAuth
import de.selmevio.api.domain.auth.SevQrAuth
import de.selmevio.api.http.RequestResult

interface ILoginRepository {
    /**
     * doTfaLogin takes the same credentials together with the second-factor code.
     */
    suspend fun doLogin(
        username: String,
        password: String
    ): RequestResult<SevAuth?>?

    suspend fun doTfaLogin(
        username: String,
        password: String,
        tfa: String
    ): RequestResult<SevAuth?>?

    suspend fun doQrLogin(qr: QrLoginData): RequestResult<SevQrAuth?>

    fun doLogout()

    fun checkToken(): Boolean
}
