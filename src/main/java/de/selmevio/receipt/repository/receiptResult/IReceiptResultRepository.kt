/*
 * Declares suspend operations that take receipt bitmaps or PDF bytes with a receipt type; both
 * uploads report success as a Boolean.
 */
package de.selmevio.receipt.repository.receiptResult

import android.graphics.Bitmap

import de.selmevio.api.domain.receipt.base.SevVoucher

import kotlin.Triple

interface IReceiptResultRepository {

    suspend fun uploadReceipt(imgData: List<Bitmap>, receiptType: String): Boolean
    /**
     * Returns null or a voucher, its positions and a string.
     */
    suspend fun runDisdar(imgData: List<Bitmap>, receiptType: String): Triple<SevVoucher, List<SevVoucher.SevVoucherPos>, String>?
    suspend fun uploadReceiptFromPdf(pdf: ByteArray, receiptType: String): Boolean
}
