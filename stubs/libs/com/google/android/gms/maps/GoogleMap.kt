// Stand-in for Google Maps (needs Play services, not served here). Drawing a map is a renderer's
// work: this map holds its markers and where its camera looks, and draws nothing.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {

    val markers = mutableListOf<MarkerOptions>()
    var cameraTarget: LatLng? = null
        private set
    var cameraZoom = 0f
        private set

    fun addMarker(options: MarkerOptions) {
        markers.add(options)
    }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        cameraZoom = update.zoom
    }
}
