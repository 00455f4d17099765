// Stand-in for MPAndroidChart (no registry serves it): the data of a pie chart, one set of
// slices; without one, the set is empty.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet

class PieData(val dataSet: IPieDataSet) {
    constructor() : this(PieDataSet(emptyList(), ""))
}
