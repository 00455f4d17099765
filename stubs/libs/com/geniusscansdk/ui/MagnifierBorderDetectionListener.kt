// Stand-in for the GeniusScan SDK (no registry serves it): shows the magnifier while a corner of
// the crop view is dragged.
package com.geniusscansdk.ui

import android.graphics.PointF

class MagnifierBorderDetectionListener(private val magnifierView: MagnifierView) :
    BorderDetectionImageView.Listener {

    override fun onCornerMoved(corner: PointF) = magnifierView.show(corner)

    override fun onCornerReleased() = magnifierView.show(null)
}
