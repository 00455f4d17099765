// Stand-in for MPAndroidChart (no registry serves it): one slice of a pie chart.
package com.github.mikephil.charting.data

class PieEntry(val value: Float, val label: String?)
