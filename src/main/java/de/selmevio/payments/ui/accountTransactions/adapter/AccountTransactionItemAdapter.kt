package de.selmevio.payments.ui.accountTransactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.payments.R
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import org.koin.java.KoinJavaComponent

/**
 * AccountTransactionItemAdapter
 *
 * Adapter for the list of account transactions.
 */
class AccountTransactionItemAdapter :
    RecyclerView.Adapter<AccountTransactionItemAdapter.AccountTransactionItemViewHolder>() {

    /**
     * The reference to the parent viewModel is needed to execute the navigation.
     */
    lateinit var parentViewModel: AccountTransactionsViewModel

    /**
     * data
     *
     * The data for the list.
     */
    private var data: List<SevCheckAccountTransaction> = mutableListOf()

    /**
     * sevClient
     *
     * Provides needed informations from the sevClient.
     */
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)

    /**
     * onCreateViewHolder
     *
     * Creates the needed BaseView and ViewHolder.
     *
     * @param parent [ViewGroup]
     * @param viewType [Int]
     * @return [AccountTransactionItemViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountTransactionItemViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself. The cast requires
        // the layout's root to be a ConstraintLayout, otherwise it throws ClassCastException.
        val baseView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.account_transaction_item, parent, false) as ConstraintLayout

        return AccountTransactionItemViewHolder(baseView)
    }

    /**
     * getItemCount
     *
     * Returns the length of the data.
     *
     * @return [Int]
     */
    override fun getItemCount(): Int {
        return this.data.size
    }

    /**
     * onBindViewHolder
     *
     * Gives the holder the needed informations.
     *
     * @param holder [AccountTransactionItemViewHolder]
     * @param position [Int]
     */
    override fun onBindViewHolder(holder: AccountTransactionItemViewHolder, position: Int) {
        // A position outside the current list is not bound, so that row keeps whatever it showed
        // from an earlier bind.
        if (this.data != null && this.data.size > position) {
            val accountTransaction = this.data[position]

            this.buildView(holder.transactionBaseView, accountTransaction)
        }
    }

    /**
     * buildView
     *
     * Sets up the view for the given viewholder.
     *
     * @param accountTransactionBaseView [View]
     * @param accountTransaction [SevCheckAccountTransaction]
     */
    private fun buildView(accountTransactionBaseView: View, accountTransaction: SevCheckAccountTransaction) {
        // Setup decimal format.
        val decimalFormat = (DecimalFormat.getInstance() as DecimalFormat).apply {
            // Exactly two fraction digits are always shown. For example, 5 becomes "5.00" and
            // 3.456 becomes "3.46" in a locale that uses a point as separator. Separators follow
            // the default locale.
            isDecimalSeparatorAlwaysShown = true
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

        // Date
        accountTransactionBaseView
            .findViewById<TextView>(R.id.transactionDate_TextView)
            .text = SimpleDateFormat("dd.MM.yyyy").format(accountTransaction.entryDate)

        // Issuer
        accountTransactionBaseView
            .findViewById<TextView>(R.id.transactionIssuer_TextView)
            .text = accountTransaction.payeePayerName

        // Text
        accountTransactionBaseView
            .findViewById<TextView>(R.id.transactionText_TextView)
            .text = accountTransaction.paymtPurpose

        // Amount
        accountTransactionBaseView
            .findViewById<TextView>(R.id.transactionAmount_TextView)
            .text = "${decimalFormat.format(accountTransaction.amount ?: 0.0)} ${this.sevClient.defaultCurrency}"

        //Color
        accountTransactionBaseView
            .findViewById<TextView>(R.id.transactionAmount_TextView)
            .setTextColor(
                if ((accountTransaction.amount ?: 0.0) < 0) {
                    // Only negative amounts are red. A null amount counts as 0.0 and is shown
                    // green.
                    accountTransactionBaseView.context.getColor(R.color.sev_red)
                } else {
                    accountTransactionBaseView.context.getColor(R.color.sev_green)
                }
            )

        // OnClick
        if (this::parentViewModel.isInitialized) {
            // Rows bound before parentViewModel is assigned get no click listener. Set the view
            // model before the first setData call.
            accountTransactionBaseView.setOnClickListener {
                this@AccountTransactionItemAdapter.parentViewModel.navMapPayment(accountTransaction)
            }
        }
    }

    /**
     * setData
     *
     * Sets the data for the recycler view.
     *
     * @param newData [List]<[SevCheckAccountTransaction]>
     */
    fun setData(newData: List<SevCheckAccountTransaction>) {
        // This replaces the whole list. Every visible row is rebound, because no item-level change
        // information is given.
        this.data = newData

        this.notifyDataSetChanged()
    }

    companion object {
        /**
         * updateAndAnimate
         *
         * Updates the recycler view and attaches the "sev_recyclerview_item_appear" animation to it.
         *
         * @param recyclerView [RecyclerView]
         */
        fun updateAndAnimate(recyclerView: RecyclerView) {
            // Setup animation
            val animationController = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.sev_recyclerview_item_appear
            )
            // The layout animation must be assigned before the data change and scheduling below,
            // so it runs on the next layout pass.
            recyclerView.layoutAnimation = animationController

            // Trigger adapter data change
            recyclerView.adapter?.notifyDataSetChanged()

            // Start animation
            recyclerView.scheduleLayoutAnimation()
        }
    }

    /**
     * AccountTransactionItemViewHolder
     *
     * The AccountTransactionItemViewHolder class.
     *
     * @property transactionBaseView [ConstraintLayout]
     * @constructor Creates the ViewHolder for the AccountTransactionItemAdapter.
     */
    class AccountTransactionItemViewHolder(
        val transactionBaseView: ConstraintLayout
    ) : RecyclerView.ViewHolder(transactionBaseView)
}
