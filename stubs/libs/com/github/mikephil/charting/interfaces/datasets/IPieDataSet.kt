// Stand-in for MPAndroidChart (no registry serves it): the slices of a pie chart.
package com.github.mikephil.charting.interfaces.datasets

interface IPieDataSet {
    /** The colour of the slice at [index] (the colours repeat when there are fewer than slices) */
    fun getColor(index: Int): Int
}
