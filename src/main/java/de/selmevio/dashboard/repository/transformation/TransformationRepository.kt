/*
 * Turns a cost ranking into a summed total and into MPAndroidChart pie data. Both methods read
 * rnk.ranking in list order. The chart method builds each entry and its color in the same pass, so
 * the two lists stay aligned.
 */
package de.selmevio.dashboard.repository.transformation

import android.graphics.Color

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import de.selmevio.api.domain.report.SevDashboardReport

class TransformationRepository : ITransformationRepository {
    override fun costRankingTop5(rnk: SevDashboardReport.SevDashboardObject.CostRanking): Float {
        // Adds up in Double and converts to Float once at the end. An empty ranking returns 0.
        var sum = 0.0
        rnk.ranking.forEach {
            sum += it.sum
        }
        return sum.toFloat()
    }

    override fun costRankingTop5ChartData(rnk: SevDashboardReport.SevDashboardObject.CostRanking): PieData {
        val colorBase = "#DA5B5A"

        val colList: MutableList<Int> = mutableListOf()
        val baseColor = Color.parseColor(colorBase)

        // The first entry uses the base color; later entries use the same color with an alpha scaled by their index.
        val entries = rnk.ranking.mapIndexed { idx, arg ->
            if (idx > 0) {
                val mRed = Color.red(baseColor)
                val mBlue = Color.blue(baseColor)
                val mGreen = Color.green(baseColor)

                // The alpha step uses integer division: with 5 entries it is 255/5 = 51, so the
                // alphas are 51, 102, 153 and 204 for indices 1 to 4.
                colList.add(Color.argb(
                        idx * (255 / rnk.ranking.size),
                        mRed,
                        mGreen,
                        mBlue
                ))
            } else {
                // A parsed "#RRGGBB" color is fully opaque, so the first slice has alpha 255.
                colList.add(baseColor)
            }
            // The slice value comes from the ranking sum and its label from the accounting type
            // name.
            PieEntry(arg.sum, arg.accountingType.name) }

        val set1 = PieDataSet(entries, "Ausgaben")
        // Values are not drawn on the slices.
        set1.setDrawValues(false)
        set1.colors = colList
        return PieData(set1)
    }
}
