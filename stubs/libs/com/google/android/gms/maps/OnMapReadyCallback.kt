// Stand-in for Google Maps (needs Play services, not served here).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}
