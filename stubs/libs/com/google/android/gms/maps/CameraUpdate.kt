// Stand-in for Google Maps (needs Play services, not served here): where the map's camera goes.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)
