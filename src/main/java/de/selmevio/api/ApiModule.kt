/*
 * Holds shared cookie strings and a preferences provider, which is lateinit and so must be
 * assigned before it is first read.
 */
package de.selmevio.api

import de.selmevio.global.contracts.IPreferencesProvider

object ApiModule {

    var cookies: List<String> = ArrayList()
    lateinit var preferences: IPreferencesProvider

}
