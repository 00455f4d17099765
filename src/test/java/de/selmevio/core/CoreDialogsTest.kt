/*
 * Drives the core sheets under Robolectric against the shared stub server, after signing in the
 * store's first account: supplier search, document preview, the rating prompt and feedback. Each
 * sheet is shown on a fresh AppCompatActivity by open, and the main looper is drained so its view
 * exists. Work that finishes later, such as search replies or sending feedback, is awaited by
 * polling with waitFor. What a sheet publishes on ModuleMessageBroker lands in received through
 * listener. Each test subscribes that listener itself, and the @After step removes it again.
 * addContact writes rows straight into the stub store, so later search replies include them.
 */
package de.selmevio.core

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.ui.components.SevButton
import de.selmevio.core.ui.dialogs.DocumentPreviewFragment
import de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogFragment
import de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogFragment
import de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel
import de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchFragment
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import de.selmevio.stubs.server.Store
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.jsonOf
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The core sheets as the receipt and contact screens open them, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CoreDialogsTest {

    /**
     * The server and its store are shared by all tests, so contacts and feedback pile up;
     * feedbackIsPostedToTheWebhook therefore counts from a baseline.
     */
    private val server = StubServer.shared()
    /**
     * Holds every broker payload in arrival order; tests read it with single(), so a second
     * delivery fails the test.
     */
    private val received = mutableListOf<Any?>()
    /**
     * Kept as one instance in a field because unsubscribe needs the very lambda that was
     * subscribed.
     */
    private val listener: (Any?) -> Unit = { received += it }

    @Before
    fun login() = runBlocking {
        val account = server.store.accounts.first()
        // Uses the email and password of the first stored account, the same account whose client
        // addContact links new contacts to.
        GlobalContext.get().get<ILoginRepository>().doLogin(account.get("email").asString, account.get("password").asString)
        // The trailing Unit makes runBlocking return Unit, so login compiles to the void method
        // JUnit expects for @Before.
        Unit
    }

    @After
    fun unsubscribe() = ModuleMessageBroker.unsubscribe(listener)

    /**
     * Builds and resumes a new host activity on each call, then shows the sheet under the tag
     * "sheet".
     */
    private fun <F : DialogFragment> open(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment.show(activity.supportFragmentManager, "sheet")
        // Without draining the looper the show transaction is still pending, and requireView in
        // find would throw.
        idle()
        return fragment
    }

    /**
     * Runs only the main-looper tasks that are already due; it doesn't move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms for up to 10 s and drains the main looper each round, so replies posted
     * from background threads get applied.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // check throws IllegalStateException carrying the given label once the deadline has
            // passed.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * The view type is inferred at each call site; a wrong type shows up as a cast failure there.
     */
    private fun <T : View> DialogFragment.find(id: Int): T = requireView().findViewById(id)

    /**
     * Holds the store's lock while appending, so the insert can't interleave with other code that
     * locks the same store; the row gets a fresh id and a reference to the test account's client.
     */
    private fun addContact(name: String) = synchronized(server.store) {
        server.store.table("Contact") += jsonOf("id" to server.store.newId(), "objectName" to "Contact", "name" to name,
            "sevClient" to Store.ref("SevClient", server.store.accounts.first().get("client").asString))
    }

    /** Searches and returns the texts of the rows once the reply is shown. */
    private fun search(sheet: SevSupplierSearchFragment, text: String): List<TextView> {
        // The rows only get view holders after a measure and layout pass, because Robolectric
        // doesn't lay out this detached list itself.
        val list = sheet.find<RecyclerView>(R.id.supplier_recyclerView)
        sheet.find<TextView>(R.id.supplier_search_input).text = text
        // A query with no rows at all would time out here; the create row counts as an item.
        waitFor("search result") { (list.adapter?.itemCount ?: 0) > 0 }
        val exactly = View.MeasureSpec.EXACTLY
        // A fixed 1080×1920 pass binds every row that fits; a row beyond that height would have no
        // holder, and the !! below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map {
            // Returns the name TextView of each row in adapter order, so callers can both read and
            // click it.
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.supplierName_TextView)
        }
    }

    @Test
    fun supplierSearchListsTheServersContactsAndHandsOnThePickedOne() {
        // Two of the three names contain "papier", so the search below has two hits.
        listOf("Papierhaus Nord", "Papierwerk Sued", "Buerobedarf Ost").forEach { addContact(it) }
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, listener)
        val sheet = open(SevSupplierSearchFragment())
        assertEquals(sheet.getString(R.string.supplier_search_title), sheet.find<TextView>(R.id.toolbar_head_TextView).text.toString())

        // The lower-case query still finds the capitalised names.
        val rows = search(sheet, "papier")
        // two hits: the "create" row comes first
        assertEquals(listOf(sheet.getString(R.string.supplier_search_dummy_create, "papier"), "Papierhaus Nord", "Papierwerk Sued"),
            rows.map { it.text.toString() })

        // Index 2 is "Papierwerk Sued", because the create row takes index 0.
        rows[2].performClick()
        idle()
        // single() fails on zero or several payloads; the payload must be a SevContact.
        val picked = received.single() as SevContact
        assertEquals("Papierwerk Sued", picked.name)
        // A contact picked from the server's list carries its server id.
        assertTrue(picked.sevId != null)
        // Picking a row closes the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun supplierSearchCreateRowHandsOnANewContact() {
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, listener)
        val sheet = open(SevSupplierSearchFragment())
        // No stored contact matches this name, so the create row is the only row and single()
        // holds.
        search(sheet, "Neuer Lieferant").single().performClick()
        idle()
        val created = received.single() as SevContact
        assertEquals("Neuer Lieferant", created.name)
        // The created contact is named after the query and has no server id yet.
        assertNull(created.sevId)
    }

    @Test
    fun contactScreensSearchWithTheirTitleAndNoCreateRow() {
        addContact("Muster Holding")
        // The "title" argument replaces the default toolbar title, and showDummyItem = false drops
        // the create row.
        val sheet = open(SevSupplierSearchFragment().apply { arguments = bundleOf("title" to "Organisation", "showDummyItem" to false) })
        assertEquals("Organisation", sheet.find<TextView>(R.id.toolbar_head_TextView).text.toString())
        assertEquals(listOf("Muster Holding"), search(sheet, "holding").map { it.text.toString() })
    }

    @Test
    fun documentPreviewShowsEveryPageOrTheSingleImage() {
        // Encodes a 20×30 bitmap filled with one colour as PNG bytes, giving real image data for
        // the preview.
        fun png(color: Int) = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(20, 30, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Two pages encoded with java.util.Base64, which puts no line breaks in the strings.
        val pages = arrayListOf(png(android.graphics.Color.RED), png(android.graphics.Color.BLUE))
            .map { java.util.Base64.getEncoder().encodeToString(it) }
        // With IMG_ARRAY_64 the sheet pages through the images: one pager item and one indicator
        // tab per page, and the single ImageView hidden.
        val pager = open(DocumentPreviewFragment().apply { arguments = bundleOf(DocumentPreviewFragment.IMG_ARRAY_64 to pages) })
        assertEquals(2, pager.find<ViewPager2>(R.id.document_preview_pager).adapter!!.itemCount)
        assertEquals(2, pager.find<TabLayout>(R.id.indicator_view).tabCount)
        assertFalse(pager.find<ImageView>(R.id.document_preview_ImageView).isVisible)

        // With IMG_DATA and raw bytes the sheet shows that one image and hides the pager.
        val single = open(DocumentPreviewFragment().apply { arguments = bundleOf(DocumentPreviewFragment.IMG_DATA to png(android.graphics.Color.GREEN)) })
        assertTrue(single.find<ImageView>(R.id.document_preview_ImageView).drawable != null)
        assertFalse(single.find<ViewPager2>(R.id.document_preview_pager).isVisible)
        // The left toolbar item closes the preview.
        single.find<TextView>(R.id.toolbar_leftitem).performClick()
        idle()
        assertFalse(single.isAdded)
    }

    @Test
    fun negativeRatingAsksForFeedback() {
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_FEEDBACK_RESULT, listener)
        val sheet = open(SevPlsRateDialogFragment())
        sheet.find<SevButton>(R.id.plsRate_btn_negative).performClick()
        idle()
        // Comparing with listOf(false) checks that exactly one result, false, was published.
        assertEquals(listOf<Any?>(false), received)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun positiveRatingClosesTheSheetWhenNoReviewCanBeShown() {
        val sheet = open(SevPlsRateDialogFragment())
        sheet.find<SevButton>(R.id.plsRate_btn_positive).performClick()
        // The sheet closes later, not during the click, so this polls for it.
        waitFor("the sheet to close") { !sheet.isAdded }
        // Closing this way leaves the reviewed flag false.
        assertFalse(PreferencesProvider.get<Boolean>(PreferenceKeys.PREF_HAS_REVIEWED))
    }

    @Test
    fun feedbackWhoseSendingBreaksOffLeavesTheButtonReady() {
        // the hook takes the feedback, but the connection drops in the middle of its answer
        val hook = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // A daemon thread, so an accept that never returns can't keep the test JVM alive; port 0
        // lets the system pick a free loopback port, with a backlog of one.
        thread(isDaemon = true) {
            hook.accept().use { socket ->
                val input = socket.getInputStream().bufferedReader(Charsets.ISO_8859_1)
                // Reads header lines up to the blank line that ends them.
                val headers = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                // Consumes exactly Content-Length characters of the body before answering;
                // ISO-8859-1 maps each byte to one char, so the char count equals the byte count.
                repeat(headers.first { it.startsWith("Content-Length:", true) }.substringAfter(':').trim().toInt()) { input.read() }
                // Announces a 100-byte body but sends 2 bytes; use then closes the socket, so the
                // client reads a truncated response.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: 100\r\n\r\nok".toByteArray())
            }
        }
        // Kept so that the finally block can put the previous endpoint back.
        val url = System.getProperty("sev.feedback.url")
        System.setProperty("sev.feedback.url", "http://127.0.0.1:${hook.localPort}/slack/")
        try {
            val vm = GlobalContext.get().get<SevFeedbackDialogViewModel>()
            vm.feedback.value = "Der Export fehlt"
            // join waits until the send job has finished, failure included.
            runBlocking { vm.sendFeedback().join() }
            idle()
            assertEquals(SevButton.State.DEFAULT, vm.feedbackButtonState.value)
            // The button is ready again and no command was issued, so the sheet isn't told to
            // close.
            assertNull(vm.command.value)
        } finally {
            // Restores or clears the property so that later tests send to their usual endpoint
            // again.
            if (url != null) System.setProperty("sev.feedback.url", url) else System.clearProperty("sev.feedback.url")
            hook.close()
        }
    }

    @Test
    fun feedbackIsPostedToTheWebhook() {
        // Baseline count, because the shared store may already hold feedback from other tests.
        val before = server.store.feedback.size
        val sheet = open(SevFeedbackDialogFragment())
        val send = sheet.find<SevButton>(R.id.sendFeedback_btn)
        // Sending stays disabled while the text is empty.
        assertFalse(send.isEnabled)
        sheet.find<TextView>(R.id.feedback_edittext).text = "Der Export fehlt"
        // Draining the looper lets the text change reach the button's enabled state.
        idle()
        assertTrue(send.isEnabled)

        send.performClick()
        waitFor("feedback sent") { !sheet.isAdded }
        // drop(before) plus single() requires exactly one new post; its first attachment holds the
        // text.
        val posted = server.store.feedback.drop(before).single().getAsJsonArray("attachments")[0].asJsonObject
        assertEquals("Der Export fehlt", posted.get("text").asString)
        // The footer names the signed-in account's email.
        assertTrue(posted.get("footer").asString.contains(server.store.accounts.first().get("email").asString))
        // A successful send sets the reviewed flag.
        assertTrue(PreferencesProvider.get<Boolean>(PreferenceKeys.PREF_HAS_REVIEWED))
    }
}
