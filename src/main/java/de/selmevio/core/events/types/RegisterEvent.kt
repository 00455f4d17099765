/*
 * Tracking events for registering for a trial or cancelling that registration, each with a fixed
 * event string.
 */
package de.selmevio.core.events.types

import de.selmevio.core.events.IEvent

enum class RegisterEvent : IEvent {

    REGISTERED {
        override val string: String
            get() = "Registered for trial"
    },

    CANCELLED {
        override val string: String
            get() = "Cancelled register for trial"
    }

}
