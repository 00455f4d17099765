package de.selmevio.settings

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import de.selmevio.api.ApiTestSupport
import de.selmevio.sevdeskgo.MainActivity
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.jsonOf
import de.selmevio.stubs.server.s
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: logs the seed account in through the app's login repository, starts MainActivity,
 * sets the main graph (the step the licence check skips) and opens settings as the dashboard does.
 */
class SettingsTestApp {
    val server: StubServer = ApiTestSupport.server
    private val account: JsonObject = synchronized(server.store) { server.store.accounts.first() }
    val activity: MainActivity
    val nav: NavController
    // the seed rows as they were, put back by restore() for the tests that follow
    private val saved = listOf(client(), user())
    private val accounts = synchronized(server.store) { server.store.accounts.toList() }

    init {
        ApiTestSupport.login()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment)
        nav.setGraph(de.selmevio.sevdeskgo.R.navigation.main_nav_graph)
        activity.navSettingsGlobal()
        idle()
    }

    /** The client's row on the server */
    fun client(): JsonObject = synchronized(server.store) { server.store.client(account.s("client")!!).deepCopy() }

    fun user(): JsonObject = synchronized(server.store) { server.store.user(account.s("user")!!).deepCopy() }

    /** Another account on the server that holds [email] */
    fun addAccount(email: String) = synchronized(server.store) {
        server.store.accounts += jsonOf("email" to email, "password" to "other", "user" to "other", "client" to "other")
    }

    fun restore() = synchronized(server.store) {
        listOf(server.store.client(account.s("client")!!), server.store.user(account.s("user")!!)).zip(saved).forEach { (row, old) ->
            row.keySet().toList().forEach { row.remove(it) }
            old.entrySet().forEach { (key, value) -> row.add(key, value) }
        }
        server.store.accounts.retainAll(accounts)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; the app's IO coroutines and the server run meanwhile */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The fragment shown by the nav host */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(): T {
        idle()
        val host = activity.supportFragmentManager.findFragmentById(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    fun view(): View = shown<Fragment>().requireView()

    fun click(id: Int) {
        view().findViewById<View>(id).performClick()
        idle()
    }

    fun type(textfield: Int, text: String) {
        view().findViewById<TextInputLayout>(textfield).editText!!.setText(text)
    }

    fun text(textfield: Int) = view().findViewById<TextInputLayout>(textfield).editText!!.text.toString()

    fun destination() = nav.currentDestination!!.id
}
