/*
 * Checks figures that TransformationRepository and CheckAccountInfo derive locally from report
 * objects, with no server involved. ranking builds a CostRanking whose entries keep the given sums
 * in order, named "type 0", "type 1" and so on.
 */
package de.selmevio.dashboard

import android.graphics.Color
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject.CheckAccountInfo
import de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject.CheckAccounts
import de.selmevio.api.domain.report.SevDashboardReport.SevDashboardObject.CostRanking
import de.selmevio.dashboard.repository.transformation.TransformationRepository
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the dashboard computes itself from the report: the top-5 sum, the slice colours and the last-sync date. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {

    private fun ranking(vararg sums: Float) =
        CostRanking(sums.mapIndexed { i, s -> CostRanking.Ranking(s, SevAccountingType(name = "type $i")) })

    @Test
    fun top5SumAndSliceColours() {
        val repo = TransformationRepository()
        // Four entries are fewer than five, so all count: 50 + 30 + 20 + 0.5 = 100.5; an empty
        // ranking sums to 0.
        assertEquals(100.5f, repo.costRankingTop5(ranking(50f, 30f, 20f, 0.5f)), 0.001f)
        assertEquals(0f, repo.costRankingTop5(ranking()), 0f)

        val slices = repo.costRankingTop5ChartData(ranking(50f, 30f, 20f, 0.5f)).dataSet
        // The first slice gets the base colour unchanged.
        assertEquals(Color.parseColor("#DA5B5A"), slices.getColor(0))
        // later slices: the base colour with an alpha growing by 255 / 4 = 63 a slice
        assertEquals(listOf(63, 126, 189), (1..3).map { Color.alpha(slices.getColor(it)) })
        // The red channel matches between the first and last slices, so later slices differ from
        // the base colour in alpha.
        assertEquals(Color.red(slices.getColor(0)), Color.red(slices.getColor(3)))
    }

    @Test
    fun lastSyncIsTheNewestTransactionOfAnyAccount() {
        // Sets both the transaction date and create to the same instant.
        fun tx(created: Long) = SevCheckAccountTransaction(1.0, Date(created), null, null, null).apply { create = Date(created) }
        val info = CheckAccountInfo(10f, listOf(
            CheckAccounts(SevCheckAccount(), listOf(tx(1_000_000), tx(3_000_000))),
            CheckAccounts(SevCheckAccount(), listOf(tx(2_000_000)))))
        // The newest create across both accounts, 3,000,000 ms, wins, even though it lies in the
        // first account's list.
        assertEquals(Date(3_000_000), info.latestSyncDate)

        val before = System.currentTimeMillis()
        val none = CheckAccountInfo(0f, listOf(CheckAccounts(SevCheckAccount(), listOf()))).latestSyncDate
        // With no transactions the date falls back to a time no earlier than the moment just
        // before the call.
        assertTrue(none.time >= before)
    }
}
