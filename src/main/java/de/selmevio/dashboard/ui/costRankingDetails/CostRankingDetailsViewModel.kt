/*
 * Turns the injected dashboard data into two LiveData values, the prepared top-five pie data and
 * the total cost, each computed when first observed.
 */
package de.selmevio.dashboard.ui.costRankingDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.github.mikephil.charting.data.PieData
import de.selmevio.dashboard.repository.moduleData.IDashboardData

class CostRankingDetailsViewModel(val _moduleData: IDashboardData) : ViewModel() {
    val costRankingTop5ChartData: LiveData<PieData> = liveData {
        emit(_moduleData._costRankingChartData)
    }

    val costRankingSum: LiveData<Float> = liveData {
        // Sums as Double and then narrows to Float. An empty list gives 0, and sums 1.5 and 2.5
        // give 4.0.
        emit(_moduleData._costRanking.sumOf { it.sum.toDouble() }.toFloat())
    }

}
