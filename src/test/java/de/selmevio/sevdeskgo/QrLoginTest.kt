package de.selmevio.sevdeskgo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.sevdeskgo.AppHarness.EMAIL
import de.selmevio.sevdeskgo.AppHarness.launch
import de.selmevio.sevdeskgo.AppHarness.nav
import de.selmevio.sevdeskgo.AppHarness.server
import de.selmevio.sevdeskgo.AppHarness.settle
import de.selmevio.sevdeskgo.AppHarness.waitFor
import de.selmevio.sevdeskgo.ui.login.LoginFragment
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * QR login. The camera is a device that does not run here, so the tests hand the screen's view
 * model the data a scanned code carries.
 */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

    private fun qrScreen(activity: MainActivity): QrLoginFragment {
        nav(activity).navigate(R.id.action_splashFragment_to_loginFragment)
        settle()
        AppHarness.fragment<LoginFragment>(activity).binding.qrLoginTextView.performClick()
        settle()
        assertEquals(R.id.qrLoginFragment, nav(activity).currentDestination!!.id)
        return AppHarness.fragment<QrLoginFragment>(activity)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun validCodeSignsIn() {
        val ott = "qr-test-${System.nanoTime()}"
        server.store.account(EMAIL)!!.getAsJsonArray("qrTokens").add(ott)
        val activity = launch()
        val screen = qrScreen(activity)

        screen.vm.doLogin(QrLoginData("SELMEVIO", System.getProperty("sev.api.url")!!, ott))

        assertTrue(waitFor { AppHarness.loggedIn() })
    }

    @Test
    fun usedCodeShowsTheExpiredMessageAndScansAgain() {
        val activity = launch()
        val screen = qrScreen(activity)
        screen.vm.isAnalyzing = false

        screen.vm.doLogin(QrLoginData("SELMEVIO", System.getProperty("sev.api.url")!!, "no-such-code"))

        val expired = activity.getString(R.string.qr_login_expired_code)
        assertTrue(waitFor { expired in texts(activity.window.decorView) })
        assertTrue(screen.vm.isAnalyzing)
        assertFalse(AppHarness.loggedIn())
    }
}
