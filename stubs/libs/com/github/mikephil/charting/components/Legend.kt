// Stand-in for MPAndroidChart (no registry serves it): whether a chart shows its legend.
package com.github.mikephil.charting.components

class Legend {
    var isEnabled = true
}
