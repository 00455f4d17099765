package de.selmevio.sevdeskgo

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.sevdeskgo.AppHarness.EMAIL
import de.selmevio.sevdeskgo.AppHarness.launch
import de.selmevio.sevdeskgo.AppHarness.nav
import de.selmevio.sevdeskgo.AppHarness.server
import de.selmevio.sevdeskgo.AppHarness.settle
import de.selmevio.sevdeskgo.AppHarness.waitFor
import de.selmevio.sevdeskgo.ui.login.LoginFragment
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * QR login. The camera is a device that does not run here: [TestCamera] stands in for it under
 * CameraX and hands the screen's analyzer YUV frames of QR codes made with ZXing.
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

    /** A QR code of [text] as the camera sees it: grey values, black modules on white. */
    private fun qrFrame(text: String) {
        val side = 400
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        TestCamera.show(side, side, ByteArray(side * side) { if (code[it % side, it / side]) 0 else -1 })
    }

    @After
    fun stopCamera() {
        ProcessCameraProvider.shutdown()
    }

    @Test
    @Config(shadows = [ShadowYuvImage::class])
    fun cameraFramesOfAPlainUrlThenOfALoginCodeSignIn() {
        ProcessCameraProvider.configureInstance(TestCamera.config)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val ott = "qr-test-${System.nanoTime()}"
        server.store.account(EMAIL)!!.getAsJsonArray("qrTokens").add(ott)
        val activity = launch()
        val screen = qrScreen(activity)
        // the camera, the analysis and the sign-in run on threads of their own: waits by the wall clock
        waitFor("the bound analysis") { TestCamera.analysing }

        qrFrame("https://www.example.com/")
        val invalid = activity.getString(R.string.qr_login_invalid_code)
        waitFor("the message") { invalid in texts(activity.window.decorView) }
        assertTrue(screen.vm.isAnalyzing)
        assertFalse(AppHarness.loggedIn())
        // the message leaves after its time (the app shows one at a time)
        waitFor("the message to leave") { invalid !in texts(activity.window.decorView) }

        qrFrame(Gson().toJson(QrLoginData("SELMEVIO", System.getProperty("sev.api.url")!!, ott)))
        waitFor("the sign-in") { AppHarness.loggedIn() }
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
