/*
 * Builds NavDirections for the three navigation actions that leave the payment accounts dialog: to
 * account transactions, to a numeric entry screen and to map payment. Each companion factory
 * returns a private data class holding the matching action id. Its getArguments packs the fields
 * into a Bundle under keys equal to the field names, which the destination must read back under
 * the same keys. The private constructor leaves the companion functions as the only entry point.
 */
package de.selmevio.payments.ui.paymentAccounts.dialog

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.payments.R

class PaymentAccountsDialogFragmentDirections private constructor() {
  private data class ActionPaymentAccountsDialogFragmentToAccountTransactionsDialogFragment(
    val checkAccountId: String,
    val checkAccountName: String,
    val checkAccountType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentAccountsDialogFragment_to_accountTransactionsDialogFragment

    /**
     * A new Bundle is built on each call, and all three values are stored as strings.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("checkAccountId", this.checkAccountId)
      result.putString("checkAccountName", this.checkAccountName)
      result.putString("checkAccountType", this.checkAccountType)
      return result
    }
  }

  private data class ActionPaymentAccountsDialogFragmentToMapPaymentFragment(
    val checkAccountId: String,
    val checkAccountName: String,
    val postingAmount: Float = 0.0f
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentAccountsDialogFragment_to_mapPaymentFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("checkAccountId", this.checkAccountId)
      result.putString("checkAccountName", this.checkAccountName)
      // Stored as a float, so the destination must read it with getFloat under this key.
      result.putFloat("postingAmount", this.postingAmount)
      return result
    }
  }

  companion object {
    fun actionPaymentAccountsDialogFragmentToAccountTransactionsDialogFragment(
       checkAccountId: String,
       checkAccountName: String,
       checkAccountType: String,
    ): NavDirections =
        ActionPaymentAccountsDialogFragmentToAccountTransactionsDialogFragment(checkAccountId,
        checkAccountName, checkAccountType)

    /**
     * This action carries only its id, so the destination receives an empty argument Bundle.
     */
    fun actionPaymentAccountsDialogFragmentToSevNumericEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentAccountsDialogFragment_to_sevNumericEntryFragment)

    fun actionPaymentAccountsDialogFragmentToMapPaymentFragment(
       checkAccountId: String,
       checkAccountName: String,
       postingAmount: Float = 0.0f,
    ): NavDirections =
        ActionPaymentAccountsDialogFragmentToMapPaymentFragment(checkAccountId, checkAccountName,
        postingAmount)
  }
}
