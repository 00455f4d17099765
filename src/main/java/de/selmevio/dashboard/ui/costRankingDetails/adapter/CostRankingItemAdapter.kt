/*
 * Shows the cost ranking from the injected dashboard data as a list. Each row gets the accounting
 * type name, its share of the total as a percentage, its amount with the client's default
 * currency, and an indicator tinted with the pie chart color at the same position. The ranking
 * list and the chart data set are read once when the adapter is built. The total is recomputed in
 * onCreateViewHolder and read later by buildView. The companion helper refreshes any RecyclerView
 * and replays the appear animation.
 */
package de.selmevio.dashboard.ui.costRankingDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet

import de.selmevio.api.domain.report.SevDashboardReport
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.dashboard.R
import de.selmevio.dashboard.repository.moduleData.IDashboardData

import java.text.DecimalFormat

import org.koin.java.KoinJavaComponent.inject

class CostRankingItemAdapter: RecyclerView.Adapter<CostRankingItemAdapter.CostRankingItemViewHolder>() {

    private val sevClient: SevClient by inject(SevClient::class.java)
    private val dashboardData: IDashboardData by inject(IDashboardData::class.java)

    /**
     * Read once at construction; bindings and getItemCount use this same list reference
     * afterwards.
     */
    private var data = dashboardData._costRanking
    private var chartMembers: IPieDataSet
    private var costsSum: Float = 0f

    init {
        // The chart data set is also captured only here, so the row colors come from the chart
        // data present when the adapter was created.
        chartMembers = dashboardData._costRankingChartData.dataSet
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostRankingItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val cItemView = LayoutInflater.from(parent.context).inflate(R.layout.cost_ranking_item, parent, false) as ConstraintLayout

        // Total of all rankings, used as the base for the percentage shown per item
        costsSum = data.sumOf { it.sum.toDouble() }.toFloat()
        return CostRankingItemViewHolder(cItemView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CostRankingItemViewHolder, position: Int) {
        data?.let {
            // Guards against a position beyond the list, in which case the row is left unbound.
            if (it.size > position) {
                val rankingItem = data[position]
                // The same index picks the slice color, so a row and its pie slice match.
                val pieItemColor = chartMembers.getColor(position)
                val view = holder.costrankingBaseView
                buildView(view, rankingItem, pieItemColor)
            }
        }
    }

    private fun buildView(view: View, item: SevDashboardReport.SevDashboardObject.CostRanking.Ranking, pieItemColor: Int) {
        // Uses the default locale's format with exactly two fraction digits, so 75 prints as
        // "75.00" or "75,00" depending on the locale.
        val df = DecimalFormat.getInstance() as DecimalFormat
        df.isDecimalSeparatorAlwaysShown = true
        df.minimumFractionDigits = 2
        df.maximumFractionDigits = 2

        // Example: sums 300 and 100 give costsSum 400, part 0.25, and 75 for the first row, shown
        // as "75.00 %".
        val part = 100 / costsSum
        val percentage = part * item.sum


        val head = view.findViewById<TextView>(R.id.costranking_head_TextView)
        head.text = item.accountingType.name

        val percentageText = view.findViewById<TextView>(R.id.costranking_percentage_TextView)
        percentageText.text = "${df.format(percentage)} %"

        val cost = view.findViewById<TextView>(R.id.costranking_cost_TextView)
        cost.text = "${df.format(item.sum)} ${sevClient.defaultCurrency}"

        val indicator = view.findViewById<View>(R.id.costranking_indicator_view)

        // Tints the indicator's background drawable rather than the view, keeping its shape.
        DrawableCompat.setTint(indicator.background, pieItemColor)

    }


    class CostRankingItemViewHolder(val costrankingBaseView: ConstraintLayout): RecyclerView.ViewHolder(costrankingBaseView)



    companion object {
        fun updateAndAnimate(recyclerView: RecyclerView) {
            recyclerView.adapter?.notifyDataSetChanged()
            val context = recyclerView.context
            // The layout animation is set before the second notify and scheduleLayoutAnimation, so
            // the next layout pass plays the appear animation on the rebound rows.
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }


}
