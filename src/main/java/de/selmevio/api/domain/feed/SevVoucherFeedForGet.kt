/*
 * Wraps the list of voucher feed entries held in objects.
 */
package de.selmevio.api.domain.feed

import de.selmevio.api.domain.feed.base.SevFeed

data class SevVoucherFeedForGet(
    val objects: List<SevFeed.Voucher>
)
