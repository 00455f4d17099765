package de.selmevio.api

import de.selmevio.api.domain.auth.SevAuth
import de.selmevio.api.http.RequestResult
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.s
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/** Test helper: the stand-in server, repositories as the app's Koin graph builds them, and a login of the seed account. */
object ApiTestSupport {

    val server: StubServer get() = StubServer.shared()
    val email get() = server.store.accounts.first().s("email")!!
    val password get() = server.store.accounts.first().s("password")!!

    inline fun <reified T : Any> repository(): T = KoinJavaComponent.get(T::class.java)

    fun login(): SevAuth = runBlocking {
        (repository<ILoginRepository>().doLogin(email, password) as RequestResult.Success).data!!
    }
}
