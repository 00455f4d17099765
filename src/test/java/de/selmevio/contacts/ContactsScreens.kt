package de.selmevio.contacts

import de.selmevio.sevdeskgo.AppHarness
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.ApiTestSupport
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWayKey
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.sevdeskgo.MainActivity
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.ref
import de.selmevio.stubs.server.s
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Test base: the seed account signed in, MainActivity on the main graph (behind the licence gate,
 * as onLoginSuccess would show it), the server replacement, and contacts made through the app's
 * own repository.
 */
abstract class ContactsScreens {

    lateinit var activity: MainActivity
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    val server get() = StubServer.shared()
    val nav: NavController get() = activity.findNavController(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment)

    @Before
    fun start() {
        StubServer.shared()
        ApiTestSupport.login()
        // every test starts from an empty contact book
        contacts().clear()
        // FileProvider keeps the roots it found first for the whole JVM; each test has its own cache dir
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        settle()
        nav.setGraph(de.selmevio.sevdeskgo.R.navigation.main_nav_graph)
        settle()
    }

    /** The screens are paused, so they leave the app-wide message broker, before the next test. */
    @After
    fun stop() {
        controller.pause().stop().destroy()
        stopKoin()
    }

    /** The topmost fragment of the main host: a dialog over its screen counts first. */
    fun current(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment) as NavHostFragment
        val all = host.childFragmentManager.fragments
        return all.lastOrNull { it is DialogFragment } ?: all.last()
    }

    inline fun <reified T : Fragment> screen(): T {
        waitFor(T::class.java.simpleName) { runCatching { current() is T && current().view != null }.getOrDefault(false) }
        // one more frame, so that the screen's bindings (and their click listeners) are set
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return current() as T
    }

    fun settle() = AppHarness.settle()

    fun waitFor(what: String, condition: () -> Boolean) = AppHarness.waitFor(what, condition)

    /** Lays out a list inside its dialog or screen so that its rows exist. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(2000))
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? android.widget.TextView)?.text?.toString())

    fun contacts() = server.store.table("Contact")
    fun rowsOf(table: String, contactId: String?) = server.store.table(table).filter { it.ref("contact") == contactId }
    fun stored(id: String?) = contacts().first { it.s("id") == id }

    /** Saves a contact as the create screen's repository does and returns it with its id. */
    fun contact(surename: String? = null, familyname: String? = null, name: String? = null, type: String = SevContact.TYPE_CUSTOMER,
                phone: String? = null, mail: String? = null, street: String? = null): SevContact = runBlocking {
        val repo = repository<IContactCreateRepository>()
        val c = SevContact(customerNumber = ((contacts().size) + 1000).toString(), surename = surename, familyname = familyname, name = name,
            category = SevCategory(null).apply { sevId = type })
        val saved = (repo.saveContact(c) as RequestResult.Success).data!!.objects
        val owner = SevContact().apply { sevId = saved.sevId }
        suspend fun way(t: String, v: String) = repo.saveCommunicationWay(
            SevCommunicationWay(t, v, "0", owner, SevCommunicationWayKey().apply { sevId = SevCommunicationWayKey.CW_WORK }))
        phone?.let { way(SevCommunicationWay.TYPE_PHONE, it) }
        mail?.let { way(SevCommunicationWay.TYPE_EMAIL, it) }
        street?.let { repo.saveAddress(SevContactAddress(street = it, zip = "10115", city = "Berlin", contact = owner)) }
        saved
    }
}
