/*
 * Drives the contact create and edit screen under Robolectric, the way a user would. It opens the
 * screen from the main screen's action or through the edit navigation, fills fields, and works the
 * address, payment data, payment conditions, more data and organisation sheets. After saving, each
 * test checks the contact, ContactAddress and CommunicationWay rows that the test server's store
 * holds. Some tests change that store directly first, to bring about refusals, missing rows or odd
 * stored values. An edit of an already saved contact must wait for the earlier screen to close,
 * which openEdit does before it navigates.
 */
package de.selmevio.contacts

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.gson.JsonArray
import de.selmevio.api.ApiTestSupport.repository
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWayKey
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.contacts.ui.contactCreate.ContactCreateFragment
import de.selmevio.contacts.ui.contactCreate.addAddress.AddAddressFragment
import de.selmevio.contacts.ui.contactCreate.more.ContactMoreFragment
import de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsFragment
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataFragment
import de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchFragment
import de.selmevio.stubs.server.d
import de.selmevio.stubs.server.ref
import de.selmevio.stubs.server.s
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating and editing a contact with its sub-sheets, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ContactCreateTest : ContactsScreens() {

    /** The create screen as the main screen's "create contact" action opens it. */
    private fun openCreate(): ContactCreateFragment {
        // The screen counts as ready only once its view model holds a contact with a customer
        // number, so the test can later compare that number with the stored one.
        activity.viewmodel.actionContactCreate()
        return screen<ContactCreateFragment>().also { f -> waitFor("the new contact") { f.vm.contact.value?.customerNumber != null } }
    }

    /** The same screen for an existing contact, as the detail menu's "edit" opens it. */
    private fun openEdit(c: SevContact): ContactCreateFragment {
        // a saved screen closes itself half a second after saving
        waitFor("the previous screen to close") { current() !is ContactCreateFragment }
        // The contactId argument is the contact's sevId. Waiting until the loaded contact has that
        // same id keeps the test from typing before the fields are filled.
        nav.navigate(de.selmevio.sevdeskgo.R.id.action_global_action_contact_create_nav_graph, bundleOf("contactId" to c.sevId))
        return screen<ContactCreateFragment>().also { f -> waitFor("the contact") { f.vm.contact.value?.sevId == c.sevId } }
    }

    private fun ContactCreateFragment.save() {
        // Every test calls settle after this click and then waits for or asserts the outcome.
        binding.saveContactButton.performClick()
        settle()
    }

    /**
     * A view that is null or not an EditText fails the cast and so fails the test.
     */
    private fun edit(v: View?, text: String) = (v as android.widget.EditText).setText(text)

    /**
     * Reads the notification banner's text, which the error tests compare with the save error
     * string.
     */
    private fun ContactCreateFragment.shownNotice() = binding.notification.binding.notificationBodyTextView.text.toString()

    @Test
    fun aNewPersonIsStoredWithAddressPhoneAndPaymentData() {
        val create = openCreate()
        // Captured before saving, so it can be compared with the customerNumber stored on the
        // server.
        val number = create.vm.contact.value!!.customerNumber
        edit(create.binding.contactFirstnameTextfield.editText, "Anna")
        edit(create.binding.contactLastnameTextfield.editText, "Meyer")
        edit(create.binding.contactPhoneTextfield.editText, "030 555")

        create.binding.addressAddButton.performClick()
        val address = screen<AddAddressFragment>()
        // The zip field is filled only after countries and zip codes have loaded, because the city
        // is taken from that zip list.
        waitFor("the countries and zip codes") { address.vm.currentAddress.value?.country != null && address.vm.zipCodes.value?.isNotEmpty() == true }
        edit(address.binding.addressStreetTextfield.editText, "Hauptstr. 1")
        edit(address.binding.addressZipEdittext, "10115")
        // The city is never typed. The test waits for the sheet to fill it in from the zip code.
        waitFor("the city from the zip file") { address.binding.addressCityEdittext.text.toString() == "Berlin" }
        address.binding.saveAddressButton.performClick()
        // The new address shows up as a row in the create screen's address adapter, which is read
        // from the fragment kept in create.
        waitFor("the address row") { create.contactAddressItemAdapter!!.itemCount == 1 }
        // Returns to the create screen before the payment sheet is opened.
        screen<ContactCreateFragment>()

        create.binding.paymentInfoAddButton.performClick()
        val payment = screen<EditPaymentDataFragment>()
        edit(payment.binding.bankAccountEdittext, "DE89370400440532013000")
        edit(payment.binding.bankNumberTextfield.editText, "COBADEFFXXX")
        // The payment sheet's save button carries the same binding name as the address sheet's.
        payment.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()

        create.save()
        waitFor("the stored contact") { contacts().any { it.s("familyname") == "Meyer" } }
        // single() also proves that the save stored exactly one contact.
        val stored = contacts().single()
        assertEquals(number, stored.s("customerNumber"))
        assertEquals("Anna", stored.s("surename"))
        assertEquals("DE89370400440532013000", stored.s("bankAccount"))
        assertEquals("COBADEFFXXX", stored.s("bankNumber"))
        // The address and phone rows are linked by the contact's id, and the test waits for them
        // separately from the contact row.
        waitFor("its address and phone") { rowsOf("ContactAddress", stored.s("id")).isNotEmpty() && rowsOf("CommunicationWay", stored.s("id")).isNotEmpty() }
        val addr = rowsOf("ContactAddress", stored.s("id")).single()
        assertEquals(listOf("Hauptstr. 1", "10115", "Berlin"), listOf(addr.s("street"), addr.s("zip"), addr.s("city")))
        // Among the contact's communication ways, the row of type PHONE holds the number typed on
        // the screen.
        assertEquals("030 555", rowsOf("CommunicationWay", stored.s("id")).single { it.s("type") == "PHONE" }.s("value"))
    }

    @Test
    fun theSameAddressAsInvoiceAndDeliveryAddressGivesTwoRows() {
        val create = openCreate()
        // Runs twice with the same street but a different category. The row count must reach i + 1
        // each time, so the second address is kept as its own row.
        listOf("Rechnungsadresse", "Lieferadresse").forEachIndexed { i, category ->
            create.binding.addressAddButton.performClick()
            val address = screen<AddAddressFragment>()
            waitFor("the address categories") { address.vm.addressCategories.value?.isNotEmpty() == true }
            edit(address.binding.addressStreetTextfield.editText, "Hauptstr. 1")
            // Calls the dropdown's item listener directly, with the index of the loaded category
            // whose name matches.
            address.binding.categoryDropdownSelector.onItemClickListener
                .onItemClick(null, null, address.vm.addressCategories.value!!.indexOfFirst { it.name == category }, 0)
            address.binding.saveAddressButton.performClick()
            waitFor("the address row") { create.contactAddressItemAdapter!!.itemCount == i + 1 }
            screen<ContactCreateFragment>()
        }
    }

    @Test
    fun aContactTheServerRefusesShowsTheSaveError() {
        val create = openCreate()
        edit(create.binding.contactFirstnameTextfield.editText, "Anna")
        edit(create.binding.contactLastnameTextfield.editText, "Abgelehnt")
        // the session has ended on the server: the save is refused
        server.store.sessions.clear()
        create.save()
        // The refused save must show the save error in the banner.
        waitFor("the save error") { create.shownNotice() == activity.getString(R.string.contact_create_save_error) }
        // After the refused save, no contact row may be left in the store.
        assertTrue(contacts().isEmpty())
    }

    @Test
    fun aPhoneTheServerDoesNotStoreIsNotReportedAsSaved() {
        val c = contact(surename = "Gerd", familyname = "Gelöscht", phone = "040 1")
        val edit = openEdit(c)
        // the phone was removed on the server meanwhile: its update is answered with 404
        server.store.table("CommunicationWay").removeIf { it.ref("contact") == c.sevId }
        edit(edit.binding.contactPhoneTextfield.editText, "040 2")
        edit.save()
        // Passes only if the screen shows the save error instead of treating the save as done.
        waitFor("the save error") { edit.shownNotice() == activity.getString(R.string.contact_create_save_error) }
    }

    @Test
    fun editingChangesTheSameContactAndDeleteRemovesIt() {
        val c = contact(surename = "Bert", familyname = "Schulz", phone = "040 1")
        val edit = openEdit(c)
        // The edit screen is filled from the stored contact.
        assertEquals("Schulz", edit.binding.contactLastnameTextfield.editText!!.text.toString())
        edit(edit.binding.contactLastnameTextfield.editText, "Schulze")
        edit.save()
        waitFor("the changed name") { stored(c.sevId).s("familyname") == "Schulze" }
        // The change updates the existing row rather than adding a contact, and the phone row is
        // left as it was.
        assertEquals(1, contacts().size)
        assertEquals(listOf("040 1"), rowsOf("CommunicationWay", c.sevId).map { it.s("value") })

        val again = openEdit(c)
        // The toolbar's right item deletes the contact. The test waits until the store has no
        // contacts.
        again.binding.toolbarRightitem.performClick()
        waitFor("the deletion") { contacts().isEmpty() }
    }

    @Test
    fun addressesAreAddedChangedAndRemoved() {
        val c = contact(name = "Addr GmbH", street = "Altweg 1")
        val edit = openEdit(c)
        waitFor("the address row") { edit.contactAddressItemAdapter!!.itemCount == 1 }
        // A click on the first row opens that address in the address sheet for changing.
        rows(edit.binding.addressesRecyclerView)[0].findViewById<View>(R.id.main_ConstraintLayout).performClick()
        val address = screen<AddAddressFragment>()
        edit(address.binding.addressStreetTextfield.editText, "Neuweg 2")
        address.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()
        edit.binding.addressAddButton.performClick()
        val added = screen<AddAddressFragment>()
        edit(added.binding.addressStreetTextfield.editText, "Zweitweg 3")
        added.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()
        edit.save()
        // The street names are sorted before comparing, so the order of the rows does not matter.
        waitFor("both addresses") { rowsOf("ContactAddress", c.sevId).mapNotNull { it.s("street") }.sorted() == listOf("Neuweg 2", "Zweitweg 3") }

        val again = openEdit(c)
        waitFor("the address rows") { again.contactAddressItemAdapter!!.itemCount == 2 }
        // The swipe gesture is handled by this row's SwipeRevealLayout, so it gets the touch
        // events directly.
        val row = rows(again.binding.addressesRecyclerView)[0] as SwipeRevealLayout
        val t = SystemClock.uptimeMillis()
        // Every event uses the same down and event time t, the given action and x, a fixed y of 20
        // and no meta state.
        fun ev(action: Int, x: Float) = MotionEvent.obtain(t, t, action, x, 20f, 0)
        row.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 1000f))
        // The drag runs from x 1000 down to 100 in four moves. The test then expects the row to be
        // gone from the adapter.
        listOf(950f, 700f, 400f, 100f).forEach { row.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, it)) }
        row.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 100f))
        waitFor("the row removed") { again.contactAddressItemAdapter!!.itemCount == 1 }
        again.save()
        // After saving, the server keeps only the address that was not swiped away.
        waitFor("one address left") { rowsOf("ContactAddress", c.sevId).size == 1 }
    }

    @Test
    fun paymentDataWarnsOnABadIbanAndIsDeleted() {
        val c = contact(name = "Pay GmbH")
        val edit = openEdit(c)
        edit.binding.paymentInfoAddButton.performClick()
        val payment = screen<EditPaymentDataFragment>()
        payment.binding.bankAccountEdittext.requestFocus()
        // The IBAN field has focus while the text is set. Focus then moves to the tax number
        // field, and the test expects the IBAN warning after that move.
        edit(payment.binding.bankAccountEdittext, "DE00370400440532013000")
        edit(payment.binding.taxNumberTextfield.editText, "12/345/67890")
        payment.binding.exemptVatSwitch.performClick()
        payment.binding.taxNumberTextfield.editText!!.requestFocus()
        settle()
        // The warning is on the IBAN field. The sheet still saves below and the IBAN line becomes
        // visible, so the warning does not block saving.
        assertEquals(activity.getString(R.string.contact_payment_warning_invalid_iban), payment.binding.bankAccountTextfield.error.toString())
        payment.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()
        assertEquals(View.VISIBLE, edit.binding.paymentInfoIbanTextView.visibility)
        edit.save()
        waitFor("the payment data") { stored(c.sevId).s("taxNumber") == "12/345/67890" }
        // One click on the switch is stored as exemptVat "1".
        assertEquals("1", stored(c.sevId).s("exemptVat"))

        val again = openEdit(c)
        // The delete icon clears the whole payment data block. Both taxNumber and bankAccount come
        // back null after saving.
        again.binding.paymentInfoDeleteIconImageView.performClick()
        again.save()
        waitFor("the deleted payment data") { stored(c.sevId).s("taxNumber") == null }
        assertNull(stored(c.sevId).s("bankAccount"))
    }

    @Test
    fun paymentConditionsNeedCashbackDaysAndPercentTogether() {
        val c = contact(name = "Cond GmbH")
        val edit = openEdit(c)
        edit.binding.conditionsAddButton.performClick()
        val cond = screen<PaymentConditionsFragment>()
        edit(cond.binding.cashbackPercTextfield.editText, "2")
        cond.binding.saveAddressButton.performClick()
        settle()
        // A percent without days puts the required-field error on the days field, and the sheet
        // stays open.
        assertEquals(activity.getString(R.string.general_validation_required_field), cond.binding.cashbackDaysTextfield.error.toString())

        edit(cond.binding.cashbackDaysTextfield.editText, "10")
        edit(cond.binding.paymentTargetTextfield.editText, "30")
        cond.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()
        edit.save()
        waitFor("the conditions") { stored(c.sevId).s("defaultTimeToPay") == "30" }
        // With both cashback values set, they are stored as 10 days and 2 %, next to the 30-day
        // payment target.
        assertEquals(10.0, stored(c.sevId).d("defaultCashbackTime"), 0.0)
        assertEquals(2.0, stored(c.sevId).d("defaultCashbackPercent"), 0.0)

        val again = openEdit(c)
        // Deleting the conditions clears them, and the test waits for defaultTimeToPay to be gone.
        again.binding.conditionsDeleteIconImageView.performClick()
        again.save()
        waitFor("the deleted conditions") { stored(c.sevId).s("defaultTimeToPay") == null }
    }

    @Test
    fun moreDataAndTheParentOrganisationAreLinkedAndUnlinked() {
        val org = contact(name = "Mutter AG")
        val c = contact(surename = "Carl", familyname = "Kind")
        val edit = openEdit(c)
        edit.binding.moreAddButton.performClick()
        val more = screen<ContactMoreFragment>()
        edit(more.binding.descriptionTextfield.editText, "Good customer")
        // The tags must be loaded before setText, so that the tag name can be matched.
        waitFor("the tags") { more.vm.allContactTags.value?.isNotEmpty() == true }
        more.binding.tagSelector.setText(listOf("Stammkunde"))
        more.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()

        edit.binding.organizationAddButton.performClick()
        val search = screen<SevSupplierSearchFragment>()
        search.requireView().findViewById<android.widget.EditText>(de.selmevio.core.R.id.supplier_search_input).setText("Mutter")
        waitFor("the search result") { search.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(de.selmevio.core.R.id.supplier_recyclerView).adapter!!.itemCount > 0 }
        // Picks the result row whose texts contain the organisation's name and clicks its name
        // view, which links it as the parent.
        rows(search.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(de.selmevio.core.R.id.supplier_recyclerView)).first { texts(it).contains("Mutter AG") }
            .findViewById<View>(de.selmevio.core.R.id.supplierName_TextView).performClick()
        screen<ContactCreateFragment>()
        assertEquals("Mutter AG", edit.binding.organizationTextView.text.toString())
        edit.save()
        // The parent stored on the contact must point at the organisation created above.
        waitFor("the stored data") { stored(c.sevId).ref("parent") == org.sevId }
        assertEquals("Good customer", stored(c.sevId).s("description"))
        // The stored tags must include an entry with id "1" for the tag chosen by name.
        assertTrue(stored(c.sevId).getAsJsonArray("tags").any { it.asJsonObject.s("id") == "1" })

        val again = openEdit(c)
        // Removing the organisation and saving clears the parent reference.
        again.binding.organizationDeleteIconImageView.performClick()
        again.save()
        waitFor("the unlinked parent") { stored(c.sevId).ref("parent") == null }
    }

    @Test
    fun aContactWithAnUnknownSalutationKeyOpensForEditing() {
        val c = contact(surename = "Fritz", familyname = "Frei")
        // Gives the stored contact a gender value that no salutation key matches, before the
        // screen loads it.
        stored(c.sevId).addProperty("gender", "")
        val edit = openEdit(c)
        waitFor("the last name") { edit.binding.contactLastnameTextfield.editText!!.text.toString() == "Frei" }
        // The screen still opens and loads the contact, and it leaves the salutation dropdown
        // blank.
        assertEquals("", edit.binding.contactSalutationDropdownSelector.text.toString())
    }

    @Test
    fun savingAContactWithAPrivatePhoneAddsNoSecondPhone() {
        val c = contact(surename = "Dora", familyname = "Privat")
        // key "1" is the private key (only "2", work, is the app's main one)
        runBlocking {
            // Stores a phone directly through the repository, with the contact and the key given
            // only by their sevId.
            repository<IContactCreateRepository>().saveCommunicationWay(SevCommunicationWay(SevCommunicationWay.TYPE_PHONE, "0170 1", "0",
                SevContact().apply { sevId = c.sevId }, SevCommunicationWayKey().apply { sevId = "1" }))
        }
        val edit = openEdit(c)
        edit.save()
        // Saving without any change must close the screen and still leave exactly that one phone
        // row.
        waitFor("the saved screen to close") { current() !is ContactCreateFragment }
        assertEquals(listOf("0170 1"), rowsOf("CommunicationWay", c.sevId).map { it.s("value") })
    }

    @Test
    fun aTagTextThatIsNoLoadedTagDoesNotStopTheSave() {
        val c = contact(surename = "Emil", familyname = "Etikett")
        val edit = openEdit(c)
        edit.binding.moreAddButton.performClick()
        val more = screen<ContactMoreFragment>()
        waitFor("the tags") { more.vm.allContactTags.value?.isNotEmpty() == true }
        // The second text matches no loaded tag. The save must still go through, and only the
        // known tag with id "1" is stored.
        more.binding.tagSelector.setText(listOf("Stammkunde", "Unbekannt"))
        more.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()
        edit.save()
        waitFor("the stored tag") { (stored(c.sevId).get("tags") as? JsonArray)?.map { it.asJsonObject.s("id") } == listOf("1") }
    }

    @Test
    fun aZeroCashbackPercentWithoutDaysSavesUnchanged() {
        val c = contact(name = "Null GmbH")
        // Sets a cashback percent of 0 with no cashback days, before the screen loads the contact.
        stored(c.sevId).addProperty("defaultCashbackPercent", 0)
        val edit = openEdit(c)
        // Even a zero percent shows the conditions line, which is then clicked to open the sheet.
        waitFor("the conditions") { edit.binding.paymentCondCashbackPercTextView.visibility == View.VISIBLE }
        edit.binding.paymentCondCashbackPercTextView.performClick()
        val cond = screen<PaymentConditionsFragment>()
        cond.binding.saveAddressButton.performClick()
        screen<ContactCreateFragment>()
        // Saving the sheet unchanged returns to the create screen, and the days field has no
        // required-field error.
        assertNull(cond.binding.cashbackDaysTextfield.error)
    }
}
