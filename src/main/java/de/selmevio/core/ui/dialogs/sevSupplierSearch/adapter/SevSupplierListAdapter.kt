/*
 * Drives the supplier search dialog's list. setData stores the found contacts and, when fewer than
 * three came back and showDummyItem is set, puts a placeholder contact built from the search text
 * on top. onBindViewHolder draws that first row with the create label and every other row with the
 * contact's display name. Tapping a row broadcasts its contact as SEV_CONTACT_SELECTED through
 * ModuleMessageBroker and closes the dialog, so parentViewModel must be assigned before the first
 * view holder is created.
 */
package de.selmevio.core.ui.dialogs.sevSupplierSearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.core.R
import de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchViewModel
import de.selmevio.global.broker.ModuleMessageBroker

/**
 * When false, setData never adds the placeholder row, whatever the result count.
 */
class SevSupplierListAdapter(var showDummyItem: Boolean = true) : RecyclerView.Adapter<SevSupplierListAdapter.SevSupplierListItemViewHolder>()
{

    private var data : List<SevContact> = emptyList()
    /**
     * True only while data[0] is the placeholder from setData; onBindViewHolder reads it to pick
     * the create layout for position 0.
     */
    private var displayCreateSupplierListItem = false
    private var createItemString = ""

    /**
     * Handed to every view holder and used by the click handlers; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parentViewModel: SevSupplierSearchViewModel

    class SevSupplierListItemViewHolder(val receiptBaseView : ConstraintLayout, val parentViewModel: SevSupplierSearchViewModel) : RecyclerView.ViewHolder(receiptBaseView) {
        lateinit var currentItem : SevContact
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SevSupplierListItemViewHolder
    {
        return SevSupplierListItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.sev_supplier_list_item, parent, false) as ConstraintLayout,
                parentViewModel)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SevSupplierListItemViewHolder, position: Int)
    {
        if (data.size > position)
        {
            val currentItem = data[position]
            holder.currentItem = currentItem

            if (position == 0 && displayCreateSupplierListItem)
            {
                buildCreateItem(holder.receiptBaseView, currentItem)
            }
            else
            {
                buildView(holder.receiptBaseView, currentItem)

            }

        }
    }

    private fun buildView(view : View, item: SevContact)
    {
        view.findViewById<TextView>(R.id.supplierName_TextView).text = item.displayName
        // The listener is set again on each bind, so a recycled view always reports the contact it
        // now shows.
        view.findViewById<TextView>(R.id.supplierName_TextView).setOnClickListener {
            ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, item)
            val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            this@SevSupplierListAdapter.parentViewModel.dismissDialog()

        }
    }

    private fun buildCreateItem(view : View, item : SevContact)
    {
        view.findViewById<TextView>(R.id.supplierName_TextView).text = createItemString
        view.findViewById<TextView>(R.id.supplierName_TextView).setOnClickListener {
            // Sends the placeholder built from the search text as the selected contact.
            ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, item)
            this@SevSupplierListAdapter.parentViewModel.dismissDialog()

        }
    }

    fun setData(newData: List<SevContact>, searchString : String = "", dummyCreateItemString: String = "")
    {
        // Example: two results with showDummyItem true give three rows, row 0 being the create
        // item; an empty result gives only the create row, and three or more results are shown
        // unchanged.
        if(newData.size < 3 && showDummyItem)
        {
            displayCreateSupplierListItem = true
            createItemString = dummyCreateItemString
            val newList = newData.toMutableList()
            newList.add(0, SevContact(null, searchString, null, null))
            data = newList
        }
        else
        {
            displayCreateSupplierListItem = false
            data = newData
        }

        notifyDataSetChanged()
    }

    companion object
    {
        // Attaches the item-appear layout animation, then rebinds all rows so it plays on the next
        // layout; with no adapter set nothing is refreshed.
        fun updateAndAnimate(recyclerView: RecyclerView)
        {
            val context = recyclerView.context
            val animController =
                    AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)

            recyclerView.layoutAnimation = animController
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
