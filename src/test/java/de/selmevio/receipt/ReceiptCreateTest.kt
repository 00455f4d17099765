/*
 * Tests the receipt create screen as the FAB opens it, and a draft opened from the list. They use
 * the base class's activity, screen, wait and store helpers. Positions are added with the keypad's
 * view model and the accounting-type sheet. The tests save and then check the vouchers and
 * positions in the server's store.
 */
package de.selmevio.receipt

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryFragment
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionFragment
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragment
import de.selmevio.receipt.ui.receiptList.ReceiptListFragment
import de.selmevio.stubs.server.d
import de.selmevio.stubs.server.s
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The create screen as the FAB opens it, and a draft opened from the list. */
@RunWith(RobolectricTestRunner::class)
class ReceiptCreateTest : ReceiptScreens() {

    /**
     * Taps the FAB's create entry and waits for the create screen.
     */
    private fun openCreate(): ReceiptCreateFragment {
        activity.binding.actionReceiptCreateTextView.performClick()
        return screen<ReceiptCreateFragment>()
    }

    /** Types [digits] on the keypad (cents last), then picks the first accounting type of the sheet. */
    private fun ReceiptCreateFragment.addPosition(digits: String) {
        binding.amountAddButton.performClick()
        val keypad = screen<SevNumericEntryFragment>()
        // Uses the keypad fragment's own view model, so the keys are tapped without laying out the
        // keypad. For example, "11900" is typed as 119.00 and "2380" as 23.80.
        val pad = ViewModelProvider(keypad)[SevNumericEntryViewModel::class.java]
        digits.forEach { pad.numKeyTapped(it.toString()) }
        pad.continueTapped()
        val sheet = screen<AccountingTypeSelectionFragment>()
        val rv = sheet.requireView().findViewById<RecyclerView>(R.id.accountingTypes_RecyclerView)
        // The sheet must offer more than two accounting types before a row is picked.
        waitFor("the accounting types") { (rv.adapter?.itemCount ?: 0) > 2 }
        // The sheet has not been laid out in the test, so it is measured and laid out at 1080 px
        // wide. Without this the RecyclerView has no children to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 3000)
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.accountingTypeName_TextView) }.first { it != null }.performClick()
        // Waits until the create screen is back on top, which ends the position.
        screen<ReceiptCreateFragment>()
    }

    @Test
    fun receiptWithSupplierAndTwoPositionsIsSavedOnTheServer() {
        val create = openCreate()
        // Broadcasts a contact selection on the broker; the saved voucher must carry this supplier
        // name.
        ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, SevContact(name = "Acme Supplies"))
        create.binding.receiptNoTextfield.editText!!.setText("RC-1")
        create.addPosition("11900")
        create.addPosition("2380")
        // Both positions must be in the view model before saving, otherwise the save could miss
        // the second one.
        waitFor("two positions") { create.vm.getReceiptPos().value!!.size == 2 }

        create.binding.saveReceiptButton.performClick()
        // The receipt number entered on the screen is looked up in the store as the voucher's
        // description.
        waitFor("the saved receipt") { vouchers().any { it.s("description") == "RC-1" } }
        val saved = vouchers().first { it.s("description") == "RC-1" }
        assertEquals("Acme Supplies", saved.s("supplierNameAtSave"))
        assertEquals(SevVoucher.STATUS_PENDING, saved.s("status"))
        // Sorted, so the check does not depend on the order the server keeps the positions in:
        // 23.80 first, then 119.00.
        val gross = positionsOf(saved.s("id")).map { it.d("sumGross") }.sorted()
        assertEquals(2, gross.size)
        assertEquals(23.8, gross[0], 0.001)
        assertEquals(119.0, gross[1], 0.001)
    }

    @Test
    fun savingWithoutPositionAsksEditOrDraftAndDraftIsSaved() {
        val create = openCreate()
        create.binding.receiptNoTextfield.editText!!.setText("RC-2")
        create.binding.saveReceiptButton.performClick()
        // With no position, the save asks a question; confirm() accepts it, and the test expects a
        // draft as the result.
        confirm()
        waitFor("the draft") { vouchers().any { it.s("description") == "RC-2" } }
        assertEquals(SevVoucher.STATUS_DRAFT, vouchers().first { it.s("description") == "RC-2" }.s("status"))
    }

    @Test
    fun draftOpenedFromTheListIsChangedOnTheServer() {
        // Puts a draft on the server before the list loads, so the list is expected to show it as
        // its only receipt.
        val id = receipt("RC-3", SevVoucher.STATUS_DRAFT)
        activity.binding.navReceiptTextView.performClick()
        val list = screen<ReceiptListFragment>()
        waitFor("the draft") { list.vm.receipts.value!!.data.size == 1 }
        // Calls the list's navigation directly with the loaded receipt, without tapping a row.
        list.vm.navigateReceiptDetail(list.vm.receipts.value!!.data.first())
        val edit = screen<ReceiptCreateFragment>()
        // Waits until the editor holds this draft and its single position, so the save does not
        // overwrite it with an empty form.
        waitFor("the loaded draft") { edit.vm.getReceipt().value?.sevId == id && edit.vm.getReceiptPos().value!!.size == 1 }
        edit.binding.receiptNoTextfield.editText!!.setText("RC-3b")
        edit.binding.saveReceiptButton.performClick()
        waitFor("the change") { vouchers().first { it.s("id") == id }.s("description") == "RC-3b" }
        // The position count stays at one, so the change does not add or lose positions.
        assertEquals(1, positionsOf(id).size)
    }
}
