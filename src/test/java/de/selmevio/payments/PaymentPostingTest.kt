/*
 * Checks MapPaymentViewModel posting rules against the stub server's stored vouchers. receipt
 * saves a pending 119.00 expense with a unique description and finds its server row. It returns a
 * SevVoucher carrying that row's id and the gross, as the payment screens get it. post builds a
 * fresh view model for each posting, sets its fields directly, runs mapPayment and returns the
 * resulting command. stored reads the row back so tests can check paidAmount and status.
 */
package de.selmevio.payments

import android.os.Looper
import de.selmevio.api.ApiTestSupport
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import de.selmevio.payments.ui.mapPayment.MapPaymentCommands
import de.selmevio.payments.ui.mapPayment.MapPaymentViewModel
import de.selmevio.payments.ui.mapPayment.MapPaymentViewModel.MapPaymentValidationStates
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.stubs.server.StubServer
import de.selmevio.stubs.server.d
import de.selmevio.stubs.server.s
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The posting rules of a receipt's payment: a difference left open needs a reason, and the booking reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PaymentPostingTest {

    private val server = StubServer.shared()

    @Before fun login() { ApiTestSupport.login() }

    @After fun stop() = stopKoin()

    /** A 119.00 expense on the server, as the receipt detail hands it to the payment screens. */
    private fun receipt(): SevVoucher = runBlocking {
        // A random description makes the new row findable in the shared Voucher table, which keeps
        // rows from other tests.
        val description = UUID.randomUUID().toString()
        val pos = SevVoucher.SevVoucherPos(comment = null, sum = 119f, taxRate = 19.0, accountingType = SevAccountingType().apply { sevId = "201" })
        repository<IReceiptCreateRepository>().saveVoucherManual("", SevVoucher(creditDebit = SevVoucher.TYPE_EXPENSE,
            status = SevVoucher.STATUS_PENDING, description = description), listOf(pos), false)
        val stored = server.store.table("Voucher").last { it.s("description") == description }
        // Only the server id and the gross are set on this object; post reads amountOpen from it.
        SevVoucher(creditDebit = SevVoucher.TYPE_EXPENSE, description = description).apply { sevId = stored.s("id"); sumGross = 119.0 }
    }

    /** Posts [amount] from the cash register (offline: the difference is open amount minus amount) and returns the command. */
    private fun post(receipt: SevVoucher, amount: Float, reason: String?): MapPaymentCommands {
        val vm = MapPaymentViewModel(repository<ICheckAccountRepository>())
        vm.currentCheckAccountId = "1"
        vm.receipt.value = receipt
        vm.postingAmount = amount
        // For the 119.00 receipt and a posting of 100, the difference is 19.
        vm.diffAmount.value = receipt.amountOpen.toFloat() - amount
        reason?.let { vm.setDiffReason(it) }
        // join waits for the posting job; idling then delivers what it posted to the main thread.
        runBlocking { vm.mapPayment().join() }
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails the test if no command was issued.
        return vm.command.value!!
    }

    private fun stored(receipt: SevVoucher) = server.store.table("Voucher").single { it.s("id") == receipt.sevId }

    @Test
    fun aDifferenceNeedsAReasonBeforeAnythingIsBooked() {
        val receipt = receipt()
        val refused = post(receipt, 100f, null)
        assertEquals(listOf(MapPaymentValidationStates.MISSING_DIFF_REASON), (refused as MapPaymentCommands.InputValidated).errorFields)
        // The refused posting left the stored paidAmount at 0.
        assertEquals(0.0, stored(receipt).d("paidAmount"), 0.0)

        // With a reason, the same 100 posting goes through.
        assertTrue(post(receipt, 100f, "CB") is MapPaymentCommands.PaymentMapped)
        // a reason books the rest off as well: the receipt is paid
        assertEquals(100.0, stored(receipt).d("paidAmount"), 0.001)
        assertEquals(SevVoucher.STATUS_PAID, stored(receipt).s("status"))
    }

    @Test
    fun aDifferenceThatRoundsToZeroIsBookedWithoutReason() {
        val receipt = receipt()
        // 119 − 118.996 = 0.004, which rounds to zero at cents, so no reason is needed and the
        // stored paidAmount is 119 within 0.001.
        assertTrue(post(receipt, 118.996f, null) is MapPaymentCommands.PaymentMapped)
        assertEquals(119.0, stored(receipt).d("paidAmount"), 0.001)
        assertEquals(SevVoucher.STATUS_PAID, stored(receipt).s("status"))
    }
}
