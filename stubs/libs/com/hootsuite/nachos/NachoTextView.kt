// Stand-in for the Nachos chip text view (no registry serves it): a plain text field whose chips
// are the comma-separated pieces of its text. It suggests from its adapter for the piece being
// typed, and a picked suggestion becomes a piece.
package com.hootsuite.nachos

import android.content.Context
import android.util.AttributeSet
import android.widget.MultiAutoCompleteTextView
import com.hootsuite.nachos.chip.Chip

class NachoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MultiAutoCompleteTextView(context, attrs) {

    init {
        setTokenizer(CommaTokenizer())
    }

    val allChips: List<Chip>
        get() = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { TextChip(it) }

    /** Shows one chip for each text; null texts give none. */
    fun setText(chipTexts: List<String?>) {
        setText(chipTexts.filterNotNull().joinToString(", "))
    }

    private class TextChip(override val text: String) : Chip
}
