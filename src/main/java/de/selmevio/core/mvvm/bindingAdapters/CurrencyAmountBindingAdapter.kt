/*
 * Binding adapter that formats a number with the default locale's grouping and exactly two
 * decimals, adding the client's default currency unless sev:omitCurrency is true.
 */
package de.selmevio.core.mvvm.bindingAdapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.selmevio.api.domain.sevclient.base.SevClient
import java.text.DecimalFormat
import org.koin.java.KoinJavaComponent

/**
 * Custom method for [TextView] for setting an amount with currency e.g. €
 */
@BindingAdapter(
    value = ["sev:currencyAmount", "sev:omitCurrency"],
    requireAll = false
) 
fun TextView.setAmountWithCurrency(
value: Number?, 
omitCurrency: Boolean
) {
    // Lazy injection, so the client is resolved only when the currency is actually appended.
    val sevClient: Lazy<SevClient> = KoinJavaComponent.inject(SevClient::class.java)
    val decimalFormat = DecimalFormat.getInstance() as DecimalFormat
    decimalFormat.isDecimalSeparatorAlwaysShown = true
    decimalFormat.minimumFractionDigits = 2
    // Example: 1234.5 becomes 1,234.50 in an English locale.
    decimalFormat.maximumFractionDigits = 2
    // A null value gives empty text; an unset omitCurrency binds as false.
    text = when {
        value != null && omitCurrency == false -> "${decimalFormat.format(value)} ${sevClient.value.defaultCurrency}"
        value != null && omitCurrency == true -> "${decimalFormat.format(value)}" 
        else -> ""
    }
}
