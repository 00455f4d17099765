package de.selmevio.api.domain.category.base

import de.selmevio.api.domain.sevclient.base.SevClient

/**
 * Passes null for all three parent fields; toString reads name from the parent.
 */
data class SevCategory (

	var sevClient: SevClient?

) : SevCategoryPostPut (null, null, null) {

	/** The category's colour as "#RRGGBB", or null. */
	var color: String? = null

	companion object {
		val CATEGORY_TYPE_PART = "Part"
		val CATEGORY_TYPE_CONTACT = "Contact"
		val CATEGORY_TYPE_TASK = "Task"
	}

	/** Categories are told apart by their id; the client alone is the same for all of them. */
	override fun equals(other: Any?) = other is SevCategory && other.sevId == sevId

	override fun hashCode() = sevId.hashCode()

	/**
	 * Falls back to a placeholder so a missing name never prints "null".
	 */
	override fun toString(): String {
		return name ?: "(no data)"
	}
}
