/*
 * Login and logout tracking events, each with a fixed event string.
 */
package de.selmevio.core.events.types

import de.selmevio.core.events.IEvent

enum class AuthEvent : IEvent {

    LOGGED_IN {
        override val string: String
            get() = "Logged In"
    },

    LOGGED_OUT {
        override val string: String
            get() = "Logged Out"
    }

}
