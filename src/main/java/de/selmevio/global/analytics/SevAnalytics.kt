/*
 * Holds analytics event names and parameter keys as string constants, grouped into events and
 * parameters.
 */
package de.selmevio.global.analytics

object SevAnalytics {

    object Event {
        val UPLOAD_RECEIPT = "UPLOAD_RECEIPT"
        val NO_CONNECTION = "NO_CONNECTION"
        val GENIUSSCAN_ERROR = "GENIUSSCAN_ERROR"
    }

    object Param {
        val SEV_CLIENT = "SEV_CLIENT"
        val DEVICE_MODEL = "DEVICE_MODEL"
    }
}
