// Stand-in for the GeniusScan SDK's magnifier (no registry serves the SDK): a plain view that
// shows, enlarged, the part of the picture around the corner being dragged.
package com.geniusscansdk.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class MagnifierView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var point: PointF? = null

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        invalidate()
    }

    /** Magnifies around [point] (fractions of the picture's size); null shows nothing. */
    internal fun show(point: PointF?) {
        this.point = point
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        val p = point ?: return
        val half = maxOf(1, minOf(b.width, b.height) / (2 * ZOOM))
        val x = (p.x * b.width).toInt()
        val y = (p.y * b.height).toInt()
        canvas.drawBitmap(b, Rect(x - half, y - half, x + half, y + half), Rect(0, 0, width, height), null)
    }

    private companion object {
        /** The shown part is 1/ZOOM of the picture's shorter side */
        const val ZOOM = 8
    }
}
