/*
 * Shows a list of parts as tappable rows, each with its name, part number and price followed by
 * the client's default currency. Tapping a row hides the soft keyboard and passes that part to the
 * parent view model through setPart. setData swaps the whole list and redraws every row. The
 * companion's updateAndAnimate replays an appear animation on whatever adapter the given
 * RecyclerView holds.
 */
package de.selmevio.contacts.ui.contactCreate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.part.base.SevPart
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.AddContactPricePartItemBinding
import de.selmevio.contacts.ui.contactDetail.addContactPrice.AddContactPriceViewModel
import org.koin.java.KoinJavaComponent

class AddContactPricePartItemAdapter(

    var parentViewModel: AddContactPriceViewModel,

    ) : RecyclerView.Adapter<AddContactPricePartItemAdapter.AddContactPricePartItemViewHolder>() {

    companion object {

        /**
         * Attaches the appear animation, refreshes every row and then schedules the animation, so
         * the rows animate on the next layout pass; it acts on any adapter set on the view, not
         * only this class.
         */
        fun updateAndAnimate(recyclerView: RecyclerView) {
            val controller = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.sev_recyclerview_item_appear);
            recyclerView.layoutAnimation = controller;
            recyclerView.adapter?.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
        }

    }

    private lateinit var binding: AddContactPricePartItemBinding
    private var data: List<SevPart> = listOf()
    /**
     * Resolved from Koin on first access, which happens when the first row is bound.
     */
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)


    class AddContactPricePartItemViewHolder(
        val partItem: AddContactPricePartItemBinding,
        val parentViewModel: AddContactPriceViewModel
    ) :
        RecyclerView.ViewHolder(partItem.root) {
        // Assigned on every bind, so reading it before the holder is first bound throws
        // UninitializedPropertyAccessException.
        lateinit var currentItem: SevPart
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddContactPricePartItemViewHolder {
        binding =
            AddContactPricePartItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AddContactPricePartItemViewHolder(this.binding, parentViewModel)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AddContactPricePartItemViewHolder, position: Int) {

        // Skips positions past the end of the current list, leaving that holder's previous content
        // in place.
        if (data.size <= position) return

        holder.currentItem = data[position]
        buildView(holder.partItem, holder.currentItem)
    }

    private fun buildView(binding: AddContactPricePartItemBinding, item: SevPart) {

        binding.partNameTextView.text = item.name

        binding.partNumberTextView.text = item.partNumber

        // Joins the price and the currency's string form with one space between them.
        binding.priceTextView.text = "${item.price} ${sevClient.defaultCurrency}"

        // A new listener is set on each bind so that it captures the part now shown in this
        // recycled row.
        binding.mainConstraintLayout.setOnClickListener {
            val imm =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.mainConstraintLayout.windowToken, 0)
            parentViewModel.setPart(item)
        }
    }

    /**
     * Keeps the given list reference as is, and the full refresh redraws every row without
     * per-item change animations.
     */
    fun setData(newData: List<SevPart>) {
        this.data = newData
        this.notifyDataSetChanged()
    }
}
