/*
 * An edit text drawn as a row of underlined slots, one per allowed character, with each entered
 * character placed above its slot. The constructor reads android:maxLength for the slot count,
 * scales the spacing by screen density and blocks the text selection menu. It also installs an
 * internal click listener that moves the cursor to the end and then forwards the click to a
 * listener stored by the overridden setOnClickListener. onDraw works out the slot width again from
 * the current view width on every pass.
 */
package de.selmevio.core.ui.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatEditText

@Suppress("DEPRECATION")
class SevPinEntry(context: Context, attr: AttributeSet) : AppCompatEditText(context, attr) {
    /**
     * Values in dp, converted to pixels in init.
     */
    private var lineSpacing = 8.000f
    private var space = 24.000f
    /**
     * Replaced in init by maxLength, and kept as a Float for the width arithmetic in onDraw.
     */
    private var digitsCount = 6.000f
    private var charSize = 0F

    /**
     * The caller's listener, which the internal listener calls after moving the cursor.
     */
    private var onClickListener: OnClickListener? = null

    init {
        // remove background
        setBackgroundResource(android.R.color.transparent)

        // scale space and line spacing to the display density
        val r = context.resources
        // For example, a density of 2.0 gives a space of 48 px and a lineSpacing of 16 px.
        space *= r.displayMetrics.density
        lineSpacing *= r.displayMetrics.density

        // Read straight from the XML attributes in the android namespace, falling back to 6 when
        // maxLength is absent.
        digitsCount = attr.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6).toFloat()

        // adds space below the underlines
        setPadding(0, 0, 0, 10)

        // disable menu like copy and paste
        super.setCustomSelectionActionModeCallback(object : ActionMode.Callback,
            android.view.ActionMode.Callback {
            // The object implements both the AppCompat and the framework callback interfaces, and
            // every create and prepare returns false, so no selection action mode starts.
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                // ignored
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(
                mode: android.view.ActionMode?,
                item: MenuItem?
            ): Boolean {
                return false
            }

            override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(
                mode: android.view.ActionMode?,
                menu: Menu?
            ): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: android.view.ActionMode?) {
                // ignored
            }
        })

        // on tap, move the cursor to the end and forward the click
        super.setOnClickListener(object : OnClickListener {
            // Registered through super because this class's own setOnClickListener only stores the
            // listener.
            override fun onClick(view: View?) {
                // Keeps the cursor at the end, so typed characters append in slot order.
                setSelection(text!!.length)
                onClickListener?.onClick(view)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        // to find the width of the complete block
        var width = width
        // Margins and padding are removed so that the slots span only the drawable content width.
        width -= (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        width -= (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        width -= paddingLeft
        width -= paddingRight

        // For example, with a width of 600 px, a space of 48 and 6 digits, (600 - 240) / 6 gives a
        // charSize of 60. With a negative space, slots and gaps are equal, giving width / 11.
        charSize = if (space < 0) {
            (width.toFloat() / (2 * digitsCount - 1))
        } else {
            (width - (space * (digitsCount - 1))) / digitsCount
        }

        // initial x
        var x = (paddingLeft + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)) / 2
        // The underline sits on this baseline, and the character is drawn lineSpacing above it.
        val y = height - paddingBottom

        // measure the widths of the entered characters
        val length = text!!.length
        val widths = FloatArray(length)
        paint.getTextWidths(text, 0, length, widths)

        // An underline is drawn for every slot, including empty ones, while text is drawn only in
        // slots that are filled.
        for (i in 0 until digitsCount.toInt()) {
            canvas.drawLine(x.toFloat(), y.toFloat(), x.toFloat() + charSize, y.toFloat(), paint)

            if (text!!.length > i) {
                canvas.drawText(
                    text!!,
                    i,
                    i + 1,
                    x + charSize / 2 - widths[0] / 2,
                    y - lineSpacing,
                    paint
                )
            }

            // toInt truncates each step, so with a charSize of 60 and a space of 48, x advances by
            // 108.
            x += if (space < 0) {
                (2 * charSize).toInt()
            } else {
                (charSize + space).toInt()
            }
        }
    }

    /**
     * This only stores the listener, and the internal listener from init invokes it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: android.view.ActionMode.Callback?) {
        // The constructor installs its callback through super, so this throw affects only later
        // callers.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }
}
