/*
 * Builds the navigation actions that lead away from the payment accounts screen, as NavDirections
 * for the Navigation component. The transactions action packs its three strings into a Bundle, and
 * the more-actions action carries no arguments. The constructor is private, so callers get
 * directions only through the companion functions.
 */
package de.selmevio.payments.ui.paymentAccounts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.payments.R

class PaymentAccountsFragmentDirections private constructor() {
  private data class ActionPaymentAccountsFragmentToAccountTransactionsFragment(
    val checkAccountId: String,
    val checkAccountName: String,
    val checkAccountType: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_paymentAccountsFragment_to_accountTransactionsFragment

    /**
     * A fresh Bundle is built on each call, with each value stored under its property's name, so
     * the destination has to read these exact keys.
     */
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("checkAccountId", this.checkAccountId)
        result.putString("checkAccountName", this.checkAccountName)
        result.putString("checkAccountType", this.checkAccountType)
        return result
      }
  }

  companion object {
    fun actionPaymentAccountsFragmentToAccountTransactionsFragment(
      checkAccountId: String,
      checkAccountName: String,
      checkAccountType: String
    ): NavDirections =
        ActionPaymentAccountsFragmentToAccountTransactionsFragment(checkAccountId, checkAccountName,
        checkAccountType)

    fun actionPaymentAccountsFragmentToPaymentAccountsMoreActionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentAccountsFragment_to_paymentAccountsMoreActionsFragment)
  }
}
