/*
 * Lists the positions of a receipt, one row each, showing a description, an accounting category, a
 * tax line and a price. Empty descriptions and categories are replaced by placeholder texts drawn
 * at half opacity. A position's showNet and net fields decide whether the net or the gross sum is
 * shown and whether the tax line reads "excl" or "incl". Numbers use a locale-based two-decimal
 * format, and the price is followed by the default currency of a lazily injected SevClient.
 * setData swaps the list and rebinds every row, and updateAndAnimate plays the appear animation.
 */
package de.selmevio.receipt.ui.receiptDetail.adapter

import android.annotation.SuppressLint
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
import java.text.NumberFormat

import org.koin.java.KoinJavaComponent

class ReceiptPosItemAdapter: RecyclerView.Adapter<ReceiptPosItemAdapter.ReceiptPosItemViewHolder>() {
    //init client
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)
    //declare data to watch for updates
    private var data: MutableList<SevVoucher.SevVoucherPos> = mutableListOf()

    //create the view and init its ui components
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptPosItemViewHolder {
        //inflate the layout
        val inflater = LayoutInflater.from(parent.context)
        // The layout's root must be a ConstraintLayout for this cast to succeed. The RecyclerView
        // attaches the row itself, hence false.
        val cv_inflate = inflater.inflate(R.layout.receipt_pos_item, parent, false) as ConstraintLayout

        //prepare the holder
        return ReceiptPosItemViewHolder(cv_inflate)
    }

    //get size
    override fun getItemCount(): Int {
        return this.data.size
    }

    //bind the data
    override fun onBindViewHolder(holder: ReceiptPosItemViewHolder, position: Int) {
        //check data
        if (this.data != null && this.data.size > position) {
            //get current item in data
            this.data[position].let { receiptPos ->
                //update the view
                buildView(holder.receiptPosBaseView, receiptPos)
            }
        }
    }

    /**
     * The tax and price texts are built with string templates and concatenation rather than
     * resources.
     */
    @SuppressLint("SetTextI18n")
    private fun buildView(view: View, item: SevVoucher.SevVoucherPos) {
        //init format
        val formatter = NumberFormat.getInstance() as DecimalFormat
        // Each value always shows two fraction digits: for example, 7.0 is formatted as "7.00".
        formatter.isDecimalSeparatorAlwaysShown = true
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2

        //description
        if (item.comment.isNullOrEmpty()) {
            // With no comment, the placeholder is shown dimmed. The else branch puts alpha back to
            // 1 because a recycled row may still be dimmed from an earlier binding.
            view.findViewById<TextView>(R.id.pos_description_TextView).let { curElement ->
                curElement.alpha = 0.5f
            }
            view.findViewById<TextView>(R.id.pos_description_TextView).let { curElement ->
                curElement.text = view.context.getString(R.string.receipt_pos_no_comment)
            }
        } else {
            view.findViewById<TextView>(R.id.pos_description_TextView).let { curElement ->
                curElement.text = item.comment
                curElement.alpha = 1f
            }
        }

        //category
        view.findViewById<TextView>(R.id.accounting_type_TextView).let { curElement ->
            curElement.text = item.accountingType?.name
            // Full opacity is set first and then overridden below, so a row reused from a dimmed
            // placeholder is restored when a name exists.
            curElement.alpha = 1f
        }
        // A null accountingType makes the name null, which also counts as empty here, so the row
        // shows the dimmed "no category" text.
        if (item.accountingType?.name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.accounting_type_TextView).let { curElement ->
                curElement.text = view.context.getString(R.string.receipt_pos_no_category)
            }
            view.findViewById<TextView>(R.id.accounting_type_TextView).let { curElement ->
                curElement.alpha = 0.5f
            }
        }

        //info and price
        val taxRate = formatter.format(item.taxRate)
        // Net is used only when showNet is not "0" and net is not 0. For example, showNet "1" with
        // net 1 shows sumNet labelled "excl", while showNet "0" shows sumGross labelled "incl".
        val isExcl = (item.showNet != "0" && item.net != 0)
        val isExclString = if (isExcl) view.context.getString(R.string.general_excl) else view.context.getString(R.string.general_incl)
        //define price
        val price = if (isExcl) {
            item.sumNet
        } else {
            item.sumGross
        }
        //compile info update ui
        view.findViewById<TextView>(R.id.pos_tax_TextView).let { curElement ->
            curElement.text = if (item.taxRate == 0.0) {
                // A tax rate of exactly 0.0 replaces the whole tax line, so the incl/excl label is
                // not shown.
                view.context.getString(R.string.general_no_tax)
            } else {
                "$isExclString $taxRate %"
            }
        }
        // The chosen sum is formatted, for example 119.0 becomes "119.00", followed by a space and
        // the client's default currency.
        view.findViewById<TextView>(R.id.pos_price_TextView).let { curElement ->
            curElement.text = formatter.format(price) + " " + this.sevClient.defaultCurrency
        }

    }

    /**
     * Keeps the given list itself, then asks for a full rebind, which restarts every row's
     * binding.
     */
    fun setData(newData: MutableList<SevVoucher.SevVoucherPos>) {
        this.data = newData
        notifyDataSetChanged()
    }

    /**
     * holder
     */
    class ReceiptPosItemViewHolder(val receiptPosBaseView: ConstraintLayout): RecyclerView.ViewHolder(receiptPosBaseView)

    companion object {
        /**
         * Works on whatever adapter the RecyclerView holds, and the notify is skipped if it has
         * none. The scheduled animation runs on the next layout pass.
         */
        fun updateAndAnimate(recyclerView: RecyclerView) {
            val context = recyclerView.context
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }

}
