/*
 * Supplies the navigation actions that lead away from the settings menu. Each is a NavDirections
 * holding only an action id from R, which the fragment passes to its NavController.
 */
package de.selmevio.settings.ui.settingsMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.settings.R

/**
 * The private constructor keeps the class a plain namespace, so callers reach the actions only
 * through the companion functions.
 */
class SettingsMenuFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections. Its argument bundle is empty, so the
     * destination receives no data.
     */
    fun actionSettingsMenuFragmentToUserSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMenuFragment_to_userSettingsFragment)

    fun actionSettingsMenuFragmentToCompanySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMenuFragment_to_companySettingsFragment)

    fun actionSettingsMenuFragmentToSystemSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMenuFragment_to_systemSettingsFragment)

    fun actionSettingsMenuFragmentToCameraSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMenuFragment_to_cameraSettingsFragment)

    fun actionSettingsMenuFragmentToSupportContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMenuFragment_to_supportContactFragment)

    fun actionSettingsMenuFragmentToInfoSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMenuFragment_to_infoSettingsFragment)

    fun actionSettingsMenuFragmentToSecuritySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMenuFragment_to_securitySettingsFragment)
  }
}
