// Stand-in for the GeniusScan SDK's crop view (no registry serves the SDK): a plain image view
// that draws the document's quadrangle over the picture in the overlay colour and lets the user
// drag its corners. Without a quadrangle the corners sit at the picture's corners.
package com.geniusscansdk.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.geniusscansdk.core.Quadrangle
import kotlin.math.hypot

class BorderDetectionImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /** Told where a corner is dragged to (as fractions of the picture) and when it is let go */
    interface Listener {
        fun onCornerMoved(corner: PointF)
        fun onCornerReleased()
    }

    var quad: Quadrangle? = null
        set(value) {
            field = value ?: Quadrangle.full()
            invalidate()
        }

    private var listener: Listener? = null
    private var dragged: PointF? = null
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val touchRadius = 48 * resources.displayMetrics.density

    fun setOverlayColorResource(colorRes: Int) {
        val color = context.getColor(colorRes)
        stroke.color = color
        fill.color = color
        fill.alpha = 0x55
        invalidate()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val corners = quad?.corners?.map { toView(it) ?: return } ?: return
        val path = Path().apply {
            moveTo(corners[0].x, corners[0].y)
            corners.drop(1).forEach { lineTo(it.x, it.y) }
            close()
        }
        canvas.drawPath(path, fill)
        canvas.drawPath(path, stroke)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = quad?.corners?.minByOrNull { distance(it, event) }
                    ?.takeIf { distance(it, event) <= touchRadius }
                if (dragged == null) return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val corner = dragged ?: return super.onTouchEvent(event)
                val point = toPicture(event.x, event.y) ?: return true
                corner.set(point.x.coerceIn(0f, 1f), point.y.coerceIn(0f, 1f))
                listener?.onCornerMoved(corner)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragged == null) return super.onTouchEvent(event)
                dragged = null
                listener?.onCornerReleased()
            }
        }
        return true
    }

    private fun distance(corner: PointF, event: MotionEvent): Float =
        toView(corner)?.let { hypot(it.x - event.x, it.y - event.y) } ?: Float.MAX_VALUE

    /** A point of the picture (fractions of its size) in view coordinates */
    private fun toView(point: PointF): PointF? {
        val d = drawable ?: return null
        val xy = floatArrayOf(point.x * d.intrinsicWidth, point.y * d.intrinsicHeight)
        imageMatrix.mapPoints(xy)
        return PointF(xy[0] + paddingLeft, xy[1] + paddingTop)
    }

    /** A view point as fractions of the picture's size */
    private fun toPicture(x: Float, y: Float): PointF? {
        val d = drawable ?: return null
        val inverse = Matrix()
        if (!imageMatrix.invert(inverse)) return null
        val xy = floatArrayOf(x - paddingLeft, y - paddingTop)
        inverse.mapPoints(xy)
        return PointF(xy[0] / d.intrinsicWidth, xy[1] / d.intrinsicHeight)
    }
}
