/*
 * Lists the closed set of commands the receipt result pager screen can emit to its view, so a when
 * over them can be exhaustive; some carry upload or navigation data.
 */
package de.selmevio.receipt.ui.receiptResultPager

sealed class ReceiptResultPagerCommands {

    class PopNav(val uploadSuccess: Boolean = false, val newPage: Boolean = false) : ReceiptResultPagerCommands()

    class NewPage : ReceiptResultPagerCommands()

    class UpdateDataSet(val nextSelectedIndex: Int) : ReceiptResultPagerCommands()

    class Upload(val path: String, val count: Int) : ReceiptResultPagerCommands()

    class NavigateReceiptResultEditor : ReceiptResultPagerCommands()

    class UploadForManualCreate : ReceiptResultPagerCommands()
}
