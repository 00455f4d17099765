/*
 * Abstracts a key-value preference store with write, class-typed read and delete.
 */
package de.selmevio.global.contracts

import kotlin.reflect.KClass

interface IPreferencesProvider {
    operator fun set(key: String, value: Any?)

    fun getNoInlineNoReified(key: String, clazz: KClass<*>): Any?

    fun delete(key: String)
}
