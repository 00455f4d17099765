package de.selmevio.receipt

import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel.SevAmountType
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel.ReceiptValidationStates
import de.selmevio.receipt.ui.receiptList.ReceiptListViewModel
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the receipt jobs rest on: list paging, the save checks and the keypad's amount rules. */
@RunWith(RobolectricTestRunner::class)
class ReceiptRulesTest : ReceiptScreens() {

    @Test
    fun listLoadsPagesOfFiftyUntilTheEnd() {
        repeat(55) { receipt("P-$it") }
        val vm = repository<ReceiptListViewModel>()
        vm.currentAdvancedFilterSettings = ReceiptFilterSettings(null, null, null, "create")
        vm.receipts.observeForever {}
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
        assertEquals(setOf(ReceiptValidationStates.MISSING_SUPPLIER, ReceiptValidationStates.MISSING_RECEIPT_NO,
            ReceiptValidationStates.MISSING_AMOUNT), vm.doValidation().toSet())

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
        vm.setNewPosAmount(Triple(100f, SevAmountType.SEV_EXCL_TAX, 19f))
        assertEquals(119.0, vm.newPos.sumGross, 0.001)
        assertEquals(19.0, vm.newPos.sumTax, 0.001)
        vm.newPos = SevVoucher.SevVoucherPos("")
        vm.setNewPosAmount(Triple(107f, SevAmountType.SEV_INCL_TAX, 7f))
        assertEquals(100.0, vm.newPos.sumNet, 0.001)
        vm.newPos = SevVoucher.SevVoucherPos("")
        vm.setNewPosAmount(Triple(50f, SevAmountType.SEV_NO_TAX, 0f))
        assertEquals(50.0, vm.newPos.sumNet, 0.001)
        assertEquals(0.0, vm.newPos.sumTax, 0.001)
    }
}
