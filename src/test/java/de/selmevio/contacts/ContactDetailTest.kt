/*
 * Drives the contact detail screen under Robolectric. Each test first seeds contacts, and
 * sometimes a voucher, through the app's repositories, then reaches the screen by tapping the
 * contact's row in the list. It then taps views and checks either the intents the activity starts
 * or the rows the stub server stores. openDetail and openMenu are the entry paths. openMenuAgain
 * reopens the menu from a detail screen that is already current, so it only works once a previous
 * menu action has led back to that screen.
 */
package de.selmevio.contacts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.content.FileProvider
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.contacts.ui.contactCreate.ContactCreateFragment
import de.selmevio.contacts.ui.contactDetail.ContactDetailFragment
import de.selmevio.contacts.ui.contactDetail.addContactPrice.AddContactPriceFragment
import de.selmevio.contacts.ui.contactDetail.menu.ContactDetailMenuFragment
import de.selmevio.contacts.ui.contactDocuments.ContactDocumentsFragment
import de.selmevio.contacts.ui.contactFeed.ContactFeedFragment
import de.selmevio.contacts.ui.contactList.ContactListFragment
import de.selmevio.contacts.ui.contactMerge.ContactMergeFragment
import de.selmevio.core.ui.components.SevButton
import de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchFragment
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.stubs.server.d
import de.selmevio.stubs.server.ref
import de.selmevio.stubs.server.s
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A contact's detail screen, its receipts and feed, and its menu. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailTest : ContactsScreens() {

    /** Opens the list and taps the contact's row, as a user reaches the detail screen. */
    private fun openDetail(c: SevContact): ContactDetailFragment {
        // Enters through the global contacts action, so the list loads its first page from the
        // stub server just as it would on a real run.
        activity.navContactsGlobal()
        val list = screen<ContactListFragment>()
        // The adapter stays empty until the first page arrives, so the row position can only be
        // looked up after this wait.
        waitFor("the row") { list.binding.sevContactsRecyclerView.adapter!!.itemCount > 0 }
        // The position is taken from the view model's data rather than from row texts, so it
        // follows the adapter's order. indexOfFirst yields -1 for a contact that is not listed,
        // and the list lookup on the next line then throws.
        val position = list.vm.contacts.value!!.data.indexOfFirst { it.sevId == c.sevId }
        // rows() measures and lays out the list first so that child views exist. The click goes to
        // main_ConstraintLayout inside the row, not to the row view itself.
        rows(list.binding.sevContactsRecyclerView)[position].findViewById<android.view.View>(R.id.main_ConstraintLayout).performClick()
        val detail = screen<ContactDetailFragment>()
        // The fragment is shown before its contact is loaded. Waiting for a non-null contact and
        // then settling lets the bound texts catch up before any assertion reads them.
        waitFor("the contact") { detail.vm.contact.value != null }
        settle()
        return detail
    }

    /**
     * The return type lets screen() infer the menu fragment type and wait until it is the current
     * fragment.
     */
    private fun openMenu(c: SevContact): ContactDetailMenuFragment {
        openDetail(c).binding.contactBottomMenuButton.performClick()
        return screen()
    }

    /**
     * A menu entry is found by id in the menu's own view. The platform type from findViewById
     * means an id that is not in the menu fails here with a NullPointerException.
     */
    private fun ContactDetailMenuFragment.tap(id: Int) = requireView().findViewById<TextView>(id).performClick()

    @Test
    fun theDetailShowsTheContactAndStartsACall() {
        // The contact helper stores every street with zip 10115 and city Berlin. That is why the
        // address text is expected to start with the street, a newline and "10115 Berlin". The
        // phone text keeps its inner space.
        val c = contact(surename = "Anna", familyname = "Meyer", phone = "030 123", mail = "anna@example.org", street = "Hauptstr. 1")
        val b = openDetail(c).binding
        assertEquals("Anna Meyer", b.contactNameTextView.text.toString())
        assertEquals("030 123", b.contactPhoneTextView.text.toString())
        assertEquals("anna@example.org", b.contactMailTextView.text.toString())
        assertTrue(b.contactAddressTextView.text.toString().startsWith("Hauptstr. 1\n10115 Berlin"))
        // The receipts counter fills after a separate load, so the test waits for non-empty text.
        // With no vouchers saved it must equal the formatted string with a count of 0.
        waitFor("the counters") { b.contactReceiptsItem.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.contact_details_receipts, 0), b.contactReceiptsItem.text.toString())

        // nextStartedActivity removes the intent from the shadow's queue, so later checks only see
        // intents started after this one. The dial URI carries the phone number with its space
        // unchanged.
        b.contactPhoneImageView.performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals(Uri.parse("tel:030 123"), call.data)
    }

    @Test
    fun theContactsReceiptsAndFeedAreListed() {
        // The contact is a supplier because the voucher below points at it through its supplier
        // field.
        val c = contact(name = "Supply GmbH", type = SevContact.TYPE_SUPPLIER)
        // The voucher is saved before the screen opens, so the documents list finds it on its
        // first load.
        runBlocking {
            // The supplier is a bare SevContact carrying only the id, which is enough to reference
            // the stored contact.
            val voucher = SevVoucher(creditDebit = SevVoucher.TYPE_EXPENSE, status = SevVoucher.STATUS_PAID, voucherDate = Date(), description = "RE-77")
                .apply { supplier = SevContact().apply { sevId = c.sevId } }
            // The voucher has a single position with sum 119, tax rate 19.0 and accounting type id
            // 202.
            val pos = SevVoucher.SevVoucherPos(comment = null, sum = 119f, taxRate = 19.0, accountingType = SevAccountingType().apply { sevId = "202" })
            repository<IReceiptCreateRepository>().saveVoucherManual("", voucher, listOf(pos), false)
        }
        val detail = openDetail(c)
        // The receipts item opens the documents screen. Exactly one row is expected there, and its
        // texts must include the voucher's description.
        detail.binding.contactReceiptsItem.performClick()
        val docs = screen<ContactDocumentsFragment>()
        waitFor("the receipt") { docs.binding.sevDocumentsRecyclerView.adapter?.itemCount == 1 }
        assertTrue(texts(rows(docs.binding.sevDocumentsRecyclerView)[0]).contains("RE-77"))

        // Popping the back stack returns to the same detail screen, which is then used to reach
        // the feed.
        nav.popBackStack()
        val back = screen<ContactDetailFragment>()
        // the feed button is bound but has no field: it is the screen's one Button
        buttons(back.binding.root).single().performClick()
        val feed = screen<ContactFeedFragment>()
        // The adapter may still be null before the feed binds it, so a null adapter counts as zero
        // rows until the feed has content.
        waitFor("the feed") { (feed.binding.sevContactFeedRecyclerView.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun theMenuEditsSharesAndUploads() {
        val c = contact(name = "Menu GmbH")
        // The PDF is produced asynchronously, so the test peeks until the chooser appears. The
        // intent wrapped inside the chooser must carry the PDF MIME type.
        openMenu(c).tap(R.id.sev_action_pdf_download)
        waitFor("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("application/pdf", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)

        // Settling lets the share flow finish before the menu is opened a second time.
        settle()
        val menu = openMenuAgain()
        val file = File(activity.cacheDir, "note.txt").apply { writeText("hello") }
        // The URI uses the app's FileProvider authority, so the upload code reads the file as a
        // content URI just as it would from a picker.
        val uri = FileProvider.getUriForFile(activity, "de.selmevio.sevdeskgo.fileprovider", file)
        // Any for-result starts left over from earlier steps are popped until the queue is empty.
        // This way the peek below can only see the file picker.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        menu.tap(R.id.sev_action_file_upload_contact)
        waitFor("the file picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The shadow delivers RESULT_OK with the file's URI as data, standing in for the user's
        // choice in the picker.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The upload is checked in the stub store under the key "Contact/" plus the contact id,
        // where exactly one document must be listed.
        waitFor("the upload") { server.store.documents["Contact/${c.sevId}"]?.size == 1 }

        // Edit opens the create screen for the existing contact. Its name field must show the
        // stored company name once the view model holds that contact.
        openMenuAgain().tap(R.id.sev_action_edit_contact)
        val edit = screen<ContactCreateFragment>()
        waitFor("the loaded contact") { edit.vm.contact.value?.sevId == c.sevId }
        assertEquals("Menu GmbH", edit.binding.contactNameTextfield.editText!!.text.toString())
    }

    @Test
    fun mergingLeavesOneContactOnTheServer() {
        val master = contact(name = "Keep GmbH")
        // The slave has a phone number so the test can later check that its communication way is
        // moved to the master.
        val slave = contact(name = "Double GmbH", phone = "040 1")
        openMenu(master).tap(R.id.sev_action_merge_contact)
        val merge = screen<ContactMergeFragment>()
        // The merge screen loads the master itself; choosing a slave before that load finishes
        // would race it.
        waitFor("the master") { merge.vm.masterContact.value != null }

        // Clicking the slave field's edit text opens the supplier search, whose views come from
        // the core module's R.
        merge.binding.contactSlaveTextfield.editText!!.performClick()
        val search = screen<SevSupplierSearchFragment>()
        search.requireView().findViewById<android.widget.EditText>(de.selmevio.core.R.id.supplier_search_input).setText("Double")
        waitFor("the search result") { search.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(de.selmevio.core.R.id.supplier_recyclerView).adapter!!.itemCount > 0 }
        // The result row is chosen by its texts rather than by position, because the search may
        // return rows in any order.
        rows(search.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(de.selmevio.core.R.id.supplier_recyclerView)).first { texts(it).contains("Double GmbH") }
            .findViewById<TextView>(de.selmevio.core.R.id.supplierName_TextView).performClick()
        waitFor("the chosen contact") { merge.vm.slaveContact.value?.sevId == slave.sevId }

        // After the merge only the master must remain on the server. The phone row that belonged
        // to the slave must now reference the master, and the app must return to a detail screen.
        merge.binding.mergeContactsButton.performClick()
        waitFor("the merge") { contacts().none { it.s("id") == slave.sevId } }
        assertEquals(listOf(master.sevId), contacts().map { it.s("id") })
        assertEquals(master.sevId, server.store.table("CommunicationWay").first { it.s("value") == "040 1" }.ref("contact"))
        screen<ContactDetailFragment>()
    }

    @Test
    fun theMailButtonOpensAMailToTheContact() {
        val c = contact(surename = "Anna", familyname = "Meyer", mail = "anna@example.org")
        // The mail intent uses ACTION_SENDTO with a bare "mailto:" URI. The address travels only
        // in the EXTRA_EMAIL array, which must hold exactly that one entry.
        openDetail(c).binding.contactMailImageView.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertEquals(listOf("anna@example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun mergingWhenTheMasterCouldNotBeLoadedReportsAFailure() {
        val master = contact(name = "Gone GmbH")
        val slave = contact(name = "Double GmbH")
        // The menu is opened while the master still exists, so the merge action carries a valid
        // id.
        val menu = openMenu(master)
        // deleted elsewhere meanwhile
        contacts().removeIf { it.s("id") == master.sevId }
        menu.tap(R.id.sev_action_merge_contact)
        // Unlike the successful merge, there is no wait for the master here, because its load can
        // no longer succeed.
        val merge = screen<ContactMergeFragment>()
        merge.binding.contactSlaveTextfield.editText!!.performClick()
        val search = screen<SevSupplierSearchFragment>()
        search.requireView().findViewById<android.widget.EditText>(de.selmevio.core.R.id.supplier_search_input).setText("Double")
        val results = search.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(de.selmevio.core.R.id.supplier_recyclerView)
        waitFor("the search result") { results.adapter!!.itemCount > 0 }
        rows(results).first { texts(it).contains("Double GmbH") }.findViewById<TextView>(de.selmevio.core.R.id.supplierName_TextView).performClick()
        waitFor("the chosen contact") { merge.vm.slaveContact.value?.sevId == slave.sevId }

        merge.binding.mergeContactsButton.performClick()
        // The failure appears as an error on the slave field with the
        // contact_merge_error_company_in_person text. The merge button's state returns to DEFAULT,
        // and the slave stays stored.
        waitFor("the failure") { merge.binding.contactSlaveTextfield.error?.toString() == activity.getString(R.string.contact_merge_error_company_in_person) }
        assertEquals(SevButton.State.DEFAULT, merge.vm.mergeContactsState.value)
        assertTrue(contacts().any { it.s("id") == slave.sevId })
    }

    @Test
    fun aCustomerPriceIsStoredWithNetAndGross() {
        val c = contact(name = "Price GmbH")
        // The test searches with the first four characters of the first stored part's name;
        // take(4) keeps the whole name when it is shorter.
        val part = server.store.table("Part").first()
        openMenu(c).tap(R.id.sev_action_contact_price)
        val sheet = screen<AddContactPriceFragment>()
        sheet.binding.customerPartAddButton.performClick()
        sheet.binding.partSearchEditText.setText(part.s("name")!!.take(4))
        waitFor("the parts") { (sheet.binding.partsRecyclerView.adapter?.itemCount ?: 0) > 0 }
        // The first result row need not be the part taken above, so later checks use the view
        // model's selectedPart rather than that part.
        rows(sheet.binding.partsRecyclerView)[0].performClick()
        waitFor("the chosen part") { sheet.vm.selectedPart.value?.sevId != null }
        waitFor("the part's name") { sheet.binding.productNameTextView.text.toString() == sheet.vm.selectedPart.value!!.name }

        // Whether the entered 100 is stored as the net or the gross price depends on the client's
        // showNet flag.
        sheet.binding.customerPartPriceTextfield.editText!!.setText("100")
        sheet.binding.saveAddressButton.performClick()
        waitFor("the stored price") { rowsOf("PartContactPrice", c.sevId).isNotEmpty() }
        val price = rowsOf("PartContactPrice", c.sevId).single()
        assertEquals(sheet.vm.selectedPart.value!!.sevId, price.ref("part"))
        val client = sheet.vm.sevClient
        // rate is the tax factor. With a default tax rate of 19 it is 1.19, so showNet "1" expects
        // gross 119.0, and otherwise net 100 / 1.19 ≈ 84.03 within 0.01.
        val rate = client.defaultTaxRate!!.toDouble() / 100 + 1
        if (client.showNet == "1") {
            assertEquals(100.0, price.d("priceNet"), 0.001); assertEquals(100.0 * rate, price.d("priceGross"), 0.01)
        } else {
            assertEquals(100.0, price.d("priceGross"), 0.001); assertEquals(100.0 / rate, price.d("priceNet"), 0.01)
        }
    }

    /**
     * Collects Buttons depth-first in child order. A Button is matched before the ViewGroup case,
     * and views of any other kind contribute nothing.
     */
    private fun buttons(v: android.view.View): List<android.widget.Button> = when (v) {
        is android.widget.Button -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This works only while the detail screen is current, because screen<ContactDetailFragment>()
     * waits for exactly that.
     */
    private fun openMenuAgain(): ContactDetailMenuFragment {
        screen<ContactDetailFragment>().binding.contactBottomMenuButton.performClick()
        return screen()
    }
}
