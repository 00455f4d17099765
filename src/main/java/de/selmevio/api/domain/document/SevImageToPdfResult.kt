/*
 * Holds one returned file's name, MIME type, content, and whether content is Base64-encoded.
 */
package de.selmevio.api.domain.document

data class SevImageToPdfResult(
    val objects: SevImageToPdfResultObject
) {
    data class SevImageToPdfResultObject(
        val filename: String,
        val mimetype: String,
        val base64Encoded: Boolean,
        val content: String
    )
}
