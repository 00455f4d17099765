package de.selmevio.global

object Constants {

    object Config {
        /** The server's address; the system property sev.api.url points it at another host (e.g. a local one). */
        val SEV_API_URL = System.getProperty("sev.api.url", "https://my.bookkeeping.example")
        /**
         * Same host as SEV_API_URL with the /api/v1 path added.
         */
        val SEV_API_URL_V1 = "$SEV_API_URL/api/v1"
    }

    object Notification {
        val CHANNEL_ID = "SEV_NOTIFICATION_CHANNEL"
    }
}
