/*
 * Models feed entries as a sealed hierarchy; both subclasses inherit nullable text and user, a
 * default type, and objectName "Feed". Gson reads each entry's JSON "object" key into feedObject.
 */
package de.selmevio.api.domain.feed.base

import com.google.gson.annotations.SerializedName

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.domain.receipt.base.SevVoucher

sealed class SevFeed(
    val text: String? = null,
    val type: SevEntity = SevEntity(),
    val user: SevUser? = null
) : SevEntity(
    objectName = SevEntity().getFeedObjectName()
) {
    data class Voucher(
        @SerializedName("object")
        val feedObject: SevVoucher,
        @SerializedName("objectAction")
        val feedLog: SevVoucher.SevVoucherLog
    ) : SevFeed()

    data class Contact(
        @SerializedName("object")
        val feedObject: Any
    ) : SevFeed()
}

/**
 * Ignores its receiver and returns a constant.
 */
fun SevEntity.getFeedObjectName(): String {
    return "Feed"
}
