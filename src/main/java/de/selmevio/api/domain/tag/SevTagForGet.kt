/*
 * Holds a list of tags in a field named objects.
 */
package de.selmevio.api.domain.tag

import de.selmevio.api.domain.tag.base.SevTag

data class SevTagForGet(val objects: List<SevTag>)
