/*
 * Shows a list of vouchers as RecyclerView rows, filling each row's inflated item binding from one
 * SevVoucher. Callers must assign parentViewModel before the first row is created, then pass lists
 * through setData, which replaces the list and redraws every row. buildView fills in the supplier,
 * description, status chip, date and a net or gross total, using settings from the injected
 * SevClient. updateAndAnimate redraws a list with a layout animation, and closeReveal stores a
 * voucher and redraws only its row.
 */
package de.selmevio.receipt.ui.receiptList.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.getMappedStatus
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactDocumentReceiptItemBinding
import de.selmevio.contacts.ui.contactDocuments.ContactDocumentsViewModel
import de.selmevio.core.util.getReceiptStatusValues
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import org.koin.java.KoinJavaComponent

class ReceiptDocumentItemAdapter :
    RecyclerView.Adapter<ReceiptDocumentItemAdapter.ReceiptDocumentItemViewHolder>() {
    private var data: List<SevVoucher> = ArrayList()
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and buildView
     * writes to that one.
     */
    private lateinit var binding: ContactDocumentReceiptItemBinding
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)
    private var itemToCloseAgain: SevVoucher? = null
    /**
     * Must be assigned before the first onCreateViewHolder call, otherwise the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parentViewModel: ContactDocumentsViewModel

    companion object {
        fun updateAndAnimate(recyclerView: RecyclerView) {
            val context: Context = recyclerView.context
            val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            // Redrawing the data before scheduling means the rebound rows run the loaded animation
            // on the next layout pass.
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptDocumentItemViewHolder {
        binding = ContactDocumentReceiptItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReceiptDocumentItemViewHolder(binding, parentViewModel)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ReceiptDocumentItemViewHolder, position: Int) {
        // Skips positions past the end of the current list, so such a row keeps whatever it showed
        // before.
        if (data.size > position) {
            val item: SevVoucher = data[position]
            holder.currentItem = item
            buildView(holder.receiptItem, item)
        }
    }

    private fun buildView(view: ContactDocumentReceiptItemBinding, item: SevVoucher) {
        // Uses the default locale with exactly two fraction digits, so 12.5 becomes "12.50" in
        // English and "12,50" in German.
        val formater = DecimalFormat.getInstance() as DecimalFormat
        formater.isDecimalSeparatorAlwaysShown = true
        formater.minimumFractionDigits = 2
        formater.maximumFractionDigits = 2

        if (item.enshrined != null) {
            view.enshrinedTextView.visibility = View.VISIBLE
            view.enshrinedImageView.visibility = View.VISIBLE
        } else {
            view.enshrinedTextView.visibility = View.GONE
            view.enshrinedImageView.visibility = View.GONE
        }

        // An empty string counts as missing, so an empty supplierNameAtSave falls through to
        // supplierName and then to the placeholder text.
        view.supplierNameTextView.text = when {
            !item.supplierNameAtSave.isNullOrEmpty() -> item.supplierNameAtSave
            !item.supplierName.isNullOrEmpty() -> item.supplierName
            else -> view.root.context.getString(R.string.no_receipt_supplier)
        }

        // Only a null description falls back to the placeholder; an empty one shows as blank.
        view.descriptionTextView.text =
            item.description ?: view.root.context.getString(R.string.no_receipt_description)

        val status: String = item.getMappedStatus()
        val statusValues =
            getReceiptStatusValues(view.root.context, status)
        view.statusChip.text = statusValues?.first
        // The pair's first value is the chip label and its second value is the tint; a null pair
        // throws at the !! operator.
        view.statusChip.backgroundTintList = ColorStateList.valueOf(statusValues?.second!!)

        // Two-digit day and month and a four-digit year, separated by dots.
        view.receiptDateTextView.text =
            SimpleDateFormat("dd.MM.yyyy").format(item.voucherDate)

        // Only the exact string "1" selects the net sum; any other value, null included, shows the
        // gross sum.
        val price = if (sevClient.showNet == "1") {
            item.sumNet
        } else {
            item.sumGross
        }
        // For example, a price of 12.5 with currency EUR reads "12.50 EUR" in an English locale.
        val textTotal = "${formater.format(price)} ${sevClient.defaultCurrency}"
        view.sumGrossTextView.text = textTotal
    }

    class ReceiptDocumentItemViewHolder(
        val receiptItem: ContactDocumentReceiptItemBinding,
        val parentViewModel: ContactDocumentsViewModel
    ) : RecyclerView.ViewHolder(receiptItem.root) {
        /**
         * Set in onBindViewHolder; reading it before the first bind throws.
         */
        lateinit var currentItem: SevVoucher
    }

    fun setData(newData: List<SevVoucher>) {
        this.data = newData
        this.notifyDataSetChanged()
    }

    fun closeReveal(item: SevVoucher) {
        itemToCloseAgain = item
        // Finds the row with indexOf, which compares vouchers by equals.
        this.notifyItemChanged(this.data.indexOf(item))
    }
}
