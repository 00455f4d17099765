/*
 * Declares suspend calls that load one voucher by ID, together with its positions, feed entries
 * and document image, and that change its status. Each call returns a RequestResult except
 * markAsOpen.
 */
package de.selmevio.receipt.repository.receiptDetail

import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.domain.receipt.SevVoucherDocumentImage
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult

interface IReceiptDetailRepository {

    suspend fun loadReceipt(
        receiptId: String,
    ): RequestResult<SevVoucher>

    suspend fun loadReceiptPositions(
        receiptId: String,
    ): RequestResult<List<SevVoucher.SevVoucherPos>>

    suspend fun loadReceiptFeed(
        receiptId: String,
    ): RequestResult<List<SevFeed.Voucher>>

    suspend fun loadReceiptDocument(
        receiptId: String,
    ): RequestResult<SevVoucherDocumentImage>

    /**
     * The target status is passed as a plain string, and the result carries a Boolean.
     */
    suspend fun resetStatus(
        receiptId: String,
        status:String
    ): RequestResult<Boolean>

    /**
     * Returns a bare Boolean, so a caller cannot tell why the call failed.
     */
    suspend fun markAsOpen(
        receiptId: String,
    ): Boolean

}
