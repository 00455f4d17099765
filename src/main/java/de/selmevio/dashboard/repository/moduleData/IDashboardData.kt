/*
 * Declares mutable dashboard state: a report cache keyed by DashboardTimeFrame, cost ranking chart
 * data and the ranking entries behind it.
 */
package de.selmevio.dashboard.repository.moduleData

import com.github.mikephil.charting.data.PieData

import de.selmevio.api.domain.report.SevDashboardReport
import de.selmevio.dashboard.ui.dashboard.DashboardViewModel

interface IDashboardData {
    var _reportCacheMap: Map<DashboardViewModel.DashboardTimeFrame, SevDashboardReport.SevDashboardObject>
    var _costRankingChartData: PieData
    var _costRanking: List<SevDashboardReport.SevDashboardObject.CostRanking.Ranking>
}
