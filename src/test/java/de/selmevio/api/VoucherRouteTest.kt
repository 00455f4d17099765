/*
 * Checks the voucher routes of the test server through the app's receipt repositories. A test
 * creates a voucher with positions, finds it again by a full-text search on its unique description
 * and loads its positions by id. The edit test saves the same voucher again with a position
 * flagged for delete. Each description starts with MARKER, so the cleanup after each test can find
 * and remove the vouchers.
 */
package de.selmevio.api

import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.ApiTestSupport.server
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.SevVoucher.SevVoucherPos
import de.selmevio.api.http.RequestResult
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.receipt.repository.receiptDetail.IReceiptDetailRepository
import de.selmevio.receipt.repository.receiptList.IReceiptListRepository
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

/** Voucher routes through the app's receipt repositories. */
@RunWith(RobolectricTestRunner::class)
class VoucherRouteTest {

    /**
     * Reading server first creates the shared server before the login.
     */
    @Before fun login() { server; ApiTestSupport.login() }

    @After fun stop() {
        ApiTestSupport.removeVouchers(MARKER)
        stopKoin()
    }

    /**
     * All positions use 19 % tax, so a gross of 119 gives 100 net and 23.8 gives 20.
     */
    private fun position(gross: Float, accountingTypeId: String) =
        SevVoucherPos(comment = "Position", sum = gross, taxRate = 19.0, accountingType = SevAccountingType().apply { sevId = accountingTypeId })

    /**
     * single() fails the test unless the search returns exactly one voucher. The random UUID in
     * each description keeps other vouchers out of the result.
     */
    private fun find(description: String): SevVoucher = runBlocking {
        (repository<IReceiptListRepository>().getFiltered(fullText = description, offset = 0, limit = 10) as RequestResult.Success).data.objects.single()
    }

    private fun positions(id: String) = runBlocking {
        (repository<IReceiptDetailRepository>().loadReceiptPositions(id) as RequestResult.Success).data
    }

    @Test
    fun savedVoucherComesBackWithItsPositions() {
        // MARKER ties the voucher to the cleanup in stop. The UUID makes the search in find hit
        // only this voucher.
        val description = "$MARKER ${UUID.randomUUID()}"
        val voucher = SevVoucher(creditDebit = SevVoucher.TYPE_EXPENSE, status = SevVoucher.STATUS_PENDING, description = description)
        assertTrue(runBlocking {
            repository<IReceiptCreateRepository>().saveVoucherManual("", voucher, listOf(position(119f, "201"), position(23.8f, "202")), false)
        })

        val saved = find(description)
        val stored = positions(saved.sevId!!)
        assertEquals(listOf("201", "202"), stored.map { it.accountingType!!.sevId })
        // The server derives the net sums from gross and tax rate: 119 / 1.19 = 100 and 23.8 /
        // 1.19 = 20.
        assertEquals(listOf(100.0, 20.0), stored.map { it.sumNet })
        // Gross total is 119 + 23.8 = 142.8.
        assertEquals(142.8, saved.sumGross, 0.001)
    }

    @Test
    fun editRemovesPositionsMarkedForDelete() {
        val description = "$MARKER ${UUID.randomUUID()}"
        val create = repository<IReceiptCreateRepository>()
        // Saved with false, like a new voucher. The second save below passes true for the voucher
        // that now exists.
        runBlocking { create.saveVoucherManual("", SevVoucher(creditDebit = SevVoucher.TYPE_EXPENSE, description = description), listOf(position(119f, "201"), position(11.9f, "203")), false) }
        val saved = find(description)
        val stored = positions(saved.sevId!!)
        // Only the flag is set. The position stays in the list that is handed to the save.
        stored.last().forDelete = true

        assertTrue(runBlocking { create.saveVoucherManual("", saved, stored, true) })
        assertEquals(listOf("201"), positions(saved.sevId!!).map { it.accountingType!!.sevId })
        // After removing the 11.9 position, the total falls from 130.9 to the remaining 119.
        assertEquals(119.0, find(description).sumGross, 0.001)
    }

    private companion object {
        const val MARKER = "VoucherRouteTest"
    }
}
