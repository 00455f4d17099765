/*
 * Checks the dashboard and tax forecast report routes of the test server through the app's
 * dashboard repository. Each test logs in first, books vouchers marked with the description
 * "ReportRouteTest" into a one-month window and reads the reports for exactly that window. The
 * marked vouchers are removed after each test, so they cannot leak into other tests.
 */
package de.selmevio.api

import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.ApiTestSupport.server
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.SevVoucher.SevVoucherPos
import de.selmevio.api.http.RequestResult
import de.selmevio.dashboard.repository.dashboard.IDashboardRepository
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Report routes (dashboard, tax forecast) through the app's DashboardRepository. */
@RunWith(RobolectricTestRunner::class)
class ReportRouteTest {

    /**
     * Reading server first creates the shared server before the login repository talks to it.
     */
    @Before fun login() { server; ApiTestSupport.login() }

    @After fun stop() {
        // Drops this test's vouchers with their positions, then ends the Koin context the
        // repositories came from.
        ApiTestSupport.removeVouchers("ReportRouteTest")
        stopKoin()
    }

    // a month no other test books into
    private val from = Date(1_556_668_800_000) // 2019-05-01
    /**
     * from and to bound both the booking date in save and the report queries, so only this test's
     * vouchers fall into the window.
     */
    private val to = Date(1_559_260_800_000) // 2019-05-31

    private fun save(type: String, status: String, gross: Float, accountingTypeId: String) = runBlocking {
        // Dated one day (86,400,000 ms) after from, which puts it inside the window.
        val voucher = SevVoucher(creditDebit = type, status = status, description = "ReportRouteTest", voucherDate = Date(from.time + 86_400_000))
        // Every position uses 19 % tax, so a gross of 238 splits into 200 net plus 38 tax, and 119
        // into 100 plus 19.
        val pos = SevVoucherPos(comment = null, sum = gross, taxRate = 19.0, accountingType = SevAccountingType().apply { sevId = accountingTypeId })
        repository<IReceiptCreateRepository>().saveVoucherManual("", voucher, listOf(pos), false)
    }

    @Test
    fun dashboardSumsTheBookedVouchersOfThePeriod() {
        save(SevVoucher.TYPE_INCOME, SevVoucher.STATUS_PENDING, 238f, "101")
        save(SevVoucher.TYPE_EXPENSE, SevVoucher.STATUS_PAID, 119f, "201")
        // A draft of 1190 gross is booked as well. The expected totals below leave it out
        // entirely.
        save(SevVoucher.TYPE_EXPENSE, SevVoucher.STATUS_DRAFT, 1190f, "202")

        val dashboard = repository<IDashboardRepository>()
        val report = (runBlocking { dashboard.getDashboardData(from, to) } as RequestResult.Success).data.objects
        // Earnings are the net of the pending income, 238 / 1.19 = 200. Costs are the net of the
        // paid expense, 119 / 1.19 = 100, so profit is 200 - 100 = 100.
        assertEquals(200f, report.profitAndLoss.totalearnings, 0.01f)
        assertEquals(100f, report.profitAndLoss.totalcosts, 0.01f)
        assertEquals(100f, report.profitAndLoss.profit, 0.01f)
        // Only accounting type "201" is ranked, because the draft on "202" does not count as a
        // cost.
        assertEquals(listOf("201"), report.costRanking.ranking.map { it.accountingType.sevId })
        val tax = (runBlocking { dashboard.getTaxForecast(from, to) } as RequestResult.Success).data.objects.taxForecast.forecast.tax
        // Tax is 38 on the income minus 19 on the paid expense, which gives 19.
        assertEquals(19f, tax, 0.01f)
    }
}
