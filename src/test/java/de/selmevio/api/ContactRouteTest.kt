package de.selmevio.api

import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.ApiTestSupport.server
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.contacts.repository.contactList.IContactListRepository
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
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

/** Contact routes through the app's contact repositories. */
@RunWith(RobolectricTestRunner::class)
class ContactRouteTest {

    @Before fun login() { server; ApiTestSupport.login() }

    @After fun stop() = stopKoin()

    private fun create(name: String, categoryId: String): SevContact = runBlocking {
        val contact = SevContact(name = name, category = SevCategory(null).apply { sevId = categoryId })
        (repository<IContactCreateRepository>().saveContact(contact) as RequestResult.Success).data!!.objects
    }

    private fun names(categoryId: String?, text: String) = runBlocking {
        (repository<IContactListRepository>().getRange(0, 50, categoryId, text, null, null, null) as RequestResult.Success)
            .data.objects.map { it.name }
    }

    @Test
    fun createdContactIsFoundByTypeAndSearchText() {
        val name = "Kunde ${UUID.randomUUID()}"
        val saved = create(name, "3")

        assertEquals(listOf(name), names("3", name.takeLast(12)))
        assertEquals(emptyList<String?>(), names("2", name))
        assertTrue(saved.customerNumber!!.isNotEmpty())
    }

    @Test
    fun contactNamedAsSupplierIsNotDeleted() {
        val supplier = create("Lieferant ${UUID.randomUUID()}", "2")
        val voucher = SevVoucher(creditDebit = SevVoucher.TYPE_EXPENSE, status = SevVoucher.STATUS_PENDING, supplier = supplier)
        assertTrue(runBlocking { repository<IReceiptCreateRepository>().saveVoucherManual("", voucher, emptyList(), false) })
        val free = create("Partner ${UUID.randomUUID()}", "4")

        val contacts = repository<IContactListRepository>()
        assertEquals(RequestResult.Success("EXISTING_REFERENCES"), runBlocking { contacts.delete(supplier.sevId) })
        assertEquals(RequestResult.Success("OK"), runBlocking { contacts.delete(free.sevId) })
        assertEquals(emptyList<String?>(), names(null, free.name!!))
    }
}
