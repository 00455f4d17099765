package de.selmevio.core.contracts

/**
 * Host activity contract letting fragments trigger global navigation and logout.
 */
interface ISevActivity {

    /**
     * Global navigation used by pressing a nav button in the app's top navigation.
     */
    fun navPaymentsGlobal()

    fun navContactsGlobal()

    fun navSettingsGlobal()

    fun doLogout()

}
