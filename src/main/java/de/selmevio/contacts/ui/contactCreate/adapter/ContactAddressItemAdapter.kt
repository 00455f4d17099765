/*
 * Shows a contact's addresses as swipe-to-reveal rows: swiping a row fully open removes that
 * address through the parent view model, and tapping a row asks the view model to edit it. A
 * ViewBinderHelper keyed by each address's sevId ties swipe state to the address rather than to
 * the recycled view. On each bind, buildView resets the row's colours and delete icon, installs
 * the swipe and click listeners and closes the row. closeReveal rebinds a single address so that
 * its row runs through this reset again.
 */
package de.selmevio.contacts.ui.contactCreate.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactAddressItemBinding
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel
import org.koin.java.KoinJavaComponent

class ContactAddressItemAdapter(

    var parentViewModel: ContactCreateViewModel,

    ) : RecyclerView.Adapter<ContactAddressItemAdapter.ContactAddressItemViewHolder>() {

    public companion object {

        fun updateAndAnimate(recyclerView: RecyclerView) {
            val controller = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.sev_recyclerview_item_appear);
            recyclerView.layoutAnimation = controller;
            recyclerView.adapter?.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
        }

    }

    private lateinit var binding: ContactAddressItemBinding
    private var data: List<SevContactAddress> = listOf()
    /**
     * Tracks open or closed state per sevId, so a recycled view shows the state of the address it
     * now holds, not the one it held before.
     */
    private val viewBinderHelper = ViewBinderHelper()
    private var itemToCloseAgain: SevContactAddress? = null
    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)


    class ContactAddressItemViewHolder(
        val contactAddressItem: ContactAddressItemBinding,
        val parentViewModel: ContactCreateViewModel
    ) :
        RecyclerView.ViewHolder(contactAddressItem.root) {
        lateinit var currentItem: SevContactAddress
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactAddressItemViewHolder {
        binding =
            ContactAddressItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ContactAddressItemViewHolder(this.binding, parentViewModel)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ContactAddressItemViewHolder, position: Int) {

        if (data.size <= position) return

        holder.currentItem = data[position]
        // Registers the layout under the address id before buildView runs, so the close(true) call
        // at the end of buildView acts on the state stored for this address.
        viewBinderHelper.bind(holder.contactAddressItem.root as SwipeRevealLayout, holder.currentItem.sevId)
        buildView(holder.contactAddressItem, holder.currentItem)
    }

    private fun buildView(binding: ContactAddressItemBinding, item: SevContactAddress) {

        // category
        binding.categoryTextView.text = item.category?.name

        // street
        binding.streetTextView.text = item.street

        // city
        binding.cityTextView.text = "${item.zip} ${item.city}"

        // Country
        binding.countryTextView.text = item.country?.name

        val swipeLayout = binding.root as SwipeRevealLayout
        // Recycled rows may still be red with a visible icon from an earlier swipe, so both are
        // reset before the listener is installed.
        binding.swipeDeleteImageView?.alpha = 0F
        binding.root.setBackgroundColor(Color.WHITE)

        // swipe
        swipeLayout.setSwipeListener(object: SwipeRevealLayout.SwipeListener {

            // The slide offset goes straight to the icon's alpha, so a half-open row shows the
            // icon at 0.5; the background turns red as soon as any sliding is reported.
            override fun onSlide(swipeRevealLayout: SwipeRevealLayout?, slideOffset : Float) {
                binding.swipeDeleteImageView?.alpha = slideOffset
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.sev_red)
                )
            }

            // Reaching the fully open state deletes the address at once, with no separate
            // confirmation step.
            override fun onOpened(swipeRevealLayout: SwipeRevealLayout?) {
                parentViewModel.deleteAddressFromContact(item)
            }

            // After closing, the background is set to the detail page colour, not to the white
            // used at bind time.
            override fun onClosed(swipeRevealLayout: SwipeRevealLayout?) {
                swipeRevealLayout?.setBackgroundColor(ContextCompat.getColor(swipeRevealLayout.context, R.color.sev_detail_page_bg))
            }

        })

        binding.mainConstraintLayout.setOnClickListener {
            parentViewModel.editAddress(item)
        }

        // Ends every bind with the row closed and animated shut, whatever state the helper held
        // for this address.
        swipeLayout.close(true)
    }

    fun setData(newData: List<SevContactAddress>) {
        this.data = newData
        this.notifyDataSetChanged()
    }

    /**
     * Finds the row by the list's equals-based indexOf and rebinds it, so buildView resets its
     * colours and closes its swipe.
     */
    fun closeReveal(item: SevContactAddress) {
        itemToCloseAgain = item
        this.notifyItemChanged(this.data.indexOf(item));
    }
}
