package de.selmevio.api

import de.selmevio.api.domain.auth.SevAuth
import de.selmevio.api.http.RequestResult
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.ref
import de.selmevio.stubs.server.s
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/** Test helper: the stand-in server, repositories as the app's Koin graph builds them, and a login of the seed account. */
object ApiTestSupport {

    val server: StubServer get() = StubServer.shared()
    val email get() = server.store.accounts.first().s("email")!!
    val password get() = server.store.accounts.first().s("password")!!

    inline fun <reified T : Any> repository(): T = KoinJavaComponent.get(T::class.java)

    /** Drops the vouchers whose description starts with [marker] (with their positions) from the server again. */
    fun removeVouchers(marker: String) {
        val ids = server.store.table("Voucher").filter { it.s("description")?.startsWith(marker) == true }.map { it.s("id") }.toSet()
        server.store.table("Voucher").removeIf { it.s("id") in ids }
        server.store.table("VoucherPos").removeIf { it.ref("voucher") in ids }
        server.store.table("Feed").removeIf { it.ref("object") in ids }
    }

    fun login(): SevAuth = runBlocking {
        (repository<ILoginRepository>().doLogin(email, password) as RequestResult.Success).data!!
    }
}
