// Stand-in for MPAndroidChart (no registry serves it): whether a chart shows its description.
package com.github.mikephil.charting.components

class Description {
    var isEnabled = true
}
