/*
 * General tracking events, covering lost connectivity, scanner failures, receipt processing steps,
 * rating and plan feature requests. Each constant overrides string with the fixed name that
 * tracking strategies receive. Renaming a constant leaves the tracked name unchanged, while
 * editing a string changes what gets recorded.
 */
package de.selmevio.core.events.types

import de.selmevio.core.events.IEvent

enum class CommonEvent : IEvent {

    NO_CONNECTION {
        override val string: String
            get() = "No Connection"
    },

    GENIUS_SCAN_ERROR {
        override val string: String
            get() = "GeniusScan Error"
    },

    GENIUS_SCAN_INIT_FAILED {
        override val string: String
            get() = "GeniusScan Error"
    },

    /**
     * The receipt steps share a bracketed prefix in their strings, which groups them by text.
     */
    RECEIPT_CONVERT_TO_PDF {
        override val string: String
            get() = "[receipt] converted to pdf"
    },

    RECEIPT_UPLOADED_TMP {
        override val string: String
            get() = "[receipt] uploaded temp file"
    },

    RECEIPT_DISDAR_RUN {
        override val string: String
            get() = "[receipt] disdar run"
    },

    RECEIPT_UPLOAD_OK {
        override val string: String
            get() = "[receipt] upload ok"
    },

    RATING_COMPLETED {
        override val string: String
            get() = "[rating] completed"
    },

    FEATURE_REQUEST_PLAN {
        override val string: String
            get() = "[feature] request usage of feature in plan"
    },

}
