/*
 * Makes the bottom FAB clickable as soon as its animation starts, so it accepts taps while still
 * animating.
 */
package de.selmevio.sevdeskgo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowFabClickableListener(private val activity: MainActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?)
    {
        activity.binding.bottomFab.isClickable = true
    }
}
