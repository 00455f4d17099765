/*
 * Builds the navigation actions from the info settings screen to its terms of use, privacy and
 * imprint screens. Each call wraps a resource action id in ActionOnlyNavDirections, which carries
 * no arguments, and the private constructor leaves only the companion functions usable.
 */
package de.selmevio.settings.ui.infoSettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.settings.R

class InfoSettingsFragmentDirections private constructor() {
  companion object {
    fun actionInfoSettingsFragmentToInfoTermsOfUseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_infoSettingsFragment_to_infoTermsOfUseFragment)

    fun actionInfoSettingsFragmentToInfoPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_infoSettingsFragment_to_infoPrivacyFragment)

    fun actionInfoSettingsFragmentToInfoImprintFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_infoSettingsFragment_to_infoImprintFragment)
  }
}
