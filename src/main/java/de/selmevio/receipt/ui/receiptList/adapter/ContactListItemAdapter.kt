/*
 * A RecyclerView adapter shows contacts as rows that can be swiped to delete. setData replaces the
 * list and rebinds every row. onBindViewHolder ties each row's SwipeRevealLayout to the
 * ViewBinderHelper by the contact's sevId, then calls buildView. buildView first restores defaults
 * captured at inflation, then applies the name, description, type chip and swipe listener. Opening
 * a row fully asks the view model to delete that contact, and closeReveal marks a contact so its
 * row closes on the next rebind.
 */
package de.selmevio.receipt.ui.receiptList.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactListItemBinding
import de.selmevio.contacts.ui.contactList.ContactListViewModel
import de.selmevio.core.util.getContactTypeValues
import de.selmevio.core.util.dpToPx

import org.koin.java.KoinJavaComponent

class ContactListItemAdapter(var parentViewModel: ContactListViewModel) :
    RecyclerView.Adapter<ContactListItemAdapter.ContactListItemViewHolder>() {

    private val sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)
    /**
     * Holds only the most recently inflated binding and is read only to capture defaults; each row
     * uses its holder's own binding.
     */
    private lateinit var binding: ContactListItemBinding

    private var itemToCloseAgain: SevContact? = null
    private var data: List<SevContact> = arrayListOf()

    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Taken from the layout at inflation so buildView can undo changes a recycled row kept from an
     * earlier contact.
     */
    private var defaultDescriptionVisibility = View.GONE
    private var defaultDeleteTopMargin = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListItemViewHolder {
        binding =
            ContactListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        defaultDescriptionVisibility = binding.descriptionTextView.visibility
        defaultDeleteTopMargin =
            (binding.swipeDeleteImageView.layoutParams as LinearLayout.LayoutParams).topMargin

        return ContactListItemViewHolder(binding, parentViewModel)
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onBindViewHolder(holder: ContactListItemViewHolder, position: Int) {
        // Skips binding when the position lies outside the current list, for example position 3 in
        // a three-item list.
        if (data.isNotEmpty() && data.count() > position) {
            data[position].let { contactItem ->
                holder.currentItem = contactItem
                // The helper keeps the open or closed state per sevId, so a recycled row shows its
                // own contact's state and not the previous one's.
                viewBinderHelper.bind(holder.contactListItem.root as SwipeRevealLayout, contactItem.sevId)
                buildView(holder.contactListItem, contactItem)
            }
        }
    }

    private fun buildView(binding: ContactListItemBinding, item: SevContact) {
        // Set display name
        binding.contactNameTextView.text = item.displayName
        // Contact type icon
        binding.sevContactTypeIcon.setImageDrawable(
            binding.root.context.getDrawable(
                if (item.isOrganization) {
                    R.drawable.ic_sev_company
                } else {
                    R.drawable.ic_sev_person
                }
            )
        )

        // Show description if existing
        binding.descriptionTextView.visibility = defaultDescriptionVisibility
        // The margin is reset before the description check because this view may come from a row
        // that had a description and a lowered icon.
        val defaultLayoutParams =
            binding.swipeDeleteImageView.layoutParams as LinearLayout.LayoutParams
        defaultLayoutParams.topMargin = defaultDeleteTopMargin
        binding.swipeDeleteImageView.layoutParams = defaultLayoutParams
        item.getName2Display()?.let { description ->
            if (description.isNotEmpty()) {
                binding.descriptionTextView.visibility = View.VISIBLE
                binding.descriptionTextView.text = item.getName2Display()

                // Move delete image view down
                val linearLayoutParams =
                    binding.swipeDeleteImageView.layoutParams as LinearLayout.LayoutParams
                // Converts 28 dp to pixels for the screen density, for example 56 px at density 2.
                linearLayoutParams.topMargin = binding.root.context.dpToPx(28f).toInt()
                binding.swipeDeleteImageView.layoutParams = linearLayoutParams
            }
        }

        // A contact without a category is looked up as TYPE_SUPPLIER. A null result sends the chip
        // to the category's own name and color, with black when no color is set.
        val typeInfo = getContactTypeValues(binding.root.context, item.category?.sevId ?: SevContact.TYPE_SUPPLIER)
        if (typeInfo == null) {
            binding.typeChip.text = item.category?.name
            binding.typeChip.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.category?.color ?: "#000000"))
        } else {
            binding.typeChip.text = typeInfo.first
            binding.typeChip.backgroundTintList = ColorStateList.valueOf(typeInfo.second!!)
        }

        // Swipe to delete
        val swipeRevealLayout = binding.root as SwipeRevealLayout
        // The icon starts hidden, and onSlide sets its alpha to the slide offset, so a half-open
        // row shows it at 0.5.
        binding.swipeDeleteImageView?.alpha = 0f
        // Reset background color
        binding.root.setBackgroundColor(Color.WHITE)

        // The listener is replaced on every bind so it captures the current item; a recycled row
        // would otherwise act on its previous contact.
        swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                view?.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.sev_detail_page_bg
                    )
                )
            }

            // Opening the row fully is the delete action itself, with no further confirmation step
            // in this adapter.
            override fun onOpened(view: SwipeRevealLayout?) {
                parentViewModel.deleteContact(item)
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                binding.swipeDeleteImageView?.alpha = slideOffset
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sev_red
                    )
                )
            }
        })

        // Handle onClick
        binding.mainConstraintLayout.setOnClickListener {
            parentViewModel.navDetail(item)
        }

        // Make sure the item is correctly closed again
        if (item == itemToCloseAgain) {
            swipeRevealLayout?.close(true)
        }
    binding.root.requestLayout()
    }

    fun setData(newData: List<SevContact>) {
        this.data = newData
        notifyDataSetChanged()
    }

    /**
     * Records the contact and rebinds only its row, so buildView reaches the close step for it.
     */
    fun closeReveal(item: SevContact) {
        itemToCloseAgain = item
        notifyItemChanged(data.indexOf(item))
    }

    class ContactListItemViewHolder(
        val contactListItem: ContactListItemBinding,
        val parentViewModel: ContactListViewModel
    ) :
        RecyclerView.ViewHolder(contactListItem.root) {
        /**
         * Set in onBindViewHolder, so reading it before the first bind throws.
         */
        lateinit var currentItem: SevContact
    }

    companion object {
        /**
         * The controller must be set before the rebind, and the animation is then scheduled to run
         * on the next layout pass.
         */
        fun updateAndAnimate(recyclerView: RecyclerView) {
            val context = recyclerView.context
            val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
