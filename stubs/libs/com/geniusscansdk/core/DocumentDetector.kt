// Stand-in for the GeniusScan SDK (no registry serves it): finds a light document on a darker
// background. The picture is sampled on a grid of at most 256 points a side and split into dark
// and light by its brightness; the largest connected light area is the document, and its
// corners are the area's points farthest towards each corner of the picture.
package com.geniusscansdk.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF

class DocumentDetector private constructor() {

    /** The document's quadrangle, or null when no document stands out from the background. */
    fun detectDocument(bitmap: Bitmap): Quadrangle? {
        val step = maxOf(1, (maxOf(bitmap.width, bitmap.height) + GRID - 1) / GRID)
        val cols = maxOf(1, bitmap.width / step)
        val rows = maxOf(1, bitmap.height / step)
        val lum = IntArray(cols * rows)
        val row = IntArray(bitmap.width)
        for (y in 0 until rows) {
            bitmap.getPixels(row, 0, bitmap.width, 0, y * step, bitmap.width, 1)
            for (x in 0 until cols) lum[y * cols + x] = Luminance.of(row[x * step])
        }
        val (threshold, contrast) = Luminance.threshold(lum)
        if (contrast < MIN_CONTRAST) return null

        // Largest 4-connected area of light cells
        val area = IntArray(lum.size) { -1 }
        val queue = IntArray(lum.size)
        var bestLabel = -1
        var bestSize = 0
        for (start in lum.indices) {
            if (lum[start] <= threshold || area[start] >= 0) continue
            var head = 0
            var tail = 0
            queue[tail++] = start
            area[start] = start
            while (head < tail) {
                val cell = queue[head++]
                val x = cell % cols
                for (next in intArrayOf(cell - cols, cell + cols, if (x > 0) cell - 1 else -1, if (x < cols - 1) cell + 1 else -1)) {
                    if (next in lum.indices && area[next] < 0 && lum[next] > threshold) {
                        area[next] = start
                        queue[tail++] = next
                    }
                }
            }
            if (tail > bestSize) {
                bestSize = tail
                bestLabel = start
            }
        }
        if (bestSize < lum.size * MIN_AREA) return null

        var topLeft = bestLabel
        var topRight = bestLabel
        var bottomRight = bestLabel
        var bottomLeft = bestLabel
        fun sum(cell: Int) = cell % cols + cell / cols
        fun diff(cell: Int) = cell % cols - cell / cols
        for (cell in lum.indices) {
            if (area[cell] != bestLabel) continue
            if (sum(cell) < sum(topLeft)) topLeft = cell
            if (sum(cell) > sum(bottomRight)) bottomRight = cell
            if (diff(cell) > diff(topRight)) topRight = cell
            if (diff(cell) < diff(bottomLeft)) bottomLeft = cell
        }
        fun point(cell: Int) = PointF(
            (cell % cols * step + step / 2f) / bitmap.width,
            (cell / cols * step + step / 2f) / bitmap.height
        )
        return Quadrangle(point(topLeft), point(topRight), point(bottomRight), point(bottomLeft))
    }

    companion object {
        private const val GRID = 256
        /** Least difference of mean brightness (0..255) between document and background */
        private const val MIN_CONTRAST = 40.0
        /** Least share of the picture a document covers */
        private const val MIN_AREA = 0.1

        @JvmStatic
        fun create(context: Context) = DocumentDetector()
    }
}
