/*
 * Supplies the NavDirections for the four routes out of the company settings screen, each an
 * ActionOnlyNavDirections wrapping one action id from R, so no arguments travel with them.
 */
package de.selmevio.settings.ui.companySettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.selmevio.settings.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class CompanySettingsFragmentDirections private constructor() {
  companion object {
    fun actionCompanySettingsFragmentToCompanyAddressSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companySettingsFragment_to_companyAddressSettingsFragment)

    fun actionCompanySettingsFragmentToCompanyTaxSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companySettingsFragment_to_companyTaxSettingsFragment)

    fun actionCompanySettingsFragmentToCompanyContactSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companySettingsFragment_to_companyContactSettingsFragment)

    fun actionCompanySettingsFragmentToCompanyPaymentSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companySettingsFragment_to_companyPaymentSettingsFragment)
  }
}
