/*
 * Shows bank accounts as RecyclerView rows, each with name, formatted balance, IBAN, import and
 * transfer indicators, and a checkbox that writes the user's choice back into the account object.
 * setData replaces the whole list and rebinds every row. updateAndAnimate reloads an appear
 * animation before redrawing. The balance gets the default currency of a client injected through
 * Koin.
 */
package de.selmevio.payments.ui.finapiWebForm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.finApiBankAccount.base.FinApiBankAccount
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.payments.R
import de.selmevio.payments.databinding.FinApiBankAccountItemBinding
import de.selmevio.payments.ui.finapiWebForm.FinApiWebFormViewModel
import java.text.DecimalFormat
import org.koin.java.KoinJavaComponent

class FinApiBankAccountAdapter(val parentViewModel: FinApiWebFormViewModel) : RecyclerView.Adapter<FinApiBankAccountAdapter.FinApiBankAccountItemViewHolder>() {

    class FinApiBankAccountItemViewHolder(val finApiBankBinding: FinApiBankAccountItemBinding) :
            RecyclerView.ViewHolder(finApiBankBinding.root)

    /**
     * Holds only the most recently inflated row; binding goes through holder.finApiBankBinding
     * instead.
     */
    private lateinit var binding: FinApiBankAccountItemBinding

    private var data: List<FinApiBankAccount> = ArrayList()
    /**
     * Resolved lazily through Koin on first access, which happens during the first bind.
     */
    private val client: SevClient by KoinJavaComponent.inject(SevClient::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinApiBankAccountItemViewHolder {
        binding = FinApiBankAccountItemBinding.inflate(LayoutInflater.from(parent.context))
        return FinApiBankAccountItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FinApiBankAccountItemViewHolder, position: Int) {
        // A position past the end of the list leaves the recycled row showing its previous
        // content.
        if (data.size > position) {
            val account = data[position]
            holder.buildView(account)
        }
    }

    private fun FinApiBankAccountItemViewHolder.buildView(item: FinApiBankAccount) = finApiBankBinding.run {

        // Default-locale format with exactly two decimals, so 1234.5 becomes 1,234.50 in an
        // English locale, then a space and the client currency.
        val twoDigits = DecimalFormat.getInstance() as DecimalFormat

        twoDigits.isDecimalSeparatorAlwaysShown = true
        twoDigits.minimumFractionDigits = 2
        twoDigits.maximumFractionDigits = 2

        bankNameTextView.text = item.accountName

        amountTextView.text = twoDigits.format(item.balance) + " " + client.defaultCurrency

        ibanTextView.text = item.iban

        // Both branches set both views because rows are recycled; INVISIBLE keeps the hidden
        // view's space so the row layout stays put.
        if (!item.isTransactionImportPossible)
            finApiBankBinding.run {
                transactionsTextView.visibility = View.INVISIBLE
                noTransactionsTextView.visibility = View.VISIBLE
            }
        else
            finApiBankBinding.run {
                transactionsTextView.visibility = View.VISIBLE
                noTransactionsTextView.visibility = View.INVISIBLE
            }

        if (!item.isMoneyTransferPossible)
            finApiBankBinding.run {
                transferTextView.visibility = View.INVISIBLE
                noTransferTextView.visibility = View.VISIBLE
            }
        else
            finApiBankBinding.run {
                transferTextView.visibility = View.VISIBLE
                noTransferTextView.visibility = View.INVISIBLE
            }

        // Copies the item state into the checkbox before the listener is set; after that, every
        // toggle updates item.selected.
        selectAccountCheckBox.setOnCheckedChangeListener(null)
        // A null selected counts as unchecked; the listener was cleared first so this assignment
        // does not overwrite the previous item's state.
        selectAccountCheckBox.isChecked = item.selected == true

        selectAccountCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.selected = isChecked
        }
    }

    fun setData(newData: List<FinApiBankAccount>) {
        this.data = newData
        // The list is kept as given, not copied, and every row is rebound.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Loads the appear animation, rebinds all rows and schedules the animation for the next
         * layout pass; with no adapter set, only the animation is applied.
         */
        fun updateAndAnimate(
            recyclerView: RecyclerView
        ) {
            val context: Context = recyclerView.context
            val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.sev_recyclerview_item_appear
                )
            recyclerView.layoutAnimation = controller

            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()

        }
    }
}
