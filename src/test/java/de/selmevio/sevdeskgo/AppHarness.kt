package de.selmevio.sevdeskgo

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.providers.STRING_DEFAULT
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.stubs.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts MainActivity (after the app of robolectric.properties) against the server replacement,
 * and lets the main looper and the app's background calls run.
 */
object AppHarness {
    const val EMAIL = "demo@selmevio.test"
    const val PASSWORD = "demo1234"

    val server: StubServer get() = StubServer.shared()

    fun launch(intent: Intent? = null): MainActivity {
        server
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper (with its clock) until [done] holds, for at most about ten seconds. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(30)
        }
        return done()
    }

    /** Runs the main looper until [condition] holds; fails after ten seconds, naming [what]. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.main_nav_host_fragment)

    fun fragments(activity: MainActivity): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments

    inline fun <reified T : Fragment> fragment(activity: MainActivity): T = fragments(activity).filterIsInstance<T>().last()

    fun token(): String = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_API_TOKEN, String::class) as String

    fun loggedIn() = token() != PreferencesProvider.STRING_DEFAULT

    /** Logs in through the login screen with the seed account. */
    fun logInThroughScreen(activity: MainActivity, email: String = EMAIL, password: String = PASSWORD) {
        nav(activity).navigate(R.id.action_splashFragment_to_loginFragment)
        settle()
        val login = fragment<de.selmevio.sevdeskgo.ui.login.LoginFragment>(activity)
        login.binding.emailTextInputEditText.setText(email)
        login.binding.passwordTextInputEditText.setText(password)
        login.binding.loginButton.performClick()
        waitFor { login.vm.loginPending.value == false }
        settle()
    }
}
