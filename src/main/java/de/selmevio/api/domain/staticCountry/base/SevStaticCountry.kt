/*
 * Models a country entity whose object name comes from the extension below; toString yields only
 * the name.
 */
package de.selmevio.api.domain.staticCountry.base

import de.selmevio.api.domain.SevEntity

data class SevStaticCountry(val code: String, val locale: String, val name: String) :
    SevEntity(objectName = SevEntity().staticCountryObjectName) {

    companion object {
        val CODE_DE = "de"
        val CODE_CH = "ch"
        val CODE_AT = "at"
    }

    override fun toString(): String {
        return name
    }
}

/**
 * Constant whatever the receiver is.
 */
val SevEntity.staticCountryObjectName: String
    get() = "StaticCountry"
