/*
 * Shows SevCategory entries in a RecyclerView, with one inflated category_item row per entry. A
 * row is styled as a read-only system preset when sevClient is null, and as an editable entry
 * otherwise. A click on an editable row calls parentViewModel.navEditCategory with that row's
 * item. New lists arrive through updateAndAnimate, which replaces data wholesale, requests a full
 * rebind and plays the appear layout animation.
 */
package de.selmevio.settings.ui.categorySettings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.settings.R
import de.selmevio.settings.ui.categorySettings.CategorySettingsViewModel

class CategoryItemAdapter() :
    RecyclerView.Adapter<CategoryItemAdapter.CategoryItemViewHolder>() {

    enum class CategoryViewType {
        FIXED, ITEM
    }

    /**
     * Read only inside the click listener, so it must be assigned before the first editable row is
     * tapped, or the lateinit access throws.
     */
    lateinit var parentViewModel: CategorySettingsViewModel

    /**
     * Starts empty, so getItemCount returns 0 until updateAndAnimate supplies a list.
     */
    var data: List<SevCategory> = ArrayList()

    class CategoryItemViewHolder(val categoryItemBaseView: ConstraintLayout) :
        RecyclerView.ViewHolder(categoryItemBaseView) {
        lateinit var currentItem: SevCategory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val categoryItemBaseView: ConstraintLayout = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.category_item, parent, false) as ConstraintLayout

        return CategoryItemViewHolder(categoryItemBaseView)
    }

    /**
     * Separate view types keep preset rows and editable rows in separate recycle pools, even
     * though onCreateViewHolder inflates the same layout for both.
     */
    override fun getItemViewType(position: Int): Int {

        if (data[position].sevClient == null) {
            return CategoryViewType.FIXED.ordinal
        } else {
            return CategoryViewType.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {

        // Positions past the end of the current list leave the holder unbound instead of throwing.
        if (data != null && data.size > position) {
            val item = data[position]
            holder.currentItem = item
            buildView(holder.categoryItemBaseView, item)
        }

    }

    private fun buildView(view: View, item: SevCategory) {
        // System preset category without a client, not editable.
        if (item.sevClient == null) {
            view.findViewById<ImageView>(R.id.system_preset_ImageView).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.system_preset_TextView).visibility = View.VISIBLE

            // INVISIBLE rather than GONE keeps the hidden view's space, so both row styles keep
            // the same layout.
            view.findViewById<TextView>(R.id.category_TextView).visibility = View.INVISIBLE

            view.findViewById<TextView>(R.id.system_preset_TextView).text = item.name
        } else {

            view.findViewById<ImageView>(R.id.system_preset_ImageView).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.system_preset_TextView).visibility = View.INVISIBLE

            view.findViewById<TextView>(R.id.category_TextView).visibility = View.VISIBLE

            view.findViewById<TextView>(R.id.category_TextView).text = item.name

            view.setOnClickListener {
                parentViewModel.navEditCategory(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        fun updateAndAnimate(recyclerView: RecyclerView, newData: List<SevCategory>) {
            val context = recyclerView.context
            val controller =
                AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.sev_recyclerview_item_appear
                )
            recyclerView.layoutAnimation = controller
            (recyclerView.adapter as? CategoryItemAdapter)?.data = newData
            recyclerView.adapter?.notifyDataSetChanged()
            // Starts the assigned layout animation on the next layout pass, after the rebind.
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
