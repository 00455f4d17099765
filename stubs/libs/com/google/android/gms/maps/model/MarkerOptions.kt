// Stand-in for Google Maps (needs Play services, not served here): a marker to put on the map.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }
}
