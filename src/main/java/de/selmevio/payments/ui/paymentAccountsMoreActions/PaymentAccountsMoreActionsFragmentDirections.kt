/*
 * Supplies the navigation actions that leave the more-actions sheet. Neither carries arguments, so
 * each wraps only an action id in ActionOnlyNavDirections, and the private constructor leaves the
 * companion functions as the only entry.
 */
package de.selmevio.payments.ui.paymentAccountsMoreActions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.payments.R

class PaymentAccountsMoreActionsFragmentDirections private constructor() {
  companion object {
    fun actionPaymentAccountsMoreActionsFragmentToCreateOfflineAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentAccountsMoreActionsFragment_to_createOfflineAccountFragment)

    fun actionPaymentAccountsMoreActionsFragmentToSearchFinApiBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentAccountsMoreActionsFragment_to_searchFinApiBankFragment)
  }
}
