/*
 * Tag strings for Logcat output, grouping log lines by area such as MVVM or navigation.
 */
package de.selmevio.core.log

/**
 * Constants for logging
 */
object SevLog {
    val SEVLOG_MVVM: String = "SEVLOG_MVVM"
    val SEVLOG_HARDWARE: String = "SEVLOG_HARDWARE"
    val SEVLOG_CRITICAL: String = "SEVLOG_CRITICAL"
    val SEVLOG_NAVIGATION: String = "SEVLOG_NAVIGATION"
    val SEVLOG_DEBUG: String = "SEVLOG_DEBUG"
}
