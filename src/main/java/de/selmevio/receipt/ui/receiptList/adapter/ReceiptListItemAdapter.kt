/*
 * Shows a list of vouchers as swipeable rows in a RecyclerView. setData replaces the list and
 * redraws every row, and onBindViewHolder fills each row through buildView. A swipe opened fully
 * on a draft row asks the view model to delete that voucher. closeReveal marks a voucher so that
 * its next rebind closes its row again. parentViewModel has to be assigned before the first view
 * holder is created, because it is read there and in every row's listeners.
 */
package de.selmevio.receipt.ui.receiptList.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.getMappedStatus
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.util.getReceiptStatusValues
import de.selmevio.receipt.R
import de.selmevio.receipt.ui.receiptList.ReceiptListViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import org.koin.java.KoinJavaComponent

class ReceiptListItemAdapter : RecyclerView.Adapter<ReceiptListItemAdapter.ReceiptListItemViewHolder>() {
    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentViewModel: ReceiptListViewModel
    private var data: List<SevVoucher> = ArrayList()
    /**
     * Resolved through Koin on first access; it supplies showNet and defaultCurrency for the
     * amount text.
     */
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)

    /**
     * Stores each row's swipe state under the voucher's sevId, so a recycled row shows the state
     * of its new voucher and not its previous one.
     */
    private val viewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptListItemViewHolder = ReceiptListItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.receipt_list_item, parent, false) as SwipeRevealLayout,
        parentViewModel
    )

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ReceiptListItemViewHolder, position: Int) {
        data.let { d ->
            if (d.size > position) {
                val item = d[position]
                holder.currentItem = item

                viewBinderHelper.bind(holder.receiptBaseView, item.sevId)

                holder.receiptBaseView.buildView(item)
            }
        }
    }

    private fun SwipeRevealLayout.buildView(item: SevVoucher) {
        // With two fraction digits fixed and the separator always shown, 12.5 formats as "12.50",
        // using the default locale's separator.
        val df = DecimalFormat.getInstance() as DecimalFormat
        df.isDecimalSeparatorAlwaysShown = true
        df.minimumFractionDigits = 2
        df.maximumFractionDigits = 2

        // Rows are recycled, so the else branch has to hide the badge and icon again after a
        // previous voucher showed them.
        if (item.enshrined != null) {
            findViewById<TextView>(R.id.enshrined_TextView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.enshrined_ImageView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.enshrined_TextView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    parentViewModel.showEnshrinedInfo()
                }
            })
        } else {
            findViewById<TextView>(R.id.enshrined_TextView).visibility = View.GONE
            findViewById<ImageView>(R.id.enshrined_ImageView).visibility = View.GONE
        }

        // Falls back from supplierNameAtSave to supplierName and then to a placeholder, skipping
        // each value that is null or empty.
        findViewById<TextView>(R.id.supplierName_TextView).text = if (item.supplierNameAtSave.isNullOrEmpty() == false ) {
            item.supplierNameAtSave
        } else {
            if (item.supplierName.isNullOrEmpty()) {
                context.getString(R.string.no_receipt_supplier)
            } else {
                item.supplierName
            }
        }

        // Only null gets the placeholder; an empty description shows as blank.
        findViewById<TextView>(R.id.description_TextView).text =
            if (item.description == null) {
                context.getString(R.string.no_receipt_description)
            } else {
                item.description
            }

        val mappedStatus = item.getMappedStatus()
        // The returned pair gives the chip's label (first) and its tint colour (second) for the
        // mapped status.
        getReceiptStatusValues(context, mappedStatus).also {
            findViewById<TextView>(R.id.status_Chip).text = it?.first
            findViewById<TextView>(R.id.status_Chip).backgroundTintList = ColorStateList.valueOf(it!!.second)
        }

        findViewById<TextView>(R.id.receiptDate_TextView).text =  SimpleDateFormat("dd.MM.yyyy").format(item.voucherDate)
        // Shows sumNet when showNet is "1" and sumGross otherwise, followed by the client's
        // default currency.
        val gross = "${df.format(if (sevClient.showNet == "1") item.sumNet else item.sumGross)} ${sevClient.defaultCurrency}"
        findViewById<TextView>(R.id.sumGross_TextView).text = gross

        // Resets what onSlide may have changed on a recycled row: the delete icon becomes
        // transparent and the background white.
        findViewById<ImageView>(R.id.swipeDelete_ImageView)?.alpha = 0f
        setBackgroundColor(Color.WHITE)

        // Only drafts can be dragged, so only drafts can reach onOpened and be deleted.
        setLockDrag(!(item.status == SevVoucher.STATUS_DRAFT))

        // onSlide fades the delete icon in as slideOffset grows and turns the row red. Opening
        // fully deletes the voucher, and closing sets the page background colour.
        setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                view?.setBackgroundColor(ContextCompat.getColor(view.context, R.color.sev_detail_page_bg))
            }

            override fun onOpened(view: SwipeRevealLayout) {
                parentViewModel.deleteReceipt(item)
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                view?.findViewById<ImageView>(R.id.swipeDelete_ImageView)?.alpha = slideOffset
                view?.setBackgroundColor(ContextCompat.getColor(view.context, R.color.sev_red))
            }
        })

        findViewById<ConstraintLayout>(R.id.main_ConstraintLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                parentViewModel.navigateReceiptDetail(item)
            }
        })

        // itemToCloseAgain stays set until the next closeReveal, so any rebind of an equal voucher
        // animates its row closed.
        if (item == itemToCloseAgain) close(true)

    }


    fun setData(newData: List<SevVoucher>) {
        // Keeps the caller's list reference, and notifyDataSetChanged rebinds every visible row.
        data = newData
        notifyDataSetChanged()
    }

    private var itemToCloseAgain: SevVoucher? = null
    fun closeReveal(item: SevVoucher) {
        itemToCloseAgain = item
        // Rebinds only that voucher's position, so buildView runs for it and reaches the close
        // check.
        notifyItemChanged(data.indexOf(item))
    }

    class ReceiptListItemViewHolder(val receiptBaseView: SwipeRevealLayout, val parentViewModel: ReceiptListViewModel): RecyclerView.ViewHolder(receiptBaseView) {

        /**
         * Reassigned on every bind, so it always holds the voucher that the row currently shows.
         */
        lateinit var currentItem: SevVoucher
    }

    companion object {
        fun updateAndAnimate(recyclerView: RecyclerView) {
            val context = recyclerView.context
            // The controller plays its animation on every child at the next layout, which
            // scheduleLayoutAnimation requests after all items are rebound.
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
