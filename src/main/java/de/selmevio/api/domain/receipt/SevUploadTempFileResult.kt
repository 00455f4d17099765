/*
 * Describes an uploaded temporary file through its page count, current and originating MIME types,
 * file name and an array of content strings.
 */
package de.selmevio.api.domain.receipt

data class SevUploadTempFileResult(
        val objects: SevUploadTempFileResultObject
) {
    data class SevUploadTempFileResultObject(
            val pages: Int,
            val mimeType: String,
            val originMimeType: String,
            val filename: String,
            val content: Array<String>
    )
}
