/*
 * Holds fixed string constants for preference keys; each value equals its name without the PREF_
 * prefix.
 */
package de.selmevio.global.prefs

object PreferenceKeys {
    /**
     * These are plain val rather than const val, so reads go through a getter instead of being
     * inlined.
     */
    val PREF_NOT_FIRST_LAUNCH = "NOT_FIRST_LAUNCH"
    val PREF_API_TOKEN = "API_TOKEN"
    val PREF_API_CFT = "API_CFT"
    val PREF_SEVCLIENT = "SEVCLIENT"
    val PREF_SEVUSER = "SEVUSER"
    val PREF_CRASH_ON_LAST_RUN = "CRASH_ON_LAST_RUN"
    val PREF_RECEIPT_SCAN_COUNT = "RECEIPT_SCAN_COUNT"
    val PREF_HAS_REVIEWED = "HAS_REVIEWED"
    val PREF_APP_VERSION = "APP_VERSION"
    val PREF_APP_BUILD = "APP_BUILD"
    val PREF_CAMERA_AUTOSHUTTER = "CAMERA_AUTOSHUTTER"
    val PREF_USE_BIOMETRIC_AUTH = "USE_BIOMETRIC_AUTH"
}
