/*
 * Shows a voucher's activity feed as a list: each row gets a headline and a sentence picked by the
 * entry's feed type id, plus its creation date and a timeline connector. Amounts are formatted
 * with exactly two fraction digits and followed by the client's default currency, which comes from
 * a Koin-injected SevClient resolved on first use. Callers replace the whole list through setData,
 * which rebinds every row. updateAndAnimate can also run the appear animation on any RecyclerView.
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

import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.domain.feed.base.SevFeedType
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.receipt.R

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat

import org.koin.java.KoinJavaComponent

class ReceiptFeedItemAdapter: RecyclerView.Adapter<ReceiptFeedItemAdapter.ReceiptFeedItemViewHolder>() {
    //init client
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)
    //declare data to watch for updates
    private var data: MutableList<SevFeed.Voucher> = mutableListOf()

    //create the view and init its ui components
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptFeedItemViewHolder {
        //inflate the layout
        val inflater = LayoutInflater.from(parent.context)
        // The cast needs the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException. attachToRoot is false because the RecyclerView adds the row itself.
        val cv_inflate = inflater.inflate(R.layout.receipt_feed_item, parent, false) as ConstraintLayout

        //prepare the holder
        return ReceiptFeedItemViewHolder(cv_inflate)
    }

    //get size
    override fun getItemCount(): Int {
        // Follows whichever list setData last stored, so the count changes as soon as the list is
        // swapped.
        return this.data.size
    }

    //bind the data
    override fun onBindViewHolder(holder: ReceiptFeedItemViewHolder, position: Int) {
        //check data
        if (this.data != null && this.data.size > position) {
            //get current item in data
            this.data[position].let { feedItem ->
                //update the view
                buildView(holder.receiptFeedBaseView, feedItem)
            }
        }
    }

    /**
     * Lint's concatenation warning is suppressed because amount texts are joined with the currency
     * by plain string concatenation.
     */
    @SuppressLint("SetTextI18n")
    private fun buildView(view: View, item: SevFeed.Voucher) {
        //init format
        val formatter = NumberFormat.getInstance() as DecimalFormat
        // NumberFormat.getInstance uses the default locale, so separators follow it; the cast
        // assumes that locale yields a DecimalFormat.
        formatter.isDecimalSeparatorAlwaysShown = true
        // With minimum and maximum both at 2, 12.5 becomes "12.50" (or "12,50" in a comma-decimal
        // locale) and 3.456 is rounded to two places.
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2

        //head row
        view.findViewById<TextView>(R.id.feed_head_TextView).let { curElement ->
            curElement.text = when (item.type.sevId) {
                // Headlines are matched by comparing the entry type's sevId with the enum ids; any
                // other type gets an empty headline.
                SevFeedType.RECEIPT_NEW.id -> view.context.getString(R.string.feed_head_receipt_new)
                SevFeedType.EXPENSE_POSTED.id -> view.context.getString(R.string.feed_head_receipt_expense_booked)
                SevFeedType.EXPENSE_RESET.id -> view.context.getString(R.string.feed_head_receipt_expense_reset)
                else -> ""
            }
        }

        //content
        view.findViewById<TextView>(R.id.feed_content_TextView).let { curElement ->
            curElement.text = when (item.type.sevId) {
                SevFeedType.RECEIPT_NEW.id -> view.context.getString(R.string.feed_receipt_new, item.user?.fullname)
                // A posted expense has two wordings. It counts as fully paid only if amountOpen is
                // exactly 0.0, so 0.0 gives the "paid complete" text and 0.01 gives the "booked"
                // text. Both show feedLog.amountPayed.
                SevFeedType.EXPENSE_POSTED.id -> {
                    //check if receipt is fully paid
                    if (item.feedObject.amountOpen == 0.0) {
                        view.context.getString(R.string.feed_receipt_paid_complete, item.user?.fullname, formatter.format(item.feedLog.amountPayed) + " " + this.sevClient.defaultCurrency)
                    } else {
                        view.context.getString(R.string.feed_receipt_expense_booked, item.user?.fullname, formatter.format(item.feedLog.amountPayed) + " " + this.sevClient.defaultCurrency)
                    }
                }
                // A reset shows the voucher's sumGross rather than a paid amount.
                SevFeedType.EXPENSE_RESET.id -> view.context.getString(R.string.feed_receipt_expense_reset, item.user?.fullname, formatter.format(item.feedObject.sumGross) + " " + this.sevClient.defaultCurrency)
                else -> ""
            }
        }

        //date
        view.findViewById<TextView>(R.id.feed_date_TextView).let { curElement ->
            curElement.text = SimpleDateFormat("dd.MM.yyyy").format(item.create)
        }

        //timeline
        view.findViewById<View>(R.id.timeline_view).let { curElement ->
            //check if this is the last element in the feed, in that case remove timeline
            if (item.sevId == this.data.last().sevId) {
                // The connector is hidden when this entry's sevId equals the last entry's sevId,
                // so any entry sharing that id is hidden too. last() cannot hit an empty list
                // here, because binding only happens for positions inside the list.
                curElement.visibility = View.GONE
            } else {
                // Visibility is set back explicitly because holders are recycled, and a row hidden
                // as the last one may be reused further up.
                curElement.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the caller's list reference as it is, then asks for a full rebind of all rows.
     */
    fun setData(newData: MutableList<SevFeed.Voucher>) {
        this.data = newData
        notifyDataSetChanged()
    }

    /**
     * holder
     */
    class ReceiptFeedItemViewHolder(val receiptFeedBaseView: ConstraintLayout): RecyclerView.ViewHolder(receiptFeedBaseView)

    companion object {
        /**
         * The order matters: the layout animation is set first, then the data change is notified,
         * then the animation is scheduled so the next layout pass plays it on the children.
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
