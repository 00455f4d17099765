/*
 * Supplies the fallback text PreferencesProvider returns for absent string keys.
 */
@file:JvmName("PreferencesProviderKt")

package de.selmevio.core.providers

public val PreferencesProvider.STRING_DEFAULT: String
    public get() = "DEFAULT"
