// Stand-in for the GeniusScan SDK (no registry serves it): the four corners of a document in a
// picture, each as a fraction (0..1) of the picture's width and height.
package com.geniusscansdk.core

import android.graphics.PointF

class Quadrangle(
    val topLeft: PointF,
    val topRight: PointF,
    val bottomRight: PointF,
    val bottomLeft: PointF
) {
    /** The corners clockwise from the top left. */
    val corners: List<PointF> get() = listOf(topLeft, topRight, bottomRight, bottomLeft)

    companion object {
        /** The whole picture. */
        @JvmStatic
        fun full() = Quadrangle(PointF(0f, 0f), PointF(1f, 0f), PointF(1f, 1f), PointF(0f, 1f))
    }
}
