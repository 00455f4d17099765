/*
 * Declares category loading, creation and update by category type; results come as RequestResult,
 * and the two write calls report only a Boolean.
 */
package de.selmevio.settings.repository.categories

import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.http.RequestResult

interface ICategoryRepository {
    suspend fun getCategories(categoryType: String): RequestResult<List<SevCategory>>
    suspend fun createCategory(name: String, categoryType: String): RequestResult<Boolean>
    suspend fun updateCategory(category: SevCategory): RequestResult<Boolean>
}
