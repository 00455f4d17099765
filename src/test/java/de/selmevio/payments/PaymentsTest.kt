/*
 * Runs the payments screens against the stub server after a login, in the same way the dashboard
 * opens them. Each test drives the UI with clicks and text and then checks the result against the
 * server's own answers, which it reads through the app's repositories or straight from the
 * server's store. current() finds the fragment on top of the main nav host, rows() reads the
 * RecyclerView rows that are laid out, and waitFor() polls until a condition holds. waitFor() also
 * moves the main looper forward in each round. Some tests write rows into the store first and then
 * expect the UI to pick them up on the next load or refresh.
 */
package de.selmevio.payments

import de.selmevio.sevdeskgo.AppHarness
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryFragment
import de.selmevio.payments.ui.mapPayment.MapPaymentFragment
import de.selmevio.payments.ui.paymentAccounts.dialog.PaymentAccountsDialogFragment
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.receipt.ui.receiptDetail.ReceiptDetailFragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.selmevio.api.ApiTestSupport
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.http.RequestResult
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsFragment
import de.selmevio.payments.ui.accountTransactions.dialog.AccountTransactionsDialogFragment
import de.selmevio.payments.ui.createOfflineAccount.CreateOfflineAccountFragment
import de.selmevio.payments.ui.finapiWebForm.FinApiWebFormFragment
import de.selmevio.payments.ui.paymentAccounts.PaymentAccountsFragment
import de.selmevio.payments.ui.paymentAccountsMoreActions.PaymentAccountsMoreActionsFragment
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankFragment
import de.selmevio.sevdeskgo.MainActivity
import de.selmevio.stubs.server.Store
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.jsonOf
import de.selmevio.stubs.server.s
import java.text.DecimalFormat
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The payment accounts as the dashboard opens them after sign-in, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    /**
     * The server whose store the tests read and write directly; the store's rows are what the app
     * loads through its HTTP repositories.
     */
    private val server = StubServer.shared()
    private lateinit var app: ActivityController<MainActivity>
    /**
     * Read from the controller on each use, so it is only valid after start() has built the
     * activity.
     */
    private val activity get() = app.get()
    /**
     * Looked up on each call, so it always returns the controller of the current activity's main
     * nav host.
     */
    private val nav get() = activity.findNavController(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment)

    @Before
    fun start() {
        // Logs in before the activity is built, so the app starts with a session that the stub
        // server accepts.
        ApiTestSupport.login()
        // setup() takes the activity through create, start and resume, so the nav host exists
        // before the graph is set.
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        nav.setGraph(de.selmevio.sevdeskgo.R.navigation.main_nav_graph)
        settle()
        activity.navPaymentsGlobal()
        // The elvis operator binds tighter than the comparison, so a missing fragment or binding
        // counts as zero rows and the test keeps waiting.
        waitFor("the accounts") { (current() as? PaymentAccountsFragment)?.binding?.paymentAccountsOfflineRecyclerView?.childCount ?: 0 > 0 }
    }

    @After
    fun stop() {
        // the payment sheets listen on the process-wide broker until they pause
        app.pause().stop().destroy()
        // Koin holds a global context, so stopping it lets the next test's application start its
        // own.
        stopKoin()
    }

    @Test
    fun accountsListTheServersAccountsAndTheMoreSheetItsTwoOptions() {
        val accounts = serverAccounts()
        val b = (current() as PaymentAccountsFragment).binding
        // false sorts before true and sortedBy is stable, so register accounts come first and the
        // others keep the server's order. For example, [Bank(offline), Kasse(register)] becomes
        // [Kasse, Bank].
        val offline = accounts.filter { it.type != SevCheckAccount.TYPE_ONLINE }.sortedBy { it.type != SevCheckAccount.TYPE_REGISTER }
        assertEquals(offline.map { it.name }, rows(b.paymentAccountsOfflineRecyclerView).map { it.text(R.id.paymentAccountName_TextView) })
        // Each balance is formatted with money() and given an " EUR" suffix. currentBalance!!
        // throws if an offline account has no balance.
        assertEquals(offline.map { money(it.currentBalance!!) + " EUR" }, rows(b.paymentAccountsOfflineRecyclerView).map { it.text(R.id.paymentAccountBalance_TextView) })
        assertEquals(accounts.filter { it.type == SevCheckAccount.TYPE_ONLINE }.map { it.name },
            rows(b.paymentAccountsOnlineRecyclerView).map { it.text(R.id.paymentAccountName_TextView) })

        // Opens the toolbar's more sheet, whose two labels are compared as shown text.
        val sheet = openMoreSheet()
        assertEquals("Connect an online bank account", sheet.binding.sevActionCreateOnlineAccount.text.toString())
        assertEquals("Add an offline account", sheet.binding.sevActionCreateOfflineAccount.text.toString())
    }

    @Test
    fun offlineAccountNeedsNameAndIbanAndIsCreatedOnTheServer() {
        openMoreSheet().binding.sevActionCreateOfflineAccount.performClick()
        waitFor("the offline account form") { current() is CreateOfflineAccountFragment }
        val form = (current() as CreateOfflineAccountFragment).binding
        // Saving an empty form must set errors on both required fields. The name field is polled,
        // and the IBAN field is then read at once.
        form.saveReceiptButton.performClick()
        waitFor("the required-field errors") { form.offlineAccountNameTextfield.error != null }
        assertEquals("This field is required", form.offlineAccountIbanTextfield.error)

        form.offlineAccountNameTextfield.editText!!.setText("Sparbuch")
        form.offlineAccountIbanTextedit.setText("DE02120300000000202051")
        form.saveReceiptButton.performClick()
        waitFor("the accounts again") { current() is PaymentAccountsFragment }
        // single() fails if the server holds no account named "Sparbuch", or more than one.
        val created = serverAccounts().single { it.name == "Sparbuch" }
        assertEquals(listOf("DE02120300000000202051", SevCheckAccount.TYPE_OFFLINE, "EUR"), listOf(created.iban, created.type, created.currency))
        val list = (current() as PaymentAccountsFragment).binding.paymentAccountsOfflineRecyclerView
        // The list reloads asynchronously after the navigation back, so the new row is polled for
        // rather than read at once.
        waitFor("the new account in the list") { rows(list).any { it.text(R.id.paymentAccountName_TextView) == "Sparbuch" } }
    }

    @Test
    fun transactionsListRefreshAndSearch() {
        val list = (current() as PaymentAccountsFragment).binding.paymentAccountsOfflineRecyclerView
        rows(list).first { it.text(R.id.paymentAccountName_TextView) == "Kasse" }.performClick()
        waitFor("the transactions") { (current() as? AccountTransactionsFragment)?.binding?.transactionsRecyclerView?.childCount ?: 0 > 0 }
        val b = (current() as AccountTransactionsFragment).binding
        val shown = rows(b.transactionsRecyclerView).map { it.text(R.id.transactionText_TextView) }
        // The adapter count is compared with the server's full, unfiltered list for account "1";
        // an empty search text is used for that list.
        assertEquals(purposes("1", "").size, b.transactionsRecyclerView.adapter!!.itemCount)
        // rows() only sees the rows that are laid out, so only that many leading purposes from the
        // server are compared.
        assertEquals(purposes("1", "").take(shown.size), shown)

        // The row is added under the store's lock, so no other holder of that lock touches the
        // table at the same moment.
        synchronized(server.store) {
            server.store.table("CheckAccountTransaction") += jsonOf("id" to server.store.newId(), "objectName" to "CheckAccountTransaction",
                "checkAccount" to Store.ref("CheckAccount", "1"), "amount" to -4.2, "entryDate" to Store.now(), "entryText" to "Barzahlung",
                "payeePayerName" to "Post", "paymtPurpose" to "Briefmarken", "create" to Store.now(),
                "sevClient" to Store.ref("SevClient", server.store.accounts.first().s("client")))
        }
        // Calls the layout's refresh listener through reflection, the same listener a swipe would
        // call, without any gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(b.refreshLayout, "mListener").onRefresh()
        // The new "Briefmarken" transaction is expected as the top row once the refresh has
        // reloaded.
        waitFor("the new transaction") { rows(b.transactionsRecyclerView).firstOrNull()?.text(R.id.transactionText_TextView) == "Briefmarken" }

        b.toolbarRightitemSearchImageView.performClick()
        idle()
        b.searchEditText.setText("papier")
        // The shown purposes must equal the server's search result for "papier", in the same
        // order.
        waitFor("the search result") { rows(b.transactionsRecyclerView).map { it.text(R.id.transactionText_TextView) } == purposes("1", "papier") }
        // Guards against a search that matches everything, which would make the comparison above
        // prove nothing.
        assertEquals(true, purposes("1", "papier").size < purposes("1", "").size)
    }

    @Test
    fun aTransactionWithoutAmountIsListedAsZero() {
        // The transaction is written without an "amount" key before the list is opened, so the
        // first load already includes it.
        synchronized(server.store) {
            server.store.table("CheckAccountTransaction") += jsonOf("id" to server.store.newId(), "objectName" to "CheckAccountTransaction",
                "checkAccount" to Store.ref("CheckAccount", "1"), "entryDate" to Store.now(), "entryText" to "Barzahlung",
                "payeePayerName" to "Post", "paymtPurpose" to "Ohne Betrag", "create" to Store.now(),
                "sevClient" to Store.ref("SevClient", server.store.accounts.first().s("client")))
        }
        val list = (current() as PaymentAccountsFragment).binding.paymentAccountsOfflineRecyclerView
        rows(list).first { it.text(R.id.paymentAccountName_TextView) == "Kasse" }.performClick()
        // A lambda, so each poll finds the current fragment and its rows again.
        val shown = { rows((current() as AccountTransactionsFragment).binding.transactionsRecyclerView) }
        waitFor("the transaction without amount") { shown().any { it.text(R.id.transactionText_TextView) == "Ohne Betrag" } }
        val row = shown().first { it.text(R.id.transactionText_TextView) == "Ohne Betrag" }
        // A missing amount must be shown as money(0.0), for example "0.00 EUR" in a locale whose
        // decimal separator is a dot.
        assertEquals(money(0.0) + " EUR", row.text(R.id.transactionAmount_TextView))
    }

    /** Finds the test bank, fills in its web form as the user does and returns the sheet once it lists the bank's accounts. */
    private fun openBankAccounts(): FinApiWebFormFragment {
        openMoreSheet().binding.sevActionCreateOnlineAccount.performClick()
        waitFor("the bank search") { current() is SearchFinApiBankFragment }
        val search = (current() as SearchFinApiBankFragment).binding
        search.bankSearchEdittext.setText("Testbank")
        val banks = search.finapiBanksRecyclerView!!
        // Exactly one bank must match "Testbank"; the row is then checked by name and tapped.
        waitFor("the bank found on the server") { banks.childCount == 1 }
        assertEquals("Testbank Berlin", rows(banks)[0].text(R.id.bankName_TextView))
        rows(banks)[0].performClick()

        waitFor("the bank's web form") { current() is FinApiWebFormFragment }
        val form = current() as FinApiWebFormFragment
        val webView = form.binding.webformWebview
        // The shadow WebView reports the URL the form fragment last loaded, which must point at
        // the server's webform path.
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(true, url.startsWith(System.getProperty("sev.api.url") + "/finapi/webform/"))
        // the user fills in the bank's form page; the server answers with the redirect that ends the form
        val done = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url("$url/done")
            .post(FormBody.Builder().add("login", "erika").add("pin", "1234").build()).build()).execute()
        // Throws if the server answers without a redirect.
        val location = done.header("Location")!!
        // The redirect target is handed to the form's WebViewClient as a main-frame GET redirect,
        // which is how the client sees the form finish.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, get(location))

        // The test bank is expected to offer exactly two accounts.
        waitFor("the bank's accounts") { form.binding.finapiBankAccountsRecyclerView.childCount == 2 }
        return form
    }

    @Test
    fun onlineBankIsFoundConnectedAndItsAccountsImported() {
        // Records the online names before the import, so the subtraction below leaves only what
        // the import added.
        val before = serverAccounts().filter { it.type == SevCheckAccount.TYPE_ONLINE }.map { it.name }
        val form = openBankAccounts()
        // Ticks the first account's checkbox; the test expects that account to be named
        // "Girokonto".
        rows(form.binding.finapiBankAccountsRecyclerView)[0].findViewById<CheckBox>(R.id.selectAccount_CheckBox).performClick()
        form.binding.importAccountsButton.performClick()
        waitFor("the accounts again") { current() is PaymentAccountsFragment }
        val online = serverAccounts().filter { it.type == SevCheckAccount.TYPE_ONLINE }.map { it.name }
        // List minus removes every name already present before. For example, [Kasse, Girokonto] -
        // [Kasse] gives [Girokonto].
        assertEquals(listOf("Girokonto"), online - before)
        val list = (current() as PaymentAccountsFragment).binding.paymentAccountsOnlineRecyclerView
        // The online list must match the server's online accounts in the same order.
        waitFor("the imported account in the list") { rows(list).map { it.text(R.id.paymentAccountName_TextView) } == online }
    }

    @Test
    fun aFailedImportIsReportedAndTheSheetStaysForAnotherTry() {
        val form = openBankAccounts()
        rows(form.binding.finapiBankAccountsRecyclerView)[0].findViewById<CheckBox>(R.id.selectAccount_CheckBox).performClick()
        // the session has ended on the server: the import is refused
        server.store.sessions.clear()
        form.binding.importAccountsButton.performClick()
        // The toast text is compared with the app's string resource, not with a literal.
        waitFor("the import error") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.payments_create_account_failed) }
        // After the failure the web form stays on top, so the import can be tried again.
        assertEquals(true, current() is FinApiWebFormFragment)
    }

    @Test
    fun aReceiptsPaymentIsPostedFromTheCashRegister() {
        // Creates a receipt with a gross of 119 and opens the payment accounts for it.
        val receiptId = postPaymentOf(119f)
        rows((current() as PaymentAccountsDialogFragment).binding.paymentAccountsOfflineRecyclerView)
            .first { it.text(R.id.paymentAccountName_TextView) == "Kasse" }.performClick()
        // the amount entry starts with the receipt's open amount
        waitFor("the amount entry") { current() is SevNumericEntryFragment }
        // Searches the keypad dialog's whole view tree for the "Continue" label.
        val label = views((current() as DialogFragment).requireDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Continue" }
        // Walks up from the label to the first ancestor that has a click listener, since the label
        // itself may not be the clickable view. first() throws if no ancestor has one.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        bookAndWait(receiptId)
        waitFor("the receipt again") { current() is ReceiptDetailFragment }
    }

    @Test
    fun aReceiptsPaymentIsPostedWithABankTransaction() {
        // The new rows must belong to the same client as the server's first account, so the
        // logged-in app can see them.
        val client = server.store.accounts.first().s("client")
        val accountId = server.store.newId()
        synchronized(server.store) {
            server.store.table("CheckAccount") += jsonOf("id" to accountId, "objectName" to "CheckAccount", "name" to "Geschaeftskonto",
                "type" to "online", "status" to "100", "currency" to "EUR", "autoMapTransaction" to "1", "sevClient" to Store.ref("SevClient", client))
            // The amount of -59.5 matches the receipt's gross of 59.5 created below, and it is the
            // only transaction on this account.
            server.store.table("CheckAccountTransaction") += jsonOf("id" to server.store.newId(), "objectName" to "CheckAccountTransaction",
                "checkAccount" to Store.ref("CheckAccount", accountId), "amount" to -59.5, "entryDate" to Store.now(), "entryText" to "Lastschrift",
                "payeePayerName" to "Buero AG", "paymtPurpose" to "Rechnung 4711", "create" to Store.now(), "sevClient" to Store.ref("SevClient", client))
        }
        val receiptId = postPaymentOf(59.5f)
        val online = (current() as PaymentAccountsDialogFragment).binding.paymentAccountsOnlineRecyclerView
        waitFor("the online account") { rows(online).any { it.text(R.id.paymentAccountName_TextView) == "Geschaeftskonto" } }
        rows(online).first { it.text(R.id.paymentAccountName_TextView) == "Geschaeftskonto" }.performClick()
        // The cast sits inside the condition, so another fragment on top counts as not yet ready
        // instead of failing.
        waitFor("the bank transactions") { (current() as AccountTransactionsDialogFragment).binding.transactionsRecyclerView.childCount == 1 }
        rows((current() as AccountTransactionsDialogFragment).binding.transactionsRecyclerView)[0].performClick()

        bookAndWait(receiptId)
    }

    /** A new open expense of [gross] on the server, opened in the receipt detail, whose "post payment" opens the accounts. */
    private fun postPaymentOf(gross: Float): String {
        val receiptId = runBlocking {
            // A random description lets the test find exactly this voucher in the store, even if
            // other vouchers exist.
            val description = java.util.UUID.randomUUID().toString()
            val pos = SevVoucher.SevVoucherPos(comment = null, sum = gross, taxRate = 19.0, accountingType = SevAccountingType().apply { sevId = "201" })
            // Saves an expense through the app's own create repository, so the server stores it as
            // it would store any user's receipt.
            repository<IReceiptCreateRepository>().saveVoucherManual("", SevVoucher(creditDebit = SevVoucher.TYPE_EXPENSE,
                status = SevVoucher.STATUS_PENDING, description = description), listOf(pos), false)
            // Takes the last voucher with that description; !! throws if it has no id.
            server.store.table("Voucher").last { it.s("description") == description }.s("id")!!
        }
        // The receipt graph is entered first, so the action to the detail below is available.
        nav.navigate(de.selmevio.sevdeskgo.R.id.action_global_receipt_nav_graph)
        settle()
        // The arguments carry the id and the expense type that the detail screen loads.
        nav.navigate(R.id.action_receiptListFragment_to_receiptDetailFragment, bundleOf("receiptId" to receiptId, "receiptType" to SevVoucher.TYPE_EXPENSE))
        // Waits until the detail has loaded far enough to enable the button.
        waitFor("the receipt") { (current() as ReceiptDetailFragment).binding.postPaymentButton.isEnabled }
        (current() as ReceiptDetailFragment).binding.postPaymentButton.performClick()
        // The accounts sheet counts as ready once its offline list has rows.
        waitFor("the payment accounts") { (current() as PaymentAccountsDialogFragment).binding.paymentAccountsOfflineRecyclerView.childCount > 0 }
        return receiptId
    }

    /** Books on the payment sheet (no difference left) and waits until the receipt is paid on the server. */
    private fun bookAndWait(receiptId: String) {
        // The tests pay the full open amount, so no difference is left on the sheet when it is
        // saved.
        waitFor("the payment sheet") { (current() as MapPaymentFragment).binding.saveReceiptButton.isShown }
        (current() as MapPaymentFragment).binding.saveReceiptButton.performClick()
        // A lambda, so each poll reads the store again; single() throws while the id is missing or
        // appears more than once, which waitFor treats as not yet.
        val booked = { server.store.table("Voucher").single { it.s("id") == receiptId } }
        // Booking counts as done only when the server has set the voucher to paid.
        waitFor("the booking on the server") { booked().s("status") == SevVoucher.STATUS_PAID }
    }

    /**
     * Taps the toolbar item of the accounts list and returns the sheet once it is on top.
     */
    private fun openMoreSheet(): PaymentAccountsMoreActionsFragment {
        (current() as PaymentAccountsFragment).binding.toolbarRightitem.performClick()
        waitFor("the more sheet") { current() is PaymentAccountsMoreActionsFragment }
        return current() as PaymentAccountsMoreActionsFragment
    }

    /**
     * Builds a main-frame GET request marked as a redirect, with no gesture and no headers, for
     * shouldOverrideUrlLoading.
     */
    private fun get(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    /**
     * Casts the result to Success, so any other result fails the test with a ClassCastException.
     */
    private fun serverAccounts() = (runBlocking { repository<ICheckAccountRepository>().getAll() } as RequestResult.Success).data.objects

    /**
     * Returns the purposes of account [accountId] filtered by [text], in the order the server
     * sends them.
     */
    private fun purposes(accountId: String, text: String) =
        (runBlocking { repository<ICheckAccountRepository>().getTransactions(accountId, text) } as RequestResult.Success).data.objects.map { it.paymtPurpose }

    /**
     * Uses the default locale with exactly two fraction digits. For example, 1234.5 becomes
     * "1,234.50" in an English locale.
     */
    private fun money(x: Number) = (DecimalFormat.getInstance() as DecimalFormat).apply {
        isDecimalSeparatorAlwaysShown = true
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(x)

    /**
     * Collects the view itself and then all its descendants depth-first, parents before children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf()

    /**
     * Only returns the children the RecyclerView has laid out, not every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The last fragment in the nav host's child manager is the destination on top, including
     * dialog destinations.
     */
    private fun current(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment) as NavHostFragment
        // Null while the nav host has no fragment yet.
        return host.childFragmentManager.fragments.lastOrNull()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun settle() = AppHarness.settle()

    /**
     * Polls for up to 10 seconds. An exception inside the condition counts as false, so casts to a
     * fragment that is not on top yet just wait.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round sleeps 20 ms of real time for work on other threads, then moves the main
            // looper 100 ms forward.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }
}
