// Part of the GeniusScan SDK stand-in (no registry serves it): brightness of pixels and the
// threshold that splits a picture into its dark and light parts (Otsu's method), shared by
// DocumentDetector and ScanProcessor's monochrome filter.
package com.geniusscansdk.core

import android.graphics.Color

internal object Luminance {

    fun of(color: Int): Int =
        (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000

    /**
     * The brightness that best separates [lum] (values 0..255) into two classes, and the distance
     * between the two classes' mean brightness (0 for a picture of one brightness).
     */
    fun threshold(lum: IntArray): Pair<Int, Double> {
        val histogram = IntArray(256)
        lum.forEach { histogram[it]++ }
        val total = lum.size.toDouble()
        val sumAll = (0..255).sumOf { it.toDouble() * histogram[it] }
        var countDark = 0.0
        var sumDark = 0.0
        var best = 0
        var bestVariance = -1.0
        var bestDistance = 0.0
        for (t in 0..254) {
            countDark += histogram[t]
            sumDark += t.toDouble() * histogram[t]
            val countLight = total - countDark
            if (countDark == 0.0 || countLight == 0.0) continue
            val meanDark = sumDark / countDark
            val meanLight = (sumAll - sumDark) / countLight
            val variance = countDark * countLight * (meanLight - meanDark) * (meanLight - meanDark)
            if (variance > bestVariance) {
                bestVariance = variance
                best = t
                bestDistance = meanLight - meanDark
            }
        }
        return best to bestDistance
    }
}
