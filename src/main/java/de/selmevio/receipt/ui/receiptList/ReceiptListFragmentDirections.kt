/*
 * Builds the NavDirections for the actions leaving the receipt list, pairing each fixed action id
 * from R with a Bundle of its arguments. The class and each direction type are private, so callers
 * go through the companion factories, which pass their defaults straight on. The last factory
 * hands off to the graph-wide directions instead of defining its own action.
 */
package de.selmevio.receipt.ui.receiptList

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import de.selmevio.receipt.R
import de.selmevio.receipt.ReceiptNavGraphDirections
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings

import java.io.Serializable

class ReceiptListFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions with the same arguments are equal.
   */
  private data class ActionReceiptListFragmentToReceiptDetailFragment(
    val receiptId: String = "-1",
    val receiptType: String = "C",
    val success: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_receiptListFragment_to_receiptDetailFragment

    override fun getArguments(): Bundle {
      // Keys must match the argument names the destination reads; the defaults "-1" and "C" are
      // written like any other value, so all three keys are always present.
      val result = Bundle()
      result.putString("receiptId", this.receiptId)
      result.putString("receiptType", this.receiptType)
      result.putBoolean("success", this.success)
      return result
    }
  }

  private data class ActionReceiptListFragmentToReceiptCreateFragment(
    val receiptId: String = "-1",
    val receiptType: String = "C"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_receiptListFragment_to_receiptCreateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("receiptId", this.receiptId)
      result.putString("receiptType", this.receiptType)
      return result
    }
  }

  private data class ActionReceiptListFragmentToReceiptListFilterFragment(
    val initialFilterSettings: ReceiptFilterSettings? = null
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_receiptListFragment_to_receiptListFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Picks the Bundle method by checking at runtime whether ReceiptFilterSettings is
      // Parcelable, then Serializable; if it is neither, the Bundle stays empty, and a null filter
      // is still stored under the key through the nullable cast.
      if (Parcelable::class.java.isAssignableFrom(ReceiptFilterSettings::class.java)) {
        result.putParcelable("initialFilterSettings", this.initialFilterSettings as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ReceiptFilterSettings::class.java)) {
        result.putSerializable("initialFilterSettings", this.initialFilterSettings as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionReceiptListFragmentToReceiptDetailFragment(
      receiptId: String = "-1",
      receiptType: String = "C",
      success: Boolean = false
    ): NavDirections =
        ActionReceiptListFragmentToReceiptDetailFragment(receiptId, receiptType, success)

    fun actionReceiptListFragmentToReceiptCreateFragment(
      receiptId: String = "-1",
      receiptType: String = "C"
    ): NavDirections = ActionReceiptListFragmentToReceiptCreateFragment(receiptId, receiptType)

    fun actionReceiptListFragmentToReceiptListFilterFragment(
      initialFilterSettings: ReceiptFilterSettings? = null
    ): NavDirections =
        ActionReceiptListFragmentToReceiptListFilterFragment(initialFilterSettings)

    fun accoutingTypeSelectionAction(): NavDirections =
        ReceiptNavGraphDirections.accoutingTypeSelectionAction()
  }
}
