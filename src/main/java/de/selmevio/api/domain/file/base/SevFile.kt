/*
 * Mutable holder for a file's name, MIME type, content and base64 flag; every property may be
 * null.
 */
package de.selmevio.api.domain.file.base

data class SevFile
(
    var filename: String?,
    var mimetype: String?,
    var base64encoded: Boolean?,
    var content: String?
)
