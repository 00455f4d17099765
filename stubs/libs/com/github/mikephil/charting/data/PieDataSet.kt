// Stand-in for MPAndroidChart (no registry serves it): the slices of a pie chart and their colours.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet

class PieDataSet(val entries: List<PieEntry>, val label: String) : IPieDataSet {

    var colors: List<Int> = listOf(Color.GRAY)
    private var drawValues = true

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    override fun getColor(index: Int): Int = colors[index % colors.size]
}
