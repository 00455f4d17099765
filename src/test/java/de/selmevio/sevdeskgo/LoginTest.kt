/*
 * Drives the start screen and the e-mail login in Robolectric through AppHarness. launch() starts
 * MainActivity and settles the main looper, and logInThroughScreen fills the two fields, clicks
 * login and waits until loginPending turns false. Each test then reads the LoginFragment binding
 * and checks the stored API token through AppHarness.loggedIn(). The server store comes from
 * StubServer.shared(), so its rows outlive a test, and any test that edits them must put them
 * back.
 */
package de.selmevio.sevdeskgo

import android.view.View
import com.google.gson.JsonNull
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.sevdeskgo.AppHarness.launch
import de.selmevio.sevdeskgo.AppHarness.logInThroughScreen
import de.selmevio.sevdeskgo.AppHarness.nav
import de.selmevio.sevdeskgo.AppHarness.server
import de.selmevio.sevdeskgo.AppHarness.settle
import de.selmevio.sevdeskgo.ui.login.LoginFragment
import de.selmevio.sevdeskgo.ui.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start screen and the login with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Takes the last LoginFragment among the nav host's child fragments, so after going back and
     * forth it reads the newest one.
     */
    private fun loginScreen(activity: MainActivity) = AppHarness.fragment<LoginFragment>(activity)

    /**
     * Reads the body of the login screen's notification banner; it only means something once that
     * banner is visible.
     */
    private fun bannerText(activity: MainActivity) =
        loginScreen(activity).binding.notification.binding.notificationBodyTextView.text.toString()

    @Test
    fun splashLeadsToLoginAndRegistrationAndBack() {
        val activity = launch()
        assertEquals(R.id.splashFragment, nav(activity).currentDestination!!.id)

        // Each click is followed by settle() so the navigation runs before the destination is
        // checked.
        AppHarness.fragment<SplashFragment>(activity).view!!.findViewById<View>(R.id.nav_login_button).performClick()
        settle()
        assertEquals(R.id.loginFragment, nav(activity).currentDestination!!.id)

        // The toolbar's left item works as back and returns to the splash screen.
        loginScreen(activity).binding.toolbarLeftitem.performClick()
        settle()
        assertEquals(R.id.splashFragment, nav(activity).currentDestination!!.id)

        AppHarness.fragment<SplashFragment>(activity).view!!.findViewById<View>(R.id.nav_register_login_button).performClick()
        settle()
        assertEquals(R.id.registerFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun emptyFieldsShowTheirErrorsWithoutARequest() {
        val activity = launch()
        // Empty strings still go through the whole screen flow, which waits until loginPending
        // turns false before the errors are read.
        logInThroughScreen(activity, "", "")

        val binding = loginScreen(activity).binding
        assertEquals(activity.getString(R.string.login_error_no_mail), binding.emailTextInputLayout.error)
        assertEquals(activity.getString(R.string.login_error_no_password), binding.passwordTextInputLayout.error)
        assertFalse(AppHarness.loggedIn())
    }

    @Test
    fun wrongPasswordShowsTheErrorBannerAndStoresNothing() {
        val activity = launch()
        logInThroughScreen(activity, password = "wrong-password")

        assertEquals(View.VISIBLE, loginScreen(activity).binding.notification.visibility)
        assertEquals(activity.getString(R.string.login_error_wrong_credentials), bannerText(activity))
        // Wrong credentials show up in the banner, not as an error on the field.
        assertNull(loginScreen(activity).binding.emailTextInputLayout.error)
        assertFalse(AppHarness.loggedIn())
        // The button must be enabled again after the failure so the user can try once more.
        assertTrue(loginScreen(activity).binding.loginButton.isEnabled)
    }

    @Test
    fun rightPasswordSignsInAndStoresTheSession() {
        val activity = launch()
        logInThroughScreen(activity)

        assertTrue(AppHarness.loggedIn())
        val client = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_SEVCLIENT, SevClient::class) as SevClient
        // "1" is the seed client row, the same one the onboarding test edits through
        // server.store.client("1").
        assertEquals("1", client.sevId)
        assertEquals(View.GONE, loginScreen(activity).binding.notification.visibility)
        // The scanning SDK refuses every licence, so MainActivity.onLoginSuccess skips its
        // post-login setup and the login graph stays.
        assertEquals(R.id.login_nav_graph, nav(activity).graph.id)
    }

    @Test
    fun unfinishedOnboardingWarnsAndDropsTheSession() {
        // These rows are the store's own objects and are changed in place, so the login reads the
        // edits. The old values are kept and written back in finally so later tests see the seed
        // again.
        val user = server.store.user("1")
        val config = server.store.client("1").getAsJsonObject("config")
        val status = user.get("status")
        val accepted = config.get("dataAgreementAccepted")
        // With these two fields set, the test expects the onboarding warning and no stored token.
        user.addProperty("status", "100")
        config.add("dataAgreementAccepted", JsonNull.INSTANCE)
        try {
            val activity = launch()
            logInThroughScreen(activity)

            assertEquals(activity.getString(R.string.login_warning_onboarding_webapp_required), bannerText(activity))
            assertFalse(AppHarness.loggedIn())
        } finally {
            user.add("status", status)
            config.add("dataAgreementAccepted", accepted)
        }
    }
}
