/*
 * Adds a reified, typed read on top of the class-based preference lookup.
 */
@file:JvmName("IPreferencesProviderKt")

package de.selmevio.global.contracts

inline fun <reified T> IPreferencesProvider.get(key: String): T? {
    return this.getNoInlineNoReified(key, T::class) as T?
}
