/*
 * Checks rules of the receipt view models directly, mostly without screens. These cover list
 * paging, the create view model's validation and keypad arithmetic, the accounting type choice on
 * an empty server table, scanned images after a rejected save, and unlinking a supplier. View
 * models come from repository<…>() and are driven by direct calls. LiveData that loads only while
 * observed is kept active with observeForever, and results are polled with waitFor.
 */
package de.selmevio.receipt

import android.graphics.Bitmap
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel.SevAmountType
import de.selmevio.receipt.helper.OrientedBitmap
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateCommands
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel.ReceiptValidationStates
import de.selmevio.receipt.ui.receiptList.ReceiptListViewModel
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings
import de.selmevio.stubs.server.Store
import de.selmevio.stubs.server.ref
import de.selmevio.stubs.server.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the receipt jobs rest on: list paging, the save checks and the keypad's amount rules. */
@RunWith(RobolectricTestRunner::class)
class ReceiptRulesTest : ReceiptScreens() {

    @Test
    fun listLoadsPagesOfFiftyUntilTheEnd() {
        // 55 receipts fill one page of 50 and a second page of 5.
        repeat(55) { receipt("P-$it") }
        val vm = repository<ReceiptListViewModel>()
        vm.currentAdvancedFilterSettings = ReceiptFilterSettings(null, null, null, "create")
        vm.receipts.observeForever {}
        // resetPage starts from the first page. The third load finds nothing more and must set
        // reachedEnd, and the final size check shows it added no rows.
        vm.resetPage()
        vm.loadNextPage()
        waitFor("the first page") { vm.receipts.value!!.data.size == 50 }
        vm.loadNextPage()
        waitFor("the second page") { vm.receipts.value!!.data.size == 55 }
        vm.loadNextPage()
        waitFor("the end") { vm.reachedEnd.value == true }
        assertEquals(55, vm.receipts.value!!.data.size)
    }

    @Test
    fun saveChecksNameEachMissingPart() {
        val vm = repository<ReceiptCreateViewModel>()
        // A fresh view model lacks supplier, receipt number and amount. The result is compared as
        // a set, so the order is not asserted here.
        assertEquals(setOf(ReceiptValidationStates.MISSING_SUPPLIER, ReceiptValidationStates.MISSING_RECEIPT_NO,
            ReceiptValidationStates.MISSING_AMOUNT), vm.doValidation().toSet())

        // With supplier and number given, a position of -10 without tax and an accounting type
        // created with no fields set leaves exactly two errors. They must come in this order:
        // accounting types first, then the negative sum.
        vm.setReceipt(SevVoucher(SevVoucher.TYPE_EXPENSE).apply { description = "N-1"; supplierNameAtSave = "Acme" })
        vm.setNewPosAmount(Triple(-10f, SevAmountType.SEV_NO_TAX, 0f))
        vm.setAccountingType(SevAccountingType())
        vm.addNewPosToReceipt()
        assertEquals(listOf(ReceiptValidationStates.MISSING_ACCOUNTING_TYPES, ReceiptValidationStates.SUM_NEGATIVE), vm.doValidation())
    }

    @Test
    fun keypadAmountsGiveNetGrossAndTax() {
        val vm = repository<ReceiptCreateViewModel>()
        vm.setContact(SevContact(name = "Acme"))
        // 100 excluding 19 % tax gives gross 119 and tax 19. 107 including 7 % gives net 100. 50
        // without tax keeps net 50 and tax 0.
        vm.setNewPosAmount(Triple(100f, SevAmountType.SEV_EXCL_TAX, 19f))
        assertEquals(119.0, vm.newPos.sumGross, 0.001)
        assertEquals(19.0, vm.newPos.sumTax, 0.001)
        // A fresh position is set between cases, so sums from the previous case cannot carry over.
        vm.newPos = SevVoucher.SevVoucherPos("")
        vm.setNewPosAmount(Triple(107f, SevAmountType.SEV_INCL_TAX, 7f))
        assertEquals(100.0, vm.newPos.sumNet, 0.001)
        vm.newPos = SevVoucher.SevVoucherPos("")
        vm.setNewPosAmount(Triple(50f, SevAmountType.SEV_NO_TAX, 0f))
        assertEquals(50.0, vm.newPos.sumNet, 0.001)
        assertEquals(0.0, vm.newPos.sumTax, 0.001)
    }

    @Test
    fun noAccountingTypesOnTheServerGiveAnEmptyChoice() {
        // The stub server's store is shared through StubServer.shared(). The rows are copied and
        // put back in finally, so later tests still find accounting types.
        val types = server.store.table("AccountingType")
        val kept = types.toList()
        types.clear()
        try {
            val vm = repository<AccountingTypeSelectionViewModel>()
            vm.accountingTypes.observeForever {}
            waitFor("the empty choice") { vm.accountingTypes.value?.isEmpty() == true }
        } finally {
            types.addAll(kept)
        }
    }

    @Test
    fun aSaveThatFailsItsChecksKeepsTheScannedImages() {
        val page = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        // One scanned page is pushed into the module data before the create view model is fetched.
        repository<IReceiptModuleData>().scannedReceipts.push(OrientedBitmap(page, page, "scan-1.jpg", "scan-1-orig.jpg", 0))
        val vm = repository<ReceiptCreateViewModel>()
        // The receipt is otherwise empty, so this non-draft save fails validation and ends with an
        // InputValidated command listing error fields.
        vm.saveReceipt(draftState = false)
        vm.doSaveReceipt()
        waitFor("the failed checks") { (vm.command.value as? ReceiptCreateCommands.InputValidated)?.errorFields?.isNotEmpty() == true }
        // The rejected save must leave the one scanned page in place.
        assertEquals(listOf("scan-1.jpg"), repository<IReceiptModuleData>().scannedReceipts.map { it.imgPath })
    }

    @Test
    fun aLinkedSupplierReplacedByAFreeNameIsUnlinkedOnSave() {
        val id = receipt("RS-1")
        val contactId = server.store.newId()
        // Creates a contact row owned by client 1 and links it as the voucher's supplier directly
        // in the server store.
        server.store.table("Contact").add(Store.ref("Contact", contactId).apply {
            addProperty("name", "Linked GmbH"); add("sevClient", Store.ref("SevClient", "1"))
        })
        vouchers().first { it.s("id") == id }.add("supplier", Store.ref("Contact", contactId))
        val vm = repository<ReceiptCreateViewModel>()
        vm.receiptId = id
        // Both loads are needed for editing. The wait covers the receipt, its contact and the one
        // position that the receipt helper saves.
        vm.loadReceiptForEdit()
        vm.loadReceiptPosForEdit()
        waitFor("the receipt with its supplier") {
            vm.getReceipt().value?.sevId == id && vm.getReceiptContact().value?.sevId == contactId && vm.getReceiptPos().value?.size == 1
        }
        // Replaces the linked contact with a SevContact built from a name only.
        vm.setContact(SevContact(name = "Walk-in"))
        vm.doSaveReceipt()
        waitFor("the saved name") { vouchers().first { it.s("id") == id }.s("supplierNameAtSave") == "Walk-in" }
        // The saved voucher keeps the name in supplierNameAtSave and no longer references the
        // contact.
        assertNull(vouchers().first { it.s("id") == id }.ref("supplier"))
    }
}
