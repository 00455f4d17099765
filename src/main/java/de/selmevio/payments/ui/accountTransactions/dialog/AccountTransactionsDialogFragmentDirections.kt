/*
 * Builds the navigation action from the account transactions dialog to the map payment screen;
 * since the outer constructor and the action class are private, the companion factory is the only
 * way to get one.
 */
package de.selmevio.payments.ui.accountTransactions.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.payments.R

class AccountTransactionsDialogFragmentDirections private constructor() {
  private data class ActionAccountTransactionsDialogFragmentToMapPaymentFragment(
    val checkAccountId: String,
    val checkAccountName: String,
    val postingAmount: Float = 0.0F
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.action_accountTransactionsDialogFragment_to_mapPaymentFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("checkAccountId", this.checkAccountId)
        result.putString("checkAccountName", this.checkAccountName)
        // postingAmount is always written, so the destination receives 0.0 when the caller omitted
        // it rather than a missing key.
        result.putFloat("postingAmount", this.postingAmount)
        return result
      }
  }

  companion object {
    fun actionAccountTransactionsDialogFragmentToMapPaymentFragment(
      checkAccountId: String,
      checkAccountName: String,
      postingAmount: Float = 0.0F
    ): NavDirections = ActionAccountTransactionsDialogFragmentToMapPaymentFragment(checkAccountId,
        checkAccountName, postingAmount)
  }
}
