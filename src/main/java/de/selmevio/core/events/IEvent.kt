package de.selmevio.core.events

/**
 * Every tracking strategy needs a string for the events.
 *
 * You put every event you want to track inside the enum class.
 * For example: AuthEvent.LOGGED_IN
 */

interface IEvent {
    /**
     * Text sent to tracking strategies; two events may share one string.
     */
    val string: String
}
