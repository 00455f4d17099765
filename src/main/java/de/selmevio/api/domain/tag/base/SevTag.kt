/*
 * Models a named tag typed by the object name "Tag"; toString gives only the name.
 */
package de.selmevio.api.domain.tag.base

import de.selmevio.api.domain.SevEntity

data class SevTag(val name: String) : SevEntity(objectName = SevEntity().tagObjectName) {

    override fun toString(): String {
        return name
    }
}

val SevEntity.tagObjectName: String
    get() = "Tag"

/**
 * The property getter and both functions would all compile to getTagObjectName(SevEntity) on the
 * JVM, so JvmName keeps them apart.
 */
@JvmName("tagObjectNameOf")
fun SevEntity.getTagObjectName(): String = tagObjectName

@JvmName("tagObjectNameFor")
fun getTagObjectName(entity: SevEntity): String = entity.tagObjectName
