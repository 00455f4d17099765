/*
 * Custom button view that inflates a layout holding a label and a progress spinner and styles
 * itself once from XML attributes. Data binding adapters then switch it between a normal and a
 * loading look. The loading text must be bound before the state becomes LOADING, because setState
 * swaps the label only when loadingText is non-empty. In that case it saves the shown label in
 * initialText so a later DEFAULT state can restore it.
 */
package de.selmevio.core.ui.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import de.selmevio.core.R
import de.selmevio.core.util.dpToPx

class SevButton(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    enum class State { DEFAULT, LOADING }
    /**
     * The XML appearance integer is matched to these by ordinal, so reordering entries changes
     * which style an existing value selects; for example, 3 means SECONDARY_FLAT.
     */
    enum class Appearance { PRIMARY, SECONDARY, PRIMARY_FLAT, SECONDARY_FLAT, PRIMARY_TOOLBAR, SECONDARY_TOOLBAR, BORDERERD}

    private var loadingText: String = ""
    /**
     * This stays empty until a LOADING state with a loading text captures the label, so until then
     * DEFAULT keeps the current text.
     */
    private var initialText: String = ""
    private lateinit var spinner: ProgressBar
    private lateinit var textView: TextView



    init {
        inflate(context, R.layout.sev_button, this)

        spinner = findViewById<ProgressBar>(R.id.spinner)
        textView = findViewById<TextView>(R.id.textView)

        val styledAttribute = context.obtainStyledAttributes(attr, R.styleable.SevButton)
        val text = styledAttribute.getString(R.styleable.SevButton_text)
        // The default is 0, which is PRIMARY. A number outside 0..6 matches no branch and keeps
        // the layout's own background and text style.
        val appearance = styledAttribute.getInt(R.styleable.SevButton_appearance, 0)

        textView.text = text
        spinner.visibility = View.GONE


        if(appearance == Appearance.PRIMARY.ordinal){
            setBackgroundResource(R.drawable.sev_button_primary)
            // Raised variants get 8dp of elevation converted to pixels, while flat, toolbar and
            // bordered variants keep the default.
            elevation = context.dpToPx(8F)
        }
        else if(appearance == Appearance.SECONDARY.ordinal) {
            setBackgroundResource(R.drawable.sev_button_secondary)
            textView.setTextColor(context.getColor(R.color.colorPrimary))
            textView.setTypeface(null, Typeface.BOLD)
            elevation = context.dpToPx(8F)
        }
        else if(appearance == Appearance.PRIMARY_FLAT.ordinal){
            setBackgroundResource(R.drawable.sev_button_primary)
        }
        else if(appearance == Appearance.SECONDARY_FLAT.ordinal){
            setBackgroundResource(R.drawable.sev_button_secondary_flat)
            textView.setTextColor(context.getColor(R.color.colorPrimary))
            textView.setTypeface(null, Typeface.BOLD)
        }
        else if(appearance == Appearance.PRIMARY_TOOLBAR.ordinal){
            setBackgroundResource(R.drawable.sev_button_primary)
            textView.textSize = 12F
        }
        else if(appearance == Appearance.SECONDARY_TOOLBAR.ordinal){
            setBackgroundResource(R.drawable.sev_button_secondary_toolbar)
            textView.textSize = 12F
        }
        else if(appearance == Appearance.BORDERERD.ordinal){
            setBackgroundResource(R.drawable.sev_button_bordered)
            textView.textSize = 14F
            textView.setTextColor(context.getColor(R.color.colorPrimary))
            textView.setTypeface(null, Typeface.BOLD)
        }

        // The text and appearance values have already been copied out, so the TypedArray can be
        // returned to the pool here.
        styledAttribute.recycle()
    }

    companion object {

        @BindingAdapter("app:state")
        @JvmStatic
        fun setState(view: SevButton, state: State?) {

            // Any other value, including null, leaves the view unchanged.
            if (state == State.DEFAULT) {
                val fadeInAnimation = AnimationUtils.loadAnimation(view.context, R.anim.sev_button_fade_in)
                view.textView.animation = fadeInAnimation
                // Restoring only when initialText is set means a button that never showed a
                // loading label keeps whatever text it has.
                if (view.initialText.isNotEmpty()){
                    view.textView.text = view.initialText
                }
                view.spinner.visibility = View.GONE
            }
            else if(state == State.LOADING){
                val fadeInAnimation = AnimationUtils.loadAnimation(view.context, R.anim.sev_button_fade_in)
                view.spinner.animation = fadeInAnimation
                view.textView.animation = fadeInAnimation
                // Without a bound loading text, the label stays as it is and only the spinner
                // appears. For example, with loadingText "Saving" over "Save", "Save" is stored
                // and "Saving" is shown.
                if (view.loadingText.isNotEmpty()){
                    view.initialText = view.textView.text.toString()
                    view.textView.text = view.loadingText
                }
                view.spinner.visibility = View.VISIBLE
            }
        }

        @BindingAdapter("app:loadingText")
        @JvmStatic
        fun setLoadingText(view: SevButton, loadingText: String) {
            view.loadingText = loadingText
        }

        @BindingAdapter("app:fontSize")
        @JvmStatic
        fun setFontSize(view: SevButton, fontSize: Float) {
            // The single-argument setTextSize interprets the value in scaled pixels.
            view.textView.setTextSize(fontSize)
        }

        @BindingAdapter("app:typeface")
        @JvmStatic
        fun setFontSize(view: SevButton, typeface: Int) {
            val typefaces = listOf(Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC, Typeface.NORMAL)
            // Only these four style constants are applied; any other integer is ignored.
            if(typefaces.contains(typeface)){
                view.textView.setTypeface(null, typeface)
            }
        }
    }

    /**
     * Text set while LOADING is replaced by initialText when the state returns to DEFAULT,
     * provided a loading text had been bound.
     */
    fun setText(text: String) {
        this.textView.text = text
    }
}
