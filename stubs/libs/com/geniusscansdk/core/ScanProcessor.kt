// Stand-in for the GeniusScan SDK (no registry serves it): processes a scanned picture. The
// perspective correction cuts the quadrangle out of the picture and straightens it into a
// rectangle; the enhancement applies a filter. Curvature correction (unbending a curved page)
// is an engine of the SDK that this stand-in leaves out: the page is taken as flat.
package com.geniusscansdk.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import kotlin.math.hypot
import kotlin.math.roundToInt

class ScanProcessor(context: Context) {

    class Configuration(
        val perspectiveCorrection: PerspectiveCorrection,
        val curvatureCorrection: CurvatureCorrection,
        val enhancement: Enhancement
    )

    /** Cuts out [quadrangle]; none (null) keeps the whole picture. */
    class PerspectiveCorrection private constructor(val quadrangle: Quadrangle?) {
        companion object {
            @JvmStatic
            fun withQuadrangle(quadrangle: Quadrangle?) = PerspectiveCorrection(quadrangle)
        }
    }

    class CurvatureCorrection private constructor() {
        companion object {
            @JvmStatic
            fun automatic() = CurvatureCorrection()
        }
    }

    /** Applies [filter]; none (null) keeps the colours. */
    class Enhancement private constructor(val filter: FilterType?) {
        companion object {
            /** [filter] when [enabled] */
            @JvmStatic
            fun withFilter(filter: FilterType, enabled: Boolean) = Enhancement(filter.takeIf { enabled })

            /** This stand-in picks no filter by itself: the colours stay. */
            @JvmStatic
            fun automatic() = Enhancement(null)
        }
    }

    class Result(val bitmap: Bitmap)

    fun process(bitmap: Bitmap, configuration: Configuration): Result {
        var result = configuration.perspectiveCorrection.quadrangle
            ?.let { straighten(bitmap, it) } ?: bitmap
        if (configuration.enhancement.filter == FilterType.MONOCHROME) result = monochrome(result)
        return Result(result)
    }

    /** The quadrangle of [source] mapped onto a rectangle as wide and high as its longer sides. */
    private fun straighten(source: Bitmap, quad: Quadrangle): Bitmap {
        val corners = quad.corners.map { PointF(it.x * source.width, it.y * source.height) }
        val (tl, tr, br, bl) = corners
        fun dist(a: PointF, b: PointF) = hypot(a.x - b.x, a.y - b.y)
        val width = maxOf(1, maxOf(dist(tl, tr), dist(bl, br)).roundToInt())
        val height = maxOf(1, maxOf(dist(tl, bl), dist(tr, br)).roundToInt())
        val target = listOf(PointF(0f, 0f), PointF(width.toFloat(), 0f),
            PointF(width.toFloat(), height.toFloat()), PointF(0f, height.toFloat()))
        val h = homography(target, corners)

        val input = IntArray(source.width * source.height)
        source.getPixels(input, 0, source.width, 0, 0, source.width, source.height)
        val output = IntArray(width * height)
        for (v in 0 until height) {
            for (u in 0 until width) {
                val uc = u + 0.5
                val vc = v + 0.5
                val w = h[6] * uc + h[7] * vc + 1.0
                val x = ((h[0] * uc + h[1] * vc + h[2]) / w).toInt().coerceIn(0, source.width - 1)
                val y = ((h[3] * uc + h[4] * vc + h[5]) / w).toInt().coerceIn(0, source.height - 1)
                output[v * width + u] = input[y * source.width + x]
            }
        }
        return Bitmap.createBitmap(output, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * The 8 coefficients of the projective map taking each point of [from] to the point of [to]
     * at the same index: x = (h0 u + h1 v + h2) / (h6 u + h7 v + 1), y = (h3 u + h4 v + h5) / (same).
     */
    private fun homography(from: List<PointF>, to: List<PointF>): DoubleArray {
        val a = Array(8) { DoubleArray(9) }
        for (i in 0 until 4) {
            val u = from[i].x.toDouble()
            val v = from[i].y.toDouble()
            val x = to[i].x.toDouble()
            val y = to[i].y.toDouble()
            a[2 * i] = doubleArrayOf(u, v, 1.0, 0.0, 0.0, 0.0, -u * x, -v * x, x)
            a[2 * i + 1] = doubleArrayOf(0.0, 0.0, 0.0, u, v, 1.0, -u * y, -v * y, y)
        }
        // Gauss-Jordan elimination with partial pivoting
        for (col in 0 until 8) {
            val pivot = (col until 8).maxByOrNull { kotlin.math.abs(a[it][col]) }!!
            val swap = a[col]; a[col] = a[pivot]; a[pivot] = swap
            if (a[col][col] == 0.0) throw IllegalArgumentException("The quadrangle has no area")
            for (r in 0 until 8) {
                if (r == col) continue
                val f = a[r][col] / a[col][col]
                for (c in col..8) a[r][c] -= f * a[col][c]
            }
        }
        return DoubleArray(8) { a[it][8] / a[it][it] }
    }

    /** Each pixel black or white, split at the picture's own brightness threshold */
    private fun monochrome(source: Bitmap): Bitmap {
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        val lum = IntArray(pixels.size) { Luminance.of(pixels[it]) }
        val (threshold, _) = Luminance.threshold(lum)
        for (i in pixels.indices) pixels[i] = if (lum[i] > threshold) Color.WHITE else Color.BLACK
        return Bitmap.createBitmap(pixels, source.width, source.height, Bitmap.Config.ARGB_8888)
    }
}
