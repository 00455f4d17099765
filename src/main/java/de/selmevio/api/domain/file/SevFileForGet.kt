/*
 * Wraps exactly one SevFile in a mutable, non-null objects property.
 */
package de.selmevio.api.domain.file

import de.selmevio.api.domain.file.base.SevFile

data class SevFileForGet
(
    var objects: SevFile,
)
