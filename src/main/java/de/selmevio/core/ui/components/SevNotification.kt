/*
 * A banner view that inflates its own layout, and show() sets the body text, picks a background
 * color from the type, slides the banner in and schedules a slide-out 3500 ms later. The isActive
 * flag is shared between show() and that delayed callback. While it is set, a further show() does
 * not restart the animations or the timer, but it still updates the text and color. A static
 * data-binding adapter lets layouts set the body text through the "app:text" attribute.
 */
package de.selmevio.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import de.selmevio.core.R
import de.selmevio.core.databinding.SevNotificationBinding

class SevNotification(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {
    /**
     * Assigned in init by inflating the layout with this view as the attached parent, so all child
     * views are reached through it.
     */
    lateinit var binding: SevNotificationBinding
    /**
     * True from the slide-in until the delayed slide-out starts.
     */
    private var isActive = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = SevNotificationBinding.inflate(layoutInflater, this, true)
        isActive = false
    }

    fun show(body: String? = null, type: Type? = null) {

        // A null or empty body keeps whatever text is already shown, for example text set through
        // the "app:text" adapter.
        if (!body.isNullOrEmpty()) {
            binding.notificationBodyTextView.setText(body)
        }
        // A null type skips this block and reaches the elvis branch, which uses the same primary
        // color as NOTIFICATION.
        type?.let {
            when (it) {
                Type.ERROR -> binding.sevNotificationBaseLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.sev_error_friendly
                    )
                )
                Type.WARNING -> binding.sevNotificationBaseLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.sevtag_partially_paid
                    )
                )
                Type.NOTIFICATION -> binding.sevNotificationBaseLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                else -> binding.sevNotificationBaseLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            }
        } ?: binding.sevNotificationBaseLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )

        val animation = AnimationUtils.loadAnimation(
            context,
            R.anim.sev_toast_slide_in
        )
        val exitAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.sev_toast_slide_out
        )

        // A call made within the 3500 ms window skips the animation and the timer, but the text
        // and color set above still change.
        if (!isActive) {
            binding.sevNotificationBaseLayout.startAnimation(animation)
            isActive = true

            // The flag is cleared when the slide-out starts, so a show() after that point begins a
            // new cycle.
            postDelayed({
                binding.sevNotificationBaseLayout.startAnimation(exitAnim)
                isActive = false
            }, 3500)
        }

        visibility = View.VISIBLE
    }

    enum class Type {
        ERROR, WARNING, NOTIFICATION
    }

    companion object {

        /**
         * Static so that data binding can call it as a binding adapter for "app:text" on this
         * view.
         */
        @JvmStatic
        @BindingAdapter("app:text")
        fun setText(view: SevNotification, text: String) {
            view.binding.notificationBodyTextView.text = text
        }
    }
}
