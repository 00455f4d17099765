/*
 * Shows a list of FinApiBank entries in a RecyclerView, with each row showing the bank name, the
 * BIC and a logo looked up from the name. Tapping a row passes that bank to the view model's
 * getAndNavWebform. Callers replace the whole list through setData, which redraws every row.
 * updateAndAnimate reloads an attached adapter and plays an appear animation.
 */
package de.selmevio.payments.ui.searchFinApiBank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import de.selmevio.api.domain.finApiBank.base.FinApiBank
import de.selmevio.payments.R
import de.selmevio.payments.databinding.FinapiBankItemBinding
import de.selmevio.payments.helper.BankLogoHelper
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankViewModel

class SearchFinApiBankItemAdapter(val parentViewModel: SearchFinApiBankViewModel) :
    RecyclerView.Adapter<SearchFinApiBankItemAdapter.FinApiBankItemViewHolder>() {

    class FinApiBankItemViewHolder(val paymentAccountBinding: FinapiBankItemBinding) :
        RecyclerView.ViewHolder(paymentAccountBinding.root) {

    }

    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and that is
     * the one buildView fills.
     */
    private lateinit var binding: FinapiBankItemBinding

    private var data: List<FinApiBank> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinApiBankItemViewHolder {
        binding = FinapiBankItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FinApiBankItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FinApiBankItemViewHolder, position: Int) {
        // The size check skips binding a position past the list, for example position 3 when there
        // are three items.
        if (data != null && data.size > position) {
            val assignedAccountItem: FinApiBank = data[position]
            buildView(holder.paymentAccountBinding, assignedAccountItem)
        }
    }


    private fun buildView(binding: FinapiBankItemBinding, item: FinApiBank) {
        binding.bankNameTextView.text = item.name
        binding.bicTextView.text = item.bic
        // A null bank name is passed to the logo lookup as an empty string.
        binding.bankLogoImageView.setImageBitmap(BankLogoHelper.fromName(item.name ?: "", binding.root.context))
        binding.root.setOnClickListener {
            parentViewModel.getAndNavWebform(item)
        }

    }

    fun setData(newData: List<FinApiBank>) {
        data = newData
        notifyDataSetChanged()
    }

    companion object {
        fun updateAndAnimate(recyclerView: RecyclerView) {
            // The animation is set before notifying so the rebuilt rows use it, and
            // scheduleLayoutAnimation starts it on the next layout; with no adapter, only the
            // animation is scheduled.
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.sev_recyclerview_item_appear
            )
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }



}
