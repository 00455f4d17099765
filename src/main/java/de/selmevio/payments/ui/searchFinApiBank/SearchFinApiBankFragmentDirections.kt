/*
 * Builds the navigation action from bank search to the web form, carrying the form URL and the
 * bank's id, name and BIC as string arguments.
 */
package de.selmevio.payments.ui.searchFinApiBank

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.payments.R

class SearchFinApiBankFragmentDirections private constructor() {
  private data class ActionSearchFinApiBankFragmentToFinApiWebFormFragment(
    val webformUrl: String,
    val bankId: String,
    val bankName: String,
    val bankBic: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_searchFinApiBankFragment_to_finApiWebFormFragment

    /**
     * Builds a new Bundle on each call. The keys must match the argument names the destination
     * reads, so renaming one here alone would leave that argument missing.
     */
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("webformUrl", this.webformUrl)
        result.putString("bankId", this.bankId)
        result.putString("bankName", this.bankName)
        result.putString("bankBic", this.bankBic)
        return result
      }
  }

  companion object {
    fun actionSearchFinApiBankFragmentToFinApiWebFormFragment(
      webformUrl: String,
      bankId: String,
      bankName: String,
      bankBic: String
    ): NavDirections =
        ActionSearchFinApiBankFragmentToFinApiWebFormFragment(webformUrl, bankId, bankName, bankBic)
  }
}
