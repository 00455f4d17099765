/*
 * Provides the argument-free navigation action from the company address settings screen to the
 * business type dialog. The private constructor leaves only the companion factory.
 */
package de.selmevio.settings.ui.companyAddressSettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.settings.R

class CompanyAddressSettingsFragmentDirections private constructor() {
  companion object {
    fun actionCompanyAddressSettingsFragmentToChooseBusinessTypeDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companyAddressSettingsFragment_to_chooseBusinessTypeDialogFragment)
  }
}
