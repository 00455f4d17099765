/*
 * Tracking events for scanning and saving a voucher, each with a fixed event string.
 */
package de.selmevio.core.events.types

import de.selmevio.core.events.IEvent

enum class VoucherEvent : IEvent {

    VOUCHER_SCANNED {
        override val string: String
            get() = "Voucher Scanned"
    },

    VOUCHER_SAVED {
        override val string: String
            get() = "Voucher Saved"
    }

}
