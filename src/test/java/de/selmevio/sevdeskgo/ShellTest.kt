/*
 * Exercises MainActivity's navigation after sign-in: the bottom bar, the More menu, the action
 * sheet behind the floating button, a shared image, the scan shortcut and the module notification
 * banner. signIn launches with an optional intent, logs in through the screen and runs
 * loginSuccessCoroutine itself, after which the dashboard graph shows. graphOf reads the parent
 * graph of the current destination, so a check holds whatever start screen a module graph has.
 * paidPlan changes the seed client's type on the shared server and keeps the old value in plan,
 * and tearDown writes it back so later tests see the seed's plan.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Xml
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.invoice.ui.invoiceList.InvoiceListFragment
import de.selmevio.receipt.ui.receiptScan.ReceiptScanFragment
import de.selmevio.sevdeskgo.AppHarness.launch
import de.selmevio.sevdeskgo.AppHarness.logInThroughScreen
import de.selmevio.sevdeskgo.AppHarness.nav
import de.selmevio.sevdeskgo.AppHarness.server
import de.selmevio.sevdeskgo.AppHarness.settle
import de.selmevio.sevdeskgo.AppHarness.waitFor
import de.selmevio.sevdeskgo.repository.firebase.IFirebaseRepository
import de.selmevio.sevdeskgo.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import org.xmlpull.v1.XmlPullParser

/**
 * The shell after sign-in. The scanning SDK refuses every licence, so each test signs in through
 * the login screen and then runs the part of the post-login setup that lies behind that check.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    /**
     * The seed client's type from before paidPlan changed it; it stays null when a test keeps the
     * seed plan, and tearDown then leaves the client alone.
     */
    private var plan: String? = null

    @After
    fun tearDown() {
        plan?.let { server.store.client("1").addProperty("type", it) }
    }

    /** Sets the seed client's plan on the server, for this test only. */
    private fun paidPlan() {
        // Read before it is overwritten, so tearDown can restore it for the tests that follow.
        plan = server.store.client("1").get("type").asString
        server.store.client("1").addProperty("type", "PLANB")
    }

    private fun signIn(intent: Intent? = null): MainActivity {
        val activity = launch(intent)
        logInThroughScreen(activity)
        assertTrue(AppHarness.loggedIn())
        loginSuccessCoroutine(activity, IFirebaseRepository.AppMode.MODE_SEVDESKGO)
        settle()
        return activity
    }

    private fun graphOf(activity: MainActivity) = nav(activity).currentDestination!!.parent!!.id

    /**
     * Each click is followed by settle(), so whatever the click starts is settled before the test
     * reads the destination.
     */
    private fun click(view: View) {
        view.performClick()
        settle()
    }

    @Test
    fun bottomBarOpensEachModule() {
        paidPlan()
        val activity = signIn()
        assertEquals(R.id.dashboard_nav_graph, graphOf(activity))

        click(activity.binding.navReceiptTextView)
        assertEquals(R.id.receipt_nav_graph, graphOf(activity))
        // On the changed plan, no plan dialog may be showing once the receipt module opens.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().none { it.isShowing })

        click(activity.binding.navInvoicesTextView)
        assertEquals(R.id.invoiceListFragment, nav(activity).currentDestination!!.id)
        val invoices = AppHarness.fragment<InvoiceListFragment>(activity)
        // Invoices come from the server, so the test waits until the list has entries.
        assertTrue(waitFor { !invoices.vm.invoices.value.isNullOrEmpty() })

        click(activity.binding.navMoreTextView)
        assertEquals(R.id.moreFragment, nav(activity).currentDestination!!.id)

        click(activity.binding.navDashboardTextView)
        assertEquals(R.id.dashboard_nav_graph, graphOf(activity))
    }

    @Test
    fun moreOpensContactsPaymentsAndSettings() {
        val activity = signIn()
        val targets = mapOf(
            R.id.more_contacts_TextView to R.id.contacts_nav_graph,
            R.id.more_payments_TextView to R.id.payments_nav_graph,
            R.id.more_settings_TextView to R.id.settings_nav_graph
        )
        // The More screen is opened again before each item, because the previous item navigated
        // away from it.
        for ((item, graph) in targets) {
            click(activity.binding.navMoreTextView)
            click(AppHarness.fragment<MoreFragment>(activity).view!!.findViewById(item))
            assertEquals(graph, graphOf(activity))
        }
    }

    @Test
    fun lowestPlanGetsTheDialogOnReceiptsAndGoesBack() {
        val activity = signIn()
        click(activity.binding.navReceiptTextView)

        // On the seed's plan the receipt tab shows a dialog. Pressing its positive button must
        // close it and leave the user on the dashboard graph.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.dashboard_nav_graph, graphOf(activity))
    }

    @Test
    fun fabSheetOpensEachAction() {
        paidPlan()
        val activity = signIn()
        val targets = mapOf(
            activity.binding.actionReceiptScanTextView to R.id.action_receipt_nav_graph,
            activity.binding.actionReceiptCreateTextView to R.id.action_create_receipt_nav_graph,
            activity.binding.actionContactCreateTextView to R.id.action_contact_create_nav_graph
        )
        for ((item, graph) in targets) {
            click(activity.binding.bottomFab)
            assertTrue(activity.viewmodel.mainActionSheetExpanded)
            click(item)
            assertEquals(graph, graphOf(activity))
            // Any navigation closes the sheet.
            assertFalse(activity.viewmodel.mainActionSheetExpanded)
            // Going back returns to where the floating button can open the sheet again for the
            // next action.
            nav(activity).popBackStack()
            settle()
        }
    }

    @Test
    fun sharedImageOpensTheScanModuleAfterSignIn() {
        paidPlan()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "receipt.jpg")
        // A small JPEG in the cache dir, offered through the app's FileProvider authority, is sent
        // in as another app would send it with ACTION_SEND.
        file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val shared = FileProvider.getUriForFile(app, "de.selmevio.sevdeskgo.fileprovider", file)
        val activity = signIn(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, shared))

        // The shared URI must survive sign-in, and the scan action graph must open after the main
        // graph comes up.
        assertEquals(shared, activity.viewmodel.sharedDataUri)
        assertEquals(R.id.action_receipt_nav_graph, graphOf(activity))
    }

    /** The intent of the launcher shortcut that the alias declares (meta-data android.app.shortcuts). */
    private fun scanShortcutIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val alias = app.packageManager.getActivityInfo(ComponentName(app, "${app.packageName}.MainActivityAlias"),
            PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS)
        val xml = alias.loadXmlMetaData(app.packageManager, "android.app.shortcuts")!!
        // Skips parser events up to the first intent start tag; parseIntent then reads that
        // element, so the first shortcut's intent is the one returned.
        while (xml.eventType != XmlPullParser.START_TAG || xml.name != "intent") xml.next()
        return Intent.parseIntent(app.resources, xml, Xml.asAttributeSet(xml))
    }

    @Test
    fun scanShortcutOpensTheScanScreenOnce() {
        paidPlan()
        val shortcut = scanShortcutIntent()
        // The shortcut's component must be MainActivity itself, so launching it here starts the
        // same activity the test drives.
        assertEquals(MainActivity::class.java.name, shortcut.component!!.className)
        val activity = signIn(shortcut)

        assertEquals(R.id.receiptScanFragment, nav(activity).currentDestination!!.id)
        assertTrue(AppHarness.fragments(activity).last() is ReceiptScanFragment)
        // launchedScanShortcut is false again after use, which keeps the scan screen from opening
        // a second time.
        assertFalse(activity.viewmodel.launchedScanShortcut)
    }

    @Test
    fun moduleNotificationShowsTheBanner() {
        val activity = launch()
        // No sign-in is needed here: broadcasting a string resource id is enough for the activity
        // to show that text in its banner.
        ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_APP_NOTIFICATION, R.string.register_error)
        settle()

        assertEquals(View.VISIBLE, activity.binding.notification.visibility)
        assertEquals(activity.getString(R.string.register_error),
            activity.binding.notification.binding.notificationBodyTextView.text.toString())
    }
}
