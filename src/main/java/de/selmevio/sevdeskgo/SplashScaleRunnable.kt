/*
 * Runs the splash animation as a Runnable. It scales the given animator's view up to 1.5 times,
 * and when that ends it zooms the splash image out while the touch interceptor layout fades in.
 */
package de.selmevio.sevdeskgo

import android.view.ViewPropertyAnimator

internal class SplashScaleRunnable(
        private val animator: ViewPropertyAnimator,
        private val activity: MainActivity
) :
        Runnable {
    override fun run() {
        animator.scaleX(1.5f)
        animator.scaleY(1.5f)
        // Fires when the 1.5x scale finishes; ViewPropertyAnimator starts on its own, so no
        // start() call is needed here.
        animator.withEndAction {
            // Zoom the splash image out of view while the real layout fades in
            activity.binding.splashInitialImageView.animate()
                    .setDuration(500).scaleX(20.0f).scaleY(20.0f).start()
            // This 200 ms fade ends well before the 500 ms zoom does.
            activity.binding.splashInitialImageView.animate().setDuration(200).alpha(0.0f).start()

            activity.binding.touchInterceptorLayout.animate().setDuration(500).alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
        }
    }
}
