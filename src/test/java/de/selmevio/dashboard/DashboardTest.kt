/*
 * Runs MainActivity under Robolectric against the stub server: it signs in, books two expenses,
 * installs the main graph and waits until the DashboardFragment holds a report. Tests compare what
 * the views show with a report fetched directly from IDashboardRepository for the same date range.
 * They format it with money, so the expected figures come from the server rather than from
 * constants. waitFor treats exceptions thrown by a condition as "not yet" and advances the main
 * looper clock each round, so delayed tasks run. Koin is stopped after each test, so its global
 * context doesn't carry into the next one.
 */
package de.selmevio.dashboard

import de.selmevio.sevdeskgo.AppHarness
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.selmevio.api.ApiTestSupport
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult
import de.selmevio.dashboard.repository.dashboard.IDashboardRepository
import de.selmevio.dashboard.ui.costRankingDetails.CostRankingDetailsFragment
import de.selmevio.dashboard.ui.dashboard.DashboardFragment
import de.selmevio.dashboard.ui.dashboard.DashboardViewModel
import de.selmevio.dashboard.ui.dashboard.DashboardViewModel.DashboardTimeFrame
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.sevdeskgo.MainActivity
import de.selmevio.stubs.server.StubServer
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The dashboard as the main graph shows it after sign-in, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private lateinit var activity: MainActivity
    /**
     * These getters are evaluated on each access, so they always follow the current activity and
     * top fragment; dashboard throws a cast error when another fragment is on top.
     */
    private val nav get() = activity.findNavController(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment)
    private val dashboard get() = current() as DashboardFragment

    @Before
    fun start() {
        StubServer.shared()
        ApiTestSupport.login()
        // one expense this month and one two months back, so "this month" and "12 months" differ
        book(SevVoucher.TYPE_EXPENSE, 59.5f, "202", Date())
        // Two months back lies inside the 12-month range but outside the current month.
        book(SevVoucher.TYPE_EXPENSE, 119f, "203", Calendar.getInstance().apply { add(Calendar.MONTH, -2) }.time)
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // behind the licence gate: the main graph, as onLoginSuccess would show it
        nav.setGraph(de.selmevio.sevdeskgo.R.navigation.main_nav_graph)
        // The safe cast lets the wait run on while another fragment is still on top.
        waitFor("the report") { (current() as? DashboardFragment)?.vm?.report?.value != null }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun overviewShowsTheFiguresTheServerComputed() {
        val expected = report(DashboardTimeFrame.CUR)
        val b = dashboard.binding
        assertEquals("Hello!", b.greetingTxtView.text.toString())
        // The greeting date uses today's date in the day.month.year pattern.
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(Date()), b.greetingTodayTxtView.text.toString())
        assertEquals(money(expected.checkAccountInfo.totalBalance), b.balanceValueTextView.text.toString())
        assertEquals("EUR", b.balanceCurrencyTextView.text.toString())
        assertEquals(SimpleDateFormat("dd.MM.yyyy HH:mm").format(expected.checkAccountInfo.latestSyncDate), b.balanceLastRefresh.text.toString())
        assertEquals(money(expected.profitAndLoss.totalearnings) + " EUR", b.revcstRevenueValueTextView.text.toString())
        assertEquals(money(expected.profitAndLoss.totalcosts) + " EUR", b.revcstCostsValueTextView.text.toString())
        assertEquals(money(expected.profitAndLoss.profit) + " EUR", b.revcstValueTextView.text.toString())
        // The card shows the sum of every ranking entry the server returned.
        assertEquals(money(expected.costRanking.ranking.map { it.sum }.sum()) + " EUR", b.top5expenseValueTextView.text.toString())
        // One pie slice per ranking entry.
        assertEquals(expected.costRanking.ranking.size, (b.costRankingPieChart.data.dataSet as com.github.mikephil.charting.data.PieDataSet).entries.size)
    }

    @Test
    fun anotherTimeframeReloadsTheFigures() {
        val cur = report(DashboardTimeFrame.CUR)
        val year = report(DashboardTimeFrame.MONTH_12)
        // A precondition: if both totals were equal, the wait below would pass without any reload.
        assertNotEquals(cur.profitAndLoss.totalcosts, year.profitAndLoss.totalcosts)
        // Tab index 3 is the 12-month timeframe here.
        dashboard.binding.chooseTimeframeTabLayout.getTabAt(3)!!.select()
        val costs = dashboard.binding.revcstCostsValueTextView
        waitFor("the 12 months figures") { costs.text.toString() == money(year.profitAndLoss.totalcosts) + " EUR" }
        // each timeframe's report stays cached for the next visit (cleared at logout)
        assertEquals(setOf(DashboardTimeFrame.CUR, DashboardTimeFrame.MONTH_12),
            repository<de.selmevio.dashboard.repository.moduleData.IDashboardData>()._reportCacheMap.keys)
    }

    @Test
    fun pullToRefreshReloadsReportAndTaxForecast() {
        // Booked after the dashboard has loaded, so the shown revenue stays stale until the
        // refresh below.
        book(SevVoucher.TYPE_INCOME, 238f, "101", Date())
        val expected = report(DashboardTimeFrame.CUR)
        val refresh = dashboard.binding.dashboardRefreshLayout
        // Calls the layout's private mListener field through reflection, firing the refresh
        // without a swipe gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        val revenue = dashboard.binding.revcstRevenueValueTextView
        waitFor("the new revenue") { revenue.text.toString() == money(expected.profitAndLoss.totalearnings) + " EUR" }
        val (from, to) = DashboardViewModel.dateRange(DashboardTimeFrame.CUR)
        val tax = (runBlocking { repository<IDashboardRepository>().getTaxForecast(from, to) } as RequestResult.Success).data.objects
        // Relies on the forecast objects' equality to match the view model's value with the
        // directly fetched one.
        waitFor("the tax forecast") { dashboard.vm.taxForecast.value == tax }
    }

    @Test
    fun settingsAndPaymentsOpenFromTheDashboard() {
        dashboard.binding.toolbarRightitem.performClick()
        // Settings count as reached once the current destination's parent graph is the settings
        // graph.
        waitFor("the settings") { nav.currentDestination?.parent?.id == de.selmevio.sevdeskgo.R.id.settings_nav_graph }
        nav.navigate(de.selmevio.sevdeskgo.R.id.action_global_dashboard_nav_graph)
        // Waits for the view as well, because binding is read right afterwards.
        waitFor("the dashboard") { current() is DashboardFragment && dashboard.view != null }
        dashboard.binding.balanceCardView.performClick()
        waitFor("the payment accounts") { nav.currentDestination?.id == R.id.paymentAccountsFragment }
    }

    @Test
    fun costRankingSheetListsTheTopCostsWithTheirShares() {
        val ranking = report(DashboardTimeFrame.CUR).costRanking.ranking
        dashboard.binding.top5expenseCardView.performClick()
        waitFor("the sheet") { current() is CostRankingDetailsFragment }
        val sheet = current() as CostRankingDetailsFragment
        val list = sheet.binding.costrankingRecyclerView
        // childCount reaches the ranking size only once every row is attached.
        waitFor("the rows") { list.childCount == ranking.size }
        val sum = ranking.map { it.sum }.sum()
        assertEquals(money(sum) + " EUR", sheet.binding.costRankingSumTextView.text.toString())
        ranking.forEachIndexed { i, item ->
            val row = list.getChildAt(i)
            assertEquals(item.accountingType.name, row.text(R.id.costranking_head_TextView))
            // Each share is 100 / sum * item.sum; with a sum of 200 and an item of 50, that gives
            // 25,00 %.
            assertEquals(money(100 / sum * item.sum) + " %", row.text(R.id.costranking_percentage_TextView))
            assertEquals(money(item.sum) + " EUR", row.text(R.id.costranking_cost_TextView))
        }
    }

    @Test
    fun topCostsKeepTheFiveLargestOfSixCostTypes() {
        // five more cost types this month, each above the one booked at the start (202)
        val top = listOf("201" to 1190f, "203" to 952f, "301" to 714f, "401" to 476f, "102" to 238f)
        // At 19 % tax the nets are 1000, 800, 600, 400 and 200, each above the setup's 59.5 / 1.19
        // = 50 on type 202.
        top.forEach { (type, gross) -> book(SevVoucher.TYPE_EXPENSE, gross, type, Date()) }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(dashboard.binding.dashboardRefreshLayout, "mListener").onRefresh()
        val card = dashboard.binding.top5expenseValueTextView
        // 1190 + 952 + 714 + 476 + 238 = 3570 gross, divided by 1.19, gives the 3000 the card must
        // show.
        waitFor("the five largest costs") { card.text.toString() == money(3000) + " EUR" }
        // Six cost types exist, and the chart keeps five slices.
        assertEquals(5, (dashboard.binding.costRankingPieChart.data.dataSet as com.github.mikephil.charting.data.PieDataSet).entries.size)

        dashboard.binding.top5expenseCardView.performClick()
        waitFor("the sheet") { current() is CostRankingDetailsFragment }
        val list = (current() as CostRankingDetailsFragment).binding.costrankingRecyclerView
        waitFor("the rows") { list.adapter?.itemCount == 5 && list.childCount == 5 }
        // Names are looked up in booking order, which is descending cost, so the rows must appear
        // largest first.
        val names = top.map { (type, _) -> ApiTestSupport.server.store.find("AccountingType", type)!!.get("name").asString }
        assertEquals(names, (0 until 5).map { list.getChildAt(it).text(R.id.costranking_head_TextView) })
    }

    /**
     * Saves a paid voucher with a single 19 % position; the accounting type is referenced only by
     * its id.
     */
    private fun book(type: String, gross: Float, accountingTypeId: String, date: Date) = runBlocking {
        val voucher = SevVoucher(creditDebit = type, status = SevVoucher.STATUS_PAID, voucherDate = date)
        val pos = SevVoucher.SevVoucherPos(comment = null, sum = gross, taxRate = 19.0, accountingType = SevAccountingType().apply { sevId = accountingTypeId })
        repository<IReceiptCreateRepository>().saveVoucherManual("", voucher, listOf(pos), false)
    }

    /**
     * Uses the view model's own dateRange, so expected and shown figures cover the same period;
     * the cast fails on any non-Success result.
     */
    private fun report(timeframe: DashboardTimeFrame) = DashboardViewModel.dateRange(timeframe).let { (from, to) ->
        (runBlocking { repository<IDashboardRepository>().getDashboardData(from, to) } as RequestResult.Success).data.objects
    }

    /**
     * Formats with the JVM default locale and exactly two decimals, e.g. 3000 → "3.000,00" under
     * German symbols.
     */
    private fun money(x: Number) = (DecimalFormat.getInstance() as DecimalFormat).apply {
        isDecimalSeparatorAlwaysShown = true
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(x)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The nav host's last child fragment is the one on top; null when none has been added yet.
     */
    private fun current(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.lastOrNull()
    }

    private fun settle() = AppHarness.settle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // runCatching turns an exception, such as a cast or an unset binding, into a false result.
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            // idleFor moves the looper clock forward 100 ms, unlike idle(), so postDelayed tasks
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }
}
