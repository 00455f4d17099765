/*
 * Collects SevVoucher entries in a mutable objects list, which starts empty when no list is given.
 */
package de.selmevio.api.domain.receipt

import de.selmevio.api.domain.receipt.base.SevVoucher

data class SevVoucherForGet(
        var objects: MutableList<SevVoucher> = mutableListOf()
)
