package de.selmevio.core.providers

import android.content.Context

/**
 * Holds the application context for code that has no context of its own; set by MainApplication.
 */
object ApplicationContextProvider {
    lateinit var context: Context
}
