package de.selmevio.global

object Constants {

    object Config {
        val SEV_API_URL = "https://my.bookkeeping.example"
        /**
         * Same host as SEV_API_URL with the /api/v1 path added.
         */
        val SEV_API_URL_V1 = "https://my.bookkeeping.example/api/v1"
    }

    object Notification {
        val CHANNEL_ID = "SEV_NOTIFICATION_CHANNEL"
    }
}
