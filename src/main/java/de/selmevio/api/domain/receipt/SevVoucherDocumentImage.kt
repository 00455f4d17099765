/*
 * Holds a voucher document image as a page count, a MIME type and a list of content strings.
 */
package de.selmevio.api.domain.receipt

data class SevVoucherDocumentImage(
        val objects: SevVoucherDocumentImageObject
) {
    data class SevVoucherDocumentImageObject(val pages: Int, val mimeType: String, val content: List<String>)
}
