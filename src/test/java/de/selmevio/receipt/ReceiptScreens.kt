/*
 * Base for the receipt tests. start signs in against the shared stub server, sets client 1's type
 * to "PLANB", clears vouchers, builds MainActivity and puts the main navigation graph on it. stop
 * puts the plan back, empties the process-wide broker listeners and post box, and stops Koin. The
 * helpers find the top fragment, wait for a screen type, answer alert dialogs and save receipts
 * through IReceiptCreateRepository, so the server holds them as the app would store them. Work
 * runs asynchronously, so tests call screen or waitFor after each action.
 */
package de.selmevio.receipt

import de.selmevio.sevdeskgo.AppHarness
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import de.selmevio.api.ApiTestSupport
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.sevdeskgo.MainActivity
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.ref
import de.selmevio.stubs.server.s
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Test base: the seed account on a paid plan (set here, among the tests), signed in, MainActivity on
 * the main graph (behind the licence gate, as onLoginSuccess would show it), the server
 * replacement, and receipts saved through the app's own repository.
 */
abstract class ReceiptScreens {

    lateinit var activity: MainActivity
    /**
     * A getter, so every use reads the shared instance.
     */
    val server get() = StubServer.shared()
    val nav: NavController get() = activity.findNavController(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment)
    /**
     * Holds client 1's type from before start, so stop can restore it for later tests.
     */
    private var plan: String? = null

    @Before
    fun start() {
        StubServer.shared()
        plan = server.store.client("1").s("type")
        server.store.client("1").addProperty("type", "PLANB")
        ApiTestSupport.login()
        ApiTestSupport.removeVouchers("")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The graph is set only after the activity has settled, replacing the one it started with.
        nav.setGraph(de.selmevio.sevdeskgo.R.navigation.main_nav_graph)
        settle()
    }

    @After
    fun stop() {
        server.store.client("1").addProperty("type", plan)
        // the broker and the post box are process-wide: drop what this test's screens left there
        ModuleMessageBroker::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(ModuleMessageBroker) as MutableList<*>).clear() }
        ModulePostBox.postbox.clear()
        // Closes the global Koin context so the next test does not find this one still running.
        stopKoin()
    }

    /**
     * Returns the top fragment of the main nav host. A shown DialogFragment wins over the screen
     * below it, and all.last() throws while the host has no fragments.
     */
    fun current(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment) as NavHostFragment
        val all = host.childFragmentManager.fragments
        return all.lastOrNull { it is DialogFragment } ?: all.last()
    }

    inline fun <reified T : Fragment> screen(): T {
        // runCatching turns that throw into false. Requiring a view means the fragment has been
        // created, not only added.
        waitFor(T::class.java.simpleName) { runCatching { current() is T && current().view != null }.getOrDefault(false) }
        return current() as T
    }

    fun settle() = AppHarness.settle()

    fun waitFor(what: String, condition: () -> Boolean) = AppHarness.waitFor(what, condition)

    /** Presses a button of the alert dialog shown last. */
    fun answer(which: Int) {
        // Waits for a dialog that is showing. The cast fails if the latest dialog is not an
        // AlertDialog.
        waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        settle()
    }

    fun confirm() = answer(DialogInterface.BUTTON_POSITIVE)

    fun vouchers() = server.store.table("Voucher")
    fun positionsOf(id: String?) = server.store.table("VoucherPos").filter { it.ref("voucher") == id }

    /** Saves a receipt as the create screen's repository does and returns its server id. */
    fun receipt(description: String, status: String = SevVoucher.STATUS_PENDING, type: String = SevVoucher.TYPE_EXPENSE,
                gross: Double = 119.0, deadline: Date? = null): String = runBlocking {
        val v = SevVoucher(type, status = status, paymentDeadline = deadline).apply {
            // Net is gross / 1.19, so the default 119.0 gives 100.0, and the single position
            // carries the same sums at 19 % with a fixed accounting type id.
            this.description = description; supplierName = "Supplier $description"; sumGross = gross; sumNet = gross / 1.19
        }
        val pos = SevVoucher.SevVoucherPos("pos of $description").apply {
            sumGross = gross; sumNet = gross / 1.19; taxRate = 19.0; accountingType = SevAccountingType().apply { sevId = "201" }
        }
        // check throws IllegalStateException when the repository reports a failed save.
        check(repository<IReceiptCreateRepository>().saveVoucherManual(null, v, listOf(pos), false))
        // Takes the last row with that description, so a repeated description returns the newest
        // voucher's id.
        vouchers().last { it.s("description") == description }.s("id")!!
    }
}
