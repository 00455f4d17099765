/*
 * Keeps the current positions list in data and fills each row from it: category name, price with
 * the client's default currency, and a tax label. showNet decides whether net or gross figures are
 * shown. A row tap hands its item to vm.editPos. Swiping a row fully open calls
 * vm.deleteReceiptPos, and closeReveal records an item and rebinds its row so the row closes
 * again. updateAndAnimate installs a layout animation and reloads the whole list.
 */
package de.selmevio.receipt.ui.receiptCreate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import de.selmevio.api.domain.receipt.base.SevVoucher.SevVoucherPos
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptCreatePosItemBinding
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import org.koin.java.KoinJavaComponent

/**
 * Lists the positions of the receipt being created. A tap edits a position, a full swipe asks to
 * delete it, and the description field writes the position's comment.
 */
class ReceiptCreatePosItemAdapter(private val vm: ReceiptCreateViewModel) :
    RecyclerView.Adapter<ReceiptCreatePosItemAdapter.ReceiptCreatePosItemViewHolder>() {

    private var data: List<SevVoucherPos> = ArrayList()
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)
    private val viewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReceiptCreatePosItemViewHolder(
        ReceiptCreatePosItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ReceiptCreatePosItemViewHolder, position: Int) {
        val item = data[position]
        holder.item = item
        // Swipe state is keyed by the item's hashCode, so items with the same hashCode share one
        // open or closed state.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, item.hashCode().toString())
        // A fresh formatter per bind follows the device locale and always shows two decimals: 19.0
        // becomes 19.00 in an English locale or 19,00 in a German one.
        val formatter = NumberFormat.getInstance() as DecimalFormat
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        val context = holder.binding.root.context
        // Only showNet "1" shows net figures and the excl label; any other value, null included,
        // shows gross and incl.
        val isExcl = item.showNet == "1"
        holder.binding.run {
            accountingTypeTextView.text = item.accountingType?.name ?: context.getString(R.string.receipt_pos_no_category)
            posPriceTextView.text = formatter.format(if (isExcl) item.sumNet else item.sumGross) + " " + sevClient.defaultCurrency
            // A zero tax rate shows the no-tax label instead of a percentage.
            taxTextView.text = if (item.taxRate == 0.0) context.getString(R.string.general_no_tax)
            else context.getString(if (isExcl) R.string.general_excl else R.string.general_incl) + " " + formatter.format(item.taxRate) + " %"
            // Text is set only when it differs, so a rebind does not rewrite the field or feed the
            // same comment back through doAfterTextChanged.
            if (posDescriptionEditText.text.toString() != (item.comment ?: "")) posDescriptionEditText.setText(item.comment)
            topGroupView.setOnClickListener { vm.editPos(item) }
            // itemToCloseAgain is never reset, so this row closes on each rebind while it shows
            // that item.
            if (item == itemToCloseAgain) swipeRevealLayout.close(true)
        }
    }

    fun setData(newData: List<SevVoucherPos>) {
        data = newData
        notifyDataSetChanged()
    }

    private var itemToCloseAgain: SevVoucherPos? = null
    fun closeReveal(item: SevVoucherPos) {
        itemToCloseAgain = item
        // The row is found in data by equality, and only that row is rebound.
        notifyItemChanged(data.indexOf(item))
    }

    inner class ReceiptCreatePosItemViewHolder(val binding: ReceiptCreatePosItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: SevVoucherPos? = null

        init {
            // The listener writes into whichever item the holder shows now, since item is replaced
            // on each bind.
            binding.posDescriptionEditText.doAfterTextChanged { text -> item?.comment = text?.toString() }
            binding.swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout) {}
                override fun onOpened(view: SwipeRevealLayout) {
                    // A full open asks the view model to delete; closing the row again is left to
                    // closeReveal.
                    item?.let { vm.deleteReceiptPos(it) }
                }
                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                    // The delete icon fades in with the slide offset, from 0 when closed to 1 when
                    // fully open.
                    binding.swipeDeleteImageView.alpha = slideOffset
                }
            })
        }
    }

    companion object {
        fun updateAndAnimate(recyclerView: RecyclerView) {
            val context = recyclerView.context
            // Setting the controller, then notifying and scheduling, makes every row animate in on
            // the next layout.
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
