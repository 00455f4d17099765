package de.selmevio.core.mvvm.bindingAdapters

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.textview.MaterialTextView
import de.selmevio.core.R

/**
 * Custom method for [BottomAppBar] for selecting the right [MaterialTextView] item
 * It manages the color of texts and also icons
 */
@BindingAdapter("sev:current")
fun BottomAppBar.setCurrent(current: Int) {
    (children.first() as? ConstraintLayout)?.children?.forEach {
        // Each item needs at least one compound drawable, or first throws NoSuchElementException.
        if (it is MaterialTextView && it.id == current) {

            //Set color for the current selected tab item on its first icon and its text
            it.compoundDrawables.first { it != null }.setTint(ContextCompat.getColor(context, R.color.colorPrimary))
            it.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

            // Acts as continue, so the selected item skips the unselected styling below.
            return@forEach
        }

        //Any other tab item gets the unselected tint and text color
        if (it is MaterialTextView){

            //Resolve the selectable background attribute
            val typedValue = TypedValue()
            // The resolved value is not applied to any view.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)

            //Set the unselected color on the first icon and the text of the tab item
            it.apply {
                // Colors use the bar's own context, because this inside apply is the text view.
                compoundDrawables.first { it != null }.setTint(ContextCompat.getColor(this@setCurrent.context, R.color.sev_menu_item_unselected))
                setTextColor(ContextCompat.getColor(this@setCurrent.context, R.color.sev_menu_item_unselected))
            }
        }
    }
        ?: throw RuntimeException("This binding adapter is only applicable to BottomAppBars containing a ConstraintLayout container!")
}
