/*
 * Binding adapter showing a date as day.month.year in the default time zone, or empty text for
 * null.
 */
package de.selmevio.core.mvvm.bindingAdapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("sev:date")
fun TextView.setDate(
    date: Date?
) {
    text = when {
        date != null -> SimpleDateFormat("dd.MM.yyyy").format(date)
        else -> ""
    }
}
