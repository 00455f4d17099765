package de.selmevio.stubs.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The app's start here: Robolectric is its host. Starts the server replacement (stubs/server) on the
 * port of the setting sev.api.url, launches MainApplication and MainActivity in a Robolectric sandbox and
 * prints the texts the screen shows; then reads commands from standard input (see StartSession).
 */
fun main() {
    System.setProperty("sev.api.url", System.getProperty("sev.api.url") ?: "http://127.0.0.1:18080")
    val result = JUnitCore.runClasses(StartSession::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
