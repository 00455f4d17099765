/*
 * Builds the navigation actions from the system settings screen to its three sub-screens. Each
 * factory wraps an action id from the navigation resources in ActionOnlyNavDirections, which
 * carries no arguments. The private constructor leaves the companion functions as the only way in.
 */
package de.selmevio.settings.ui.systemSettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.settings.R

class SystemSettingsFragmentDirections private constructor() {
    companion object {
        fun actionSystemSettingsFragmentToCategorySettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_systemSettingsFragment_to_categorySettingsFragment)

        fun actionSystemSettingsFragmentToUnitSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_systemSettingsFragment_to_unitSettingsFragment)

        fun actionSystemSettingsFragmentToBusinessObjectsSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_systemSettingsFragment_to_businessObjectsSettingsFragment)
    }
}
