/*
 * Shows accounting types in a RecyclerView as a flat list, with top-level types drawn as section
 * headers and the rest as clickable rows. The companion's updateAndAnimate takes parent/children
 * pairs, flattens them so each parent comes right before its children, replaces the adapter's
 * data, then notifies and replays the appearance animation. getItemViewType and buildView use the
 * same header test (no parent and no client), so each row gets a matching layout and text view.
 * parentViewModel must be assigned before any item row is clicked, because the click handler reads
 * it.
 */
package de.selmevio.receipt.ui.accountingTypeSelection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.receipt.R
import de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel

class AccountingTypeItemAdapter : RecyclerView.Adapter<AccountingTypeItemAdapter.AccountingTypeItemViewHolder>() {


    enum class AccountingTypeViewType {
        HEADER, ITEM
    }

    class AccountingTypeItemViewHolder(val accountingTypeItemBaseView: ConstraintLayout) :
        RecyclerView.ViewHolder(accountingTypeItemBaseView) {
        /**
         * Reassigned on every bind, so it always refers to the row this holder currently shows.
         */
        lateinit var currentItem: SevAccountingType
    }


    /**
     * Replaced as a whole by updateAndAnimate rather than changed in place.
     */
    var data: List<SevAccountingType> = ArrayList()
    lateinit var parentViewModel: AccountingTypeSelectionViewModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountingTypeItemViewHolder {
        // viewType is the ordinal returned by getItemViewType, and any value other than HEADER's
        // falls through to the item layout.
        val accountingTypeItemView =
            if (viewType == AccountingTypeViewType.HEADER.ordinal) LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.accounting_type_selection_header_item,
                    parent,
                    false
                ) as ConstraintLayout
            else LayoutInflater.from(parent.context)
                .inflate(R.layout.accounting_type_selection_item, parent, false) as ConstraintLayout
        return AccountingTypeItemViewHolder(accountingTypeItemView)
    }

    // Top-level types (no parent, no client) are shown as section headers
    override fun getItemViewType(position: Int): Int {
        return if (data[position].parent == null && data[position].sevClient == null) {
            AccountingTypeViewType.HEADER.ordinal
        } else {
            AccountingTypeViewType.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: AccountingTypeItemViewHolder, position: Int) {
        // A position at or past the end of data leaves the holder untouched, so it keeps whatever
        // it showed before.
        if (data.size > position) {
            val accountingType = data[position]
            holder.currentItem = accountingType
            buildView(holder.accountingTypeItemBaseView, accountingType)
        }
    }

    private fun buildView(view: View, item: SevAccountingType) {
        // This test matches getItemViewType, so each branch writes to the text view id used by the
        // layout onCreateViewHolder inflated for that row.
        if (item.parent == null && item.sevClient == null) {
            view.findViewById<TextView>(R.id.accountingTypeNameHeader_TextView).text = item.name
        } else {
            view.findViewById<TextView>(R.id.accountingTypeName_TextView).text = item.name
            // The listener is set again on every bind, so a recycled row selects its current item,
            // not the one it showed earlier.
            view.findViewById<TextView>(R.id.accountingTypeName_TextView).setOnClickListener {
                parentViewModel.onAccountingTypeSelected(item)
            }
        }
    }

    override fun getItemCount(): Int = data.size


    companion object {
        fun updateAndAnimate(
            recyclerView: RecyclerView,
            newData: List<Pair<SevAccountingType, List<SevAccountingType>>>
        ) {
            val controller = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.sev_recyclerview_item_appear
            )
            recyclerView.layoutAnimation = controller
            (recyclerView.adapter as? AccountingTypeItemAdapter)?.let {
                it.data = flattenAccountingTypes(newData)
            }
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }

        private fun flattenAccountingTypes(
            structured: List<Pair<SevAccountingType, List<SevAccountingType>>>
        ): MutableList<SevAccountingType> {
            val flat = mutableListOf<SevAccountingType>()
            // For example, [(A, [a1, a2]), (B, [])] becomes [A, a1, a2, B]. A parent with no
            // children still gets its own header row.
            structured.forEach { (parent, children) ->
                flat.add(parent)
                flat.addAll(children)
            }
            return flat
        }
    }
}
