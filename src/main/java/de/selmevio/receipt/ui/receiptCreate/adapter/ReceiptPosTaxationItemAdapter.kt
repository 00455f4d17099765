/*
 * Sums the tax of voucher positions per non-zero tax rate and lists each rate with its total as a
 * RecyclerView row. It is built from the receipt_pos_taxation_item layout. setData rebuilds the
 * (rate, total) list and refreshes every row. Row text uses a two-decimal, locale-dependent format
 * and the Koin-provided SevClient's default currency. The companion's updateAndAnimate replays an
 * item-appear layout animation on any RecyclerView.
 */
package de.selmevio.receipt.ui.receiptCreate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.receipt.R

import java.text.DecimalFormat

import org.koin.java.KoinJavaComponent

class ReceiptPosTaxationItemAdapter :
    RecyclerView.Adapter<ReceiptPosTaxationItemAdapter.ReceiptPosTaxationItemViewHolder>() {

    /**
     * The list holds (rate, total) pairs ordered by the first occurrence of each rate in the
     * input.
     */
    private var data: List<Pair<Float, Float>> = mutableListOf()
    /**
     * Koin resolves this SevClient lazily, on the first row bind.
     */
    private val sevClient: Lazy<SevClient> = KoinJavaComponent.inject(SevClient::class.java)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptPosTaxationItemViewHolder {
        return ReceiptPosTaxationItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.receipt_pos_taxation_item,
                    parent,
                    false
                ) as ConstraintLayout
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ReceiptPosTaxationItemViewHolder, position: Int) {
        // Only positions inside the current list are bound.
        if (data != null && data.size > position) {
            val item = data[position]
            buildView(holder.receiptPosTaxationBaseView, item)
        }
    }

    private fun buildView(base: View, item: Pair<Float, Float>) {

        // A new formatter is created on each bind. The output has exactly two decimals, and the
        // separator follows the default locale.
        val numberFormat = (DecimalFormat.getInstance() as DecimalFormat).apply {
            isDecimalSeparatorAlwaysShown = true
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

        val formattedTaxation = numberFormat.format(item.first)

        val taxationType: TextView = base.findViewById(R.id.taxationType_TextView)
        // For example, rate 19.0 yields the VAT label followed by " (19.00%)".
        taxationType.text =
            base.context.getString(R.string.general_vat) + " " + "(" + formattedTaxation + "%)"

        val taxationAmount: TextView = base.findViewById(R.id.taxationAmount_TextView)

        // For example, a total of 5.7 shows as "5.70", then a space and the client's default
        // currency.
        taxationAmount.text = numberFormat.format(item.second) + " " + sevClient.value.defaultCurrency

    }

    /**
     * Positions with taxRate 0.0 produce no row. Positions sharing a rate collapse into one row
     * whose amount is the Double sum of their sumTax, converted to Float. An empty input gives an
     * empty list and zero rows.
     */
    fun setData(newData: List<SevVoucher.SevVoucherPos>) {
        data = newData
            .filter { it.taxRate != 0.0 }
            .groupBy { it.taxRate }.map {
                it.key.toFloat() to it.value.sumOf { e -> e.sumTax }.toFloat()
            }

        notifyDataSetChanged()
    }

    class ReceiptPosTaxationItemViewHolder(
        val receiptPosTaxationBaseView: ConstraintLayout
    ) : RecyclerView.ViewHolder(receiptPosTaxationBaseView)

    companion object {
        /**
         * The layout animation is attached before notifying, and scheduleLayoutAnimation makes it
         * run on the next layout pass. A RecyclerView without an adapter only gets the animation
         * scheduled.
         */
        fun updateAndAnimate(recyclerView: RecyclerView) {
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.sev_recyclerview_item_appear
            )

            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
