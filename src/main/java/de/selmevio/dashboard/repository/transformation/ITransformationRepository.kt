/*
 * Declares how a cost ranking is turned into a total and into pie chart data for display.
 */
package de.selmevio.dashboard.repository.transformation

import com.github.mikephil.charting.data.PieData

import de.selmevio.api.domain.report.SevDashboardReport

interface ITransformationRepository {
    fun costRankingTop5(rnk: SevDashboardReport.SevDashboardObject.CostRanking): Float
    fun costRankingTop5ChartData(rnk: SevDashboardReport.SevDashboardObject.CostRanking): PieData
}
