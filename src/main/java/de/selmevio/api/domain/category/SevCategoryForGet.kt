/*
 * Holds a list of SevCategory items under the field objects.
 */
package de.selmevio.api.domain.category

import de.selmevio.api.domain.category.base.SevCategory

data class SevCategoryForGet(
	val objects: List<SevCategory>
)
