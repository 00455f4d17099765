/*
 * Declares the contact list operations a repository must provide, each a suspend function
 * returning a RequestResult. It also holds two sort-direction strings shared with callers.
 */
package de.selmevio.contacts.repository.contactList

import de.selmevio.api.domain.category.SevCategoryForGet
import de.selmevio.api.domain.contact.SevContactForGet
import de.selmevio.api.domain.tag.SevTagForGet
import de.selmevio.api.http.RequestResult

interface IContactListRepository {
    companion object{
        /**
         * These are plain vals on the companion object, so callers read them as properties at
         * runtime and they are not inlined as compile-time constants.
         */
        val ORDER_ARRANGEMENT_ASC = "asc"
        val ORDER_ARRANGEMENT_DESC = "desc"
    }

    suspend fun getRange(offset: Int, limit: Int,type: String?, fts: String?, tags: List<String>?,orderByCustomerId: String?,orderByName: String?): RequestResult<SevContactForGet>
    suspend fun getAll(): RequestResult<SevContactForGet>
    suspend fun delete(contactId: String?): RequestResult<Any>
    suspend fun getCustomCategories():RequestResult<SevCategoryForGet>
    suspend fun getAllContactTags():RequestResult<SevTagForGet>
}
