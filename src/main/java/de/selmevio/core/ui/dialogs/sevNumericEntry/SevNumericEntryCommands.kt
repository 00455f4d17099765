/*
 * Commands a numeric entry dialog can issue: close without a result, or close with a value.
 */
package de.selmevio.core.ui.dialogs.sevNumericEntry

sealed class SevNumericEntryCommands {
  class DismissDialog : SevNumericEntryCommands()

  class CloseWithValue(val value: Float, val type: String?, val amountTax: Float?) :
    SevNumericEntryCommands()
}
