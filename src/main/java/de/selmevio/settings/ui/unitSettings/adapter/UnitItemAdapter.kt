/*
 * Shows a list of SevUnit entries in a RecyclerView, binding each into one unit_item layout.
 * Entries with a null sevClient appear as system presets, with an icon and a preset label. Every
 * other entry shows its name in unit_TextView and calls parentViewModel.navEditUnit when tapped.
 * New lists arrive through updateAndAnimate, which swaps the data and replays the item-appear
 * layout animation.
 */
package de.selmevio.settings.ui.unitSettings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.unit.base.SevUnit
import de.selmevio.settings.R
import de.selmevio.settings.ui.unitSettings.UnitSettingsViewModel

class UnitItemAdapter: RecyclerView.Adapter<UnitItemAdapter.UnitItemViewHolder>() {

    enum class UnitViewType {
        FIXED, ITEM
    }

    class UnitItemViewHolder(val unitItemBaseView: ConstraintLayout) : RecyclerView.ViewHolder(unitItemBaseView) {
        /**
         * Set in onBindViewHolder before buildView runs; reading it on a holder that was never
         * bound throws.
         */
        lateinit var currentItem: SevUnit
    }

    companion object{

        /**
         * Replaces the data of the [RecyclerView]'s [UnitItemAdapter] and refreshes the list with an animation.
         */
        fun updateAndAnimate(recyclerView: RecyclerView, newData: List<SevUnit>){
            // The controller has to be in place before scheduleLayoutAnimation, which plays it on
            // the next layout of the refreshed rows.
            val controller = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.sev_recyclerview_item_appear)
            recyclerView.layoutAnimation = controller
            (recyclerView.adapter as? UnitItemAdapter)?.data = newData
            // Runs even when the adapter is not a UnitItemAdapter and the data was left unchanged.
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }

    }

    var data: List<SevUnit> = mutableListOf()

    /**
     * Must be assigned before any row with a sevClient is tapped, because the click listener reads
     * it.
     */
    lateinit var parentViewModel: UnitSettingsViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitItemViewHolder {
        // create a new view
        val unitItemView = LayoutInflater.from(parent.context).inflate(R.layout.unit_item, parent, false) as ConstraintLayout

        return UnitItemViewHolder(unitItemView)
    }

    /**
     * A row is FIXED when its unit has no sevClient and ITEM otherwise, returned as the enum
     * ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return if(data[position].sevClient == null){
            UnitViewType.FIXED.ordinal
        }else{
            UnitViewType.ITEM.ordinal
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: UnitItemViewHolder, position: Int) {
        // Positions at or past data.size leave the holder's previous content as it was.
        if(data.size > position) {
            holder.currentItem = data[position]
            buildView(holder.unitItemBaseView, holder.currentItem)
        }
    }

    private fun buildView(view : View, item: SevUnit){
        // A null sevClient marks a preset: the icon and label are shown, and unit_TextView is made
        // INVISIBLE, so it still keeps its layout space.
        if(item.sevClient == null){
            view.findViewById<ImageView>(R.id.system_preset_ImageView).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.system_preset_TextView).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.unit_TextView).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.system_preset_TextView).text = item.name
        }else{
            view.findViewById<ImageView>(R.id.system_preset_ImageView).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.system_preset_TextView).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.unit_TextView).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.unit_TextView).text = item.name
            view.setOnClickListener {
                parentViewModel.navEditUnit(item)
            }
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = data.size
}
