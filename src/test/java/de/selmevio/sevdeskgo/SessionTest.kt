/*
 * Checks how MainActivity treats a session stored in preferences at start, and how logout takes
 * one down. storeSession writes the token and cft keys, and each test that uses it calls it before
 * launch() so the app finds them while starting. One test opens a real session on the harness
 * server and expects it to be taken up, one stores values the server does not know and expects
 * them dropped, and one logs in through the screen, shows the main graph and logs out.
 */
package de.selmevio.sevdeskgo

import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.providers.STRING_DEFAULT
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.sevdeskgo.AppHarness.EMAIL
import de.selmevio.sevdeskgo.AppHarness.launch
import de.selmevio.sevdeskgo.AppHarness.logInThroughScreen
import de.selmevio.sevdeskgo.AppHarness.nav
import de.selmevio.sevdeskgo.AppHarness.server
import de.selmevio.sevdeskgo.AppHarness.settle
import de.selmevio.sevdeskgo.AppHarness.waitFor
import de.selmevio.sevdeskgo.repository.firebase.IFirebaseRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stored session at start, and the logout back to the splash. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    private fun storeSession(token: String, cft: String) {
        PreferencesProvider[PreferenceKeys.PREF_API_TOKEN] = token
        PreferencesProvider[PreferenceKeys.PREF_API_CFT] = cft
    }

    @Test
    fun withoutASessionTheSplashRevealsTheLoginGraph() {
        val activity = launch()
        // Without a session the splash brings the touch interceptor to alpha 1 while the splash
        // stays the current destination.
        assertTrue(waitFor { activity.binding.touchInterceptorLayout.alpha == 1f })
        assertEquals(R.id.splashFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun aStoredSessionSkipsTheLoginAndIsRefreshed() {
        val session = server.store.openSession(server.store.account(EMAIL)!!)
        storeSession(session.token, session.cft)
        val activity = launch()

        // PREF_SEVCLIENT leaving STRING_DEFAULT is the sign that the stored session was taken up;
        // the token read back must still equal the server's.
        assertTrue(waitFor { PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_SEVCLIENT, String::class) != PreferencesProvider.STRING_DEFAULT })
        assertEquals(session.token, AppHarness.token())
        // The post-login setup stops at the scanning SDK's licence check, so the splash image is
        // not taken away as it is for a login.
        settle()
        // Alpha 0 here means the splash never handed over to the login screen.
        assertEquals(0f, activity.binding.touchInterceptorLayout.alpha)
    }

    @Test
    fun aRejectedStoredSessionIsDropped() {
        storeSession("no-such-token", "no-such-cft")
        launch()

        // Once the server refuses the unknown token, the app must end up logged out.
        assertTrue(waitFor { !AppHarness.loggedIn() })
    }

    @Test
    fun logoutReturnsToTheSplash() {
        val activity = launch()
        logInThroughScreen(activity)
        assertTrue(AppHarness.loggedIn())
        // Behind the licence check: the part of the post-login setup that shows the main graph.
        loginSuccessCoroutine(activity, IFirebaseRepository.AppMode.MODE_SEVDESKGO)
        settle()
        assertEquals(R.id.main_nav_graph, nav(activity).graph.id)

        // doLogout must swap back to the login graph, make the splash the destination and leave no
        // session behind.
        activity.doLogout()
        settle()

        assertEquals(R.id.login_nav_graph, nav(activity).graph.id)
        assertEquals(R.id.splashFragment, nav(activity).currentDestination!!.id)
        assertFalse(AppHarness.loggedIn())
    }
}
