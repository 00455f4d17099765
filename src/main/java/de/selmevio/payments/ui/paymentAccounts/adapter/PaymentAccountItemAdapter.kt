/*
 * Shows a list of check accounts in a RecyclerView, one inflated row per account. Each row shows
 * the account name, its balance in the client's default currency, an icon for the account type,
 * and a click that asks the parent view model to navigate to that account's transactions. setData
 * swaps the whole list and rebinds every row. updateAndAnimate reloads a layout animation onto a
 * RecyclerView, refreshes it and replays the animation. The currency comes from a SevClient
 * injected through Koin.
 */
package de.selmevio.payments.ui.paymentAccounts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.payments.R
import de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel
import java.text.DecimalFormat
import org.koin.java.KoinJavaComponent

class PaymentAccountItemAdapter(val parentViewModel: PaymentAccountsViewModel) : RecyclerView.Adapter<PaymentAccountItemAdapter.PaymentAccountItemViewHolder>() {
    /**
     * Replaced wholesale by setData and never changed in place; it starts empty, so getItemCount
     * is zero until data arrives.
     */
    private var data: List<SevCheckAccount> = ArrayList()
    /**
     * Resolved lazily by Koin on first access, which happens the first time a row is bound.
     */
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)

    class PaymentAccountItemViewHolder(val paymentAccountBaseView: ConstraintLayout) : RecyclerView.ViewHolder(paymentAccountBaseView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAccountItemViewHolder {
        val paymentAccountItemBaseLayoutInflater =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_account_item, parent, false) as ConstraintLayout

        return PaymentAccountItemViewHolder(paymentAccountItemBaseLayoutInflater)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PaymentAccountItemViewHolder, position: Int) {
        // A position past the end of the current list binds nothing, so that holder keeps whatever
        // it showed before.
        if (data.size > position) {
            val dataToBind = data[position]
            buildView(holder.paymentAccountBaseView, dataToBind)
        }
    }

    private fun buildView(view: View, item: SevCheckAccount) {
        // A fresh formatter on each bind, using default-locale separators with exactly two
        // fraction digits: 5 prints as "5.00" in an English locale, and a null balance prints as
        // zero.
        val decimalFormat: DecimalFormat = DecimalFormat.getInstance() as DecimalFormat
        decimalFormat.isDecimalSeparatorAlwaysShown = true
        decimalFormat.minimumFractionDigits = 2
        decimalFormat.maximumFractionDigits = 2

        view.findViewById<TextView>(R.id.paymentAccountName_TextView).text = item.name
        view.findViewById<TextView>(R.id.paymentAccountBalance_TextView).text =
            "${decimalFormat.format(item.currentBalance ?: 0f)} ${sevClient.defaultCurrency}"

        view.findViewById<TextView>(R.id.paymentAccountBalance_TextView).setTextColor(
            if ((item.currentBalance ?: 0f) < 0f) view.context.getColor(
                R.color.sev_red
            ) else view.context.getColor(
                R.color.sev_green
            )
        )

        // Any type other than online or offline, including null, falls back to the ic_bank_kasse
        // icon.
        when {
            item.type == SevCheckAccount.TYPE_ONLINE -> {
                view.findViewById<ImageView>(R.id.bankType_ImageView).setBackgroundResource(R.drawable.ic_bank_online)
            }
            item.type == SevCheckAccount.TYPE_OFFLINE -> {
                view.findViewById<ImageView>(R.id.bankType_ImageView).setBackgroundResource(R.drawable.ic_bank_offline)
            }
            else -> {
                view.findViewById<ImageView>(R.id.bankType_ImageView).setBackgroundResource(R.drawable.ic_bank_kasse)
            }
        }

        // The listener is set again on every bind, so a recycled row always navigates to the
        // account it currently shows.
        view.setOnClickListener {
            parentViewModel.navTransactions(checkAccount = item)
        }
    }

    fun setData(newData: List<SevCheckAccount>) {
        data = newData
        // Every row is rebound with no diffing, even if most items are unchanged.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * If the RecyclerView has no adapter yet, the refresh is skipped and only the animation is
         * scheduled.
         */
        fun updateAndAnimate(recyclerView: RecyclerView) {
            //Use this to evict the previous layoutAnimation Controller, so it can be applied again

            recyclerView.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(
                    recyclerView.context,
                    R.anim.sev_recyclerview_item_appear
                )

            recyclerView.adapter?.notifyDataSetChanged()
            // Scheduled after the notify so the animation plays on the next layout pass over the
            // refreshed rows.
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
