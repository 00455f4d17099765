package de.selmevio.api

import de.selmevio.api.ApiTestSupport.email
import de.selmevio.api.ApiTestSupport.password
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.ApiTestSupport.server
import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult
import de.selmevio.api.transport.login.ILoginTransportService
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Login routes (/auth, SevUser, SevClient) through the app's LoginRepository. */
@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {

    @Before fun startServer() { server }

    @After fun stop() = stopKoin()

    @Test
    fun wrongPasswordIsRefusedAndNothingIsStored() {
        val result = runBlocking { repository<ILoginRepository>().doLogin(email, "$password-wrong") }

        val auth = (result as RequestResult.Success).data!!
        assertNull(auth.user)
        assertEquals(ILoginTransportService.ERROR, auth.status)
        assertFalse(repository<ILoginRepository>().checkToken())
    }

    @Test
    fun rightPasswordStoresTokenUserAndUnpaidClient() {
        val auth = ApiTestSupport.login()

        assertEquals(email, auth.user!!.email)
        assertTrue(repository<ILoginRepository>().checkToken())
        val client = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_SEVCLIENT, SevClient::class) as SevClient
        assertEquals(SevClient.SubscriptionType.PLANA, client.type)
    }

    @Test
    fun twoFactorLoginNeedsTheRightCode() {
        val account = server.store.accounts.first()
        account.addProperty("tfaCode", "424242")
        try {
            val login = repository<ILoginRepository>()
            val first = runBlocking { login.doLogin(email, password) } as RequestResult.Success
            assertEquals(ILoginTransportService.LOGIN_TFA, first.data!!.status)
            assertTrue(runBlocking { login.doTfaLogin(email, password, "000000") } is RequestResult.Error)
            assertNotNull((runBlocking { login.doTfaLogin(email, password, "424242") } as RequestResult.Success).data!!.user)
        } finally {
            account.remove("tfaCode")
        }
    }

    @Test
    fun qrCodeLogsInOnlyOnce() {
        server.store.accounts.first().getAsJsonArray("qrTokens").add("test-ott")
        val qr = QrLoginData("localhost", "http://localhost", "test-ott")
        val login = repository<ILoginRepository>()

        assertTrue(runBlocking { login.doQrLogin(qr) } is RequestResult.Success)
        assertTrue(runBlocking { login.doQrLogin(qr) } is RequestResult.Error)
    }
}
