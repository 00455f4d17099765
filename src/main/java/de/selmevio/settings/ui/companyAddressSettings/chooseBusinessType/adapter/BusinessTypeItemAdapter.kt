/*
 * Shows a grouped list of business types in a RecyclerView. updateAndAnimate flattens pairs of a
 * category id and its type ids into one list, where each category becomes a header row (category,
 * -1) followed by one row (category, type) per type. getItemViewType uses the -1 marker to pick
 * the header or item layout, and buildView fills in the label from the string resource
 * "business_category_<id>". Tapping an item name passes its pair to parentViewModel, so that view
 * model must be assigned before any item row is bound.
 */
package de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.selmevio.core.util.ResourceTool
import de.selmevio.settings.R
import de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel

class BusinessTypeItemAdapter : RecyclerView.Adapter<BusinessTypeItemAdapter.BusinessTypeItemViewHolder>() {

    var rawData: List<Pair<Int, List<Int>>> = mutableListOf()
    /**
     * Flattened rows as (category id, type id), where a type id of -1 marks a category header;
     * updateAndAnimate is the only place that replaces it.
     */
    private var data: List<Pair<Int, Int>> =
        listOf() // holds the data from the type-structure to be displayed.

    /**
     * Must be assigned before item rows are bound and clicked, since their click listeners call
     * it; an unset lateinit throws on access.
     */
    lateinit var parentViewModel: ChooseBusinessTypeDialogViewModel

    enum class BusinessTypeViewType {
        HEADER,
        ITEM
    }

    class BusinessTypeItemViewHolder(val businessTypeItemBaseView: ConstraintLayout) :
        RecyclerView.ViewHolder(businessTypeItemBaseView) {
        /**
         * The row last bound to this holder, reassigned on every bind.
         */
        lateinit var currentItem: Pair<Int, Int>
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessTypeItemViewHolder {
        // viewType is the enum ordinal returned by getItemViewType, so HEADER inflates the header
        // layout and any other value inflates the item layout.
        val businessTypeItemBaseView: ConstraintLayout

        // TODO: Clean this
        if (viewType == BusinessTypeViewType.HEADER.ordinal)
            businessTypeItemBaseView = LayoutInflater.from(parent.context)
                .inflate(R.layout.business_type_selection_header_item, parent, false) as ConstraintLayout
        else
            businessTypeItemBaseView = LayoutInflater.from(parent.context)
                .inflate(R.layout.business_type_selection_item, parent, false) as ConstraintLayout

        return BusinessTypeItemViewHolder(businessTypeItemBaseView)
    }

    override fun getItemViewType(position: Int): Int {
        // Headers use -1 as their type id, and can be distinguished from the other (usual) items by this.
        if (data[position].second == -1)
            return BusinessTypeViewType.HEADER.ordinal

        return BusinessTypeViewType.ITEM.ordinal
    }

    override fun onBindViewHolder(holder: BusinessTypeItemViewHolder, position: Int) {
        if (data != null && data.count() > position) {
            holder.currentItem = data[position]

            buildView(holder.businessTypeItemBaseView, holder.currentItem)
        }
    }

    /**
     * Headers take their label from the category id (first), items from the type id (second); for
     * example, header (3, -1) looks up business_category_3 and row (3, 12) looks up
     * business_category_12.
     */
    private fun buildView(view: View, item: Pair<Int, Int>) {
        if (item.second == -1) {
            val nameResId = ResourceTool.getIdByName("business_category_${item.first}", R.string::class.java)
            val headerDescription = view.context.getText(nameResId)

            view.findViewById<TextView>(R.id.businessTypeNameHeader_TextView).text = headerDescription
        } else {
            val nameResId = ResourceTool.getIdByName("business_category_${item.second}", R.string::class.java)

            Log.d("YOLO", "${item.second} -> $nameResId")

            val businessTypeName = view.context.getText(nameResId)

            view.findViewById<TextView>(R.id.businessTypeName_TextView).text = businessTypeName

            // Each bind sets a new listener, so a recycled holder always reports the row it
            // currently shows.
            view.findViewById<TextView>(R.id.businessTypeName_TextView).setOnClickListener {
                parentViewModel.onBusinessTypeSelection(item)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    companion object {

        /**
         * Function to update Adapter-data for the given, @param recyclerView
         */
        fun updateAndAnimate(recyclerView: RecyclerView, newData: List<Pair<Int, List<Int>>>) {
            val context = recyclerView.context
            // The animation is attached before the data changes and scheduled after
            // notifyDataSetChanged, so the new rows play the appear animation on the next layout
            // pass.
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            (recyclerView.adapter as? BusinessTypeItemAdapter)?.data = flattenBusinessTypes(newData)
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }

        /**
         * Function to flatten a nested list of business types into a single list.
         */
        private fun flattenBusinessTypes(structured: List<Pair<Int, List<Int>>>): List<Pair<Int, Int>> {
            // Example: [(1, [5, 6]), (2, [])] becomes [(1, -1), (1, 5), (1, 6), (2, -1)]; a
            // category with no types still produces its header.
            val result = mutableListOf<Pair<Int, Int>>()

            structured.forEach {
                result.add(it.first to -1)
                result.addAll(it.second.map { item -> it.first to item })
            }

            return result
        }
    }
}
