/*
 * Turns raw touch events on a view into four-direction swipe callbacks by passing every event to a
 * GestureDetector whose listener classifies flings. The dominant axis of travel picks horizontal
 * or vertical, and a swipe fires only when both the distance and the speed along that axis exceed
 * their thresholds.
 */
package de.selmevio.core.mvvm.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class OnSwipeTouchListener(c: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(c, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Claiming the down event keeps the detector tracking the gesture, so onFling is reached
         * at all.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val diffY: Float = e2.y - e1.y
                val diffX: Float = e2.x - e1.x
                // Example: travel of 150 by 40 pixels at 500 px/s horizontally takes the
                // horizontal branch and, since both values exceed 100, calls onSwipeRight.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeDown()
                    } else {
                        onSwipeUp()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }
    }

    fun onSwipeRight() {}
    fun onSwipeLeft() {}
    fun onSwipeUp() {}
    fun onSwipeDown() {}

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
