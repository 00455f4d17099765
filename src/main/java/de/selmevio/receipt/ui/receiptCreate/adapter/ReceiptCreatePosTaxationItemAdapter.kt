/*
 * Shows one RecyclerView row of VAT total per tax rate. setData drops voucher positions with a
 * zero rate, groups the rest by rate and sums their sumTax into (rate, total) pairs, then redraws.
 * Each row formats both numbers with two decimals and appends the default currency of a SevClient
 * injected through Koin. updateAndAnimate reloads whichever adapter is attached and replays the
 * appear layout animation.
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

class ReceiptCreatePosTaxationItemAdapter :
    RecyclerView.Adapter<ReceiptCreatePosTaxationItemAdapter.ReceiptCreatePosTaxationItemViewHolder>() {

    /**
     * Each pair holds (tax rate, summed tax). The pairs keep the order in which each rate first
     * appears, because groupBy preserves insertion order.
     */
    private var data: List<Pair<Float, Float>> = mutableListOf()
    /**
     * Koin only resolves the SevClient when `value` is first read during a bind, not when the
     * adapter is built.
     */
    private val sevClient: Lazy<SevClient> = KoinJavaComponent.inject(SevClient::class.java)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptCreatePosTaxationItemViewHolder {
        return ReceiptCreatePosTaxationItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.receipt_create_pos_taxation_item,
                    parent,
                    false
                ) as ConstraintLayout
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ReceiptCreatePosTaxationItemViewHolder, position: Int) {
        // A position past the end of the list leaves the row unbound instead of throwing.
        if (data != null && data.size > position) {
            val item = data[position]
            buildView(holder.receiptPosTaxationBaseView, item)
        }
    }

    private fun buildView(base: View, item: Pair<Float, Float>) {

        // The format uses the default locale's separators and always shows exactly two fraction
        // digits. For example, 19.0 becomes "19.00" in an English locale and "19,00" in a German
        // one.
        val numberFormat = (DecimalFormat.getInstance() as DecimalFormat).apply {
            isDecimalSeparatorAlwaysShown = true
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

        val formattedTaxation = numberFormat.format(item.first)

        val taxationType: TextView = base.findViewById(R.id.taxationType_TextView)
        // For the pair (7.0, 1.4), the label reads the VAT string followed by " (7.00%)" and the
        // amount reads "1.40" plus the currency.
        taxationType.text =
            base.context.getString(R.string.general_vat) + " " + "(" + formattedTaxation + "%)"

        val taxationAmount: TextView = base.findViewById(R.id.taxationAmount_TextView)

        taxationAmount.text = numberFormat.format(item.second) + " " + sevClient.value.defaultCurrency

    }

    /**
     * The sums are taken in Double and only then narrowed to Float. For example, rates 19, 7, 19
     * and 0 with sumTax 1.9, 0.7, 3.8 and 0 give [(19, 5.7), (7, 0.7)].
     */
    fun setData(newData: List<SevVoucher.SevVoucherPos>) {
        data = newData
            .filter { it.taxRate != 0.0 }
            .groupBy { it.taxRate }.map {
                it.key.toFloat() to it.value.sumOf { e -> e.sumTax }.toFloat()
            }

        notifyDataSetChanged()
    }

    class ReceiptCreatePosTaxationItemViewHolder(
        val receiptPosTaxationBaseView: ConstraintLayout
    ) : RecyclerView.ViewHolder(receiptPosTaxationBaseView)

    companion object {
        /**
         * The animation is loaded before the data change is notified, so the relaid rows run it.
         * If no adapter is attached, only the animation is scheduled.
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
