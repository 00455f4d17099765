/*
 * Holds the in-memory dashboard state: cached report objects per time frame, pie chart data and
 * ranking entries, each starting empty.
 */
package de.selmevio.dashboard.repository.moduleData

import com.github.mikephil.charting.data.PieData

import de.selmevio.api.domain.report.SevDashboardReport
import de.selmevio.dashboard.ui.dashboard.DashboardViewModel

class DashboardData : IDashboardData {
    /**
     * The declared type is a read-only Map, so callers change the cache by assigning a whole new
     * map.
     */
    override var _reportCacheMap: Map<DashboardViewModel.DashboardTimeFrame, SevDashboardReport.SevDashboardObject> = mutableMapOf()
    override var _costRankingChartData: PieData = PieData()
    override var _costRanking: List<SevDashboardReport.SevDashboardObject.CostRanking.Ranking> = mutableListOf()
}
