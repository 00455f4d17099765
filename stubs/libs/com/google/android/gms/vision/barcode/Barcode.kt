// Stand-in for Mobile Vision (needs Play services, not served here): a code found in a picture.
package com.google.android.gms.vision.barcode

class Barcode internal constructor(
    /** The text the code holds */
    @JvmField val rawValue: String,
    @JvmField val format: Int
) {
    companion object {
        /** Formats, combined with `or` */
        const val DATA_MATRIX = 1
        const val QR_CODE = 2
    }
}
