/*
 * Animator listener that turns off clicks on the bottom FAB when its animation ends, while the
 * start, cancel and repeat callbacks do nothing.
 */
package de.selmevio.sevdeskgo

import android.animation.Animator
import android.animation.Animator.AnimatorListener

class HideFabClickableListener(private val activity: MainActivity) : AnimatorListener {
    override fun onAnimationStart(animation: Animator?)
    {
    }

    override fun onAnimationEnd(animation: Animator?)
    {
        // Clicks are switched off only at the end, so the button stays tappable while it animates.
        activity.binding.bottomFab.isClickable = false
    }

    override fun onAnimationCancel(animation: Animator?)
    {
    }

    override fun onAnimationRepeat(animation: Animator?)
    {
    }
}
