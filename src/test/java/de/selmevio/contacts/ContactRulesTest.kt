/*
 * Checks the validation behind the contact screens: missing fields on the create form, the IBAN
 * checksum, a too-short IBAN flagged when its field loses focus, the list's empty-search texts,
 * and the price sheet's numeric price. Most tests drive real screens through the base class. The
 * checksum test instead builds EditPaymentDataViewModel directly and records each command it
 * emits.
 */
package de.selmevio.contacts

import android.view.MotionEvent
import android.view.View
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.contacts.ui.contactCreate.ContactCreateFragment
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataCommands
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataFragment
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataViewModel
import de.selmevio.contacts.ui.contactDetail.addContactPrice.AddContactPriceFragment
import de.selmevio.contacts.ui.contactDetail.menu.ContactDetailMenuFragment
import de.selmevio.contacts.ui.contactList.ContactListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks the contact screens rest on: create checks, IBAN check, list empty state, price sheet check. */
@RunWith(RobolectricTestRunner::class)
class ContactRulesTest : ContactsScreens() {

    @Test
    fun createChecksNumberAndTheNamesOfTheChosenKind() {
        // A new contact gets its customer number before any input, so the test waits for it. The
        // number field therefore shows no error on the first save.
        activity.viewmodel.actionContactCreate()
        val create = screen<ContactCreateFragment>()
        waitFor("the new contact") { create.vm.contact.value?.customerNumber != null }
        // In person mode with only a first name, the missing-name error must land on the last name
        // field alone.
        create.binding.contactFirstnameTextfield.editText!!.setText("Anna")
        create.binding.saveContactButton.performClick()
        settle()
        val missingName = activity.getString(R.string.contact_create_missing_name)
        assertEquals(missingName, create.binding.contactLastnameTextfield.error.toString())
        assertNull(create.binding.contactFirstnameTextfield.error)
        assertNull(create.binding.contactNoTextfield.error)

        // After the number is cleared, organization mode is switched on by a bare ACTION_DOWN
        // touch event rather than performClick. Saving then reports both the missing number and
        // the missing name on the organization name field, and no contact may be stored.
        create.binding.contactNoTextfield.editText!!.setText("")
        create.binding.createOrganizationImageButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        settle()
        assertEquals(View.VISIBLE, create.binding.contactNameTextfield.visibility)
        create.binding.saveContactButton.performClick()
        settle()
        assertEquals(activity.getString(R.string.contact_create_missing_no), create.binding.contactNoTextfield.error.toString())
        assertEquals(missingName, create.binding.contactNameTextfield.error.toString())
        assertTrue(contacts().isEmpty())
    }

    @Test
    fun theIbanCheckFlagsAWrongCheckSumOnly() {
        val vm = EditPaymentDataViewModel()
        val seen = mutableListOf<EditPaymentDataCommands?>()
        // observeForever needs no lifecycle, so every command, null included, is appended to seen.
        vm.command.observeForever { seen += it }
        // Three IBANs must pass without any command: two with different country codes and the
        // first one in lower case. Changing only the last digit of the first must yield exactly
        // one InvalidIban.
        vm.validateIban("DE89370400440532013000")
        vm.validateIban("GB82WEST12345698765432")
        vm.validateIban("de89370400440532013000")
        assertTrue(seen.isEmpty())
        vm.validateIban("DE89370400440532013001")
        assertTrue(seen.single() is EditPaymentDataCommands.InvalidIban)
    }

    @Test
    fun aShortIbanIsFlaggedWhenThePaymentSheetsFieldLosesFocus() {
        activity.viewmodel.actionContactCreate()
        val create = screen<ContactCreateFragment>()
        waitFor("the new contact") { create.vm.contact.value?.customerNumber != null }
        create.binding.paymentInfoAddButton.performClick()
        val payment = screen<EditPaymentDataFragment>()
        // Focus first sits on the IBAN field and then moves to the bank number field. That loss of
        // focus is what flags the three-character entry as invalid.
        payment.binding.bankAccountEdittext.requestFocus()
        payment.binding.bankAccountEdittext.setText("DE8")
        payment.binding.bankNumberTextfield.editText!!.requestFocus()
        settle()
        assertEquals(activity.getString(R.string.contact_payment_warning_invalid_iban), payment.binding.bankAccountTextfield.error.toString())
    }

    @Test
    fun theListSaysNothingFoundOnceItHadFoundContacts() {
        contact(surename = "Anna", familyname = "Meyer")
        activity.navContactsGlobal()
        val list = screen<ContactListFragment>()
        waitFor("the contact") { list.binding.sevContactsRecyclerView.adapter!!.itemCount == 1 }
        list.binding.toolbarRightitemSearchImageView.performClick()
        // Searching after a contact had been found must show the no_data_found head text, not the
        // plain empty text, together with the foreground view for searches.
        list.binding.searchEditText.setText("nobody")
        waitFor("the empty result") { list.binding.nodataHeadTextview.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.contacts_no_data_found_head), list.binding.nodataHeadTextview.text.toString())
        assertEquals(View.VISIBLE, list.binding.nodataOnSearchForegroundView.visibility)
    }

    @Test
    fun thePriceSheetNeedsANumberAsPrice() {
        val c = contact(name = "Price GmbH", type = SevContact.TYPE_CUSTOMER)
        // The test navigates by action ids with a contactId bundle instead of tapping rows, so it
        // needs no wait for the list or detail data.
        nav.navigate(de.selmevio.sevdeskgo.R.id.action_global_contacts_nav_graph)
        screen<ContactListFragment>()
        nav.navigate(R.id.action_contactListFragment_to_contactDetailFragment, androidx.core.os.bundleOf("contactId" to c.sevId))
        nav.navigate(R.id.action_contactDetailFragment_to_contactDetailMenuFragment, androidx.core.os.bundleOf("contactId" to c.sevId))
        screen<ContactDetailMenuFragment>().requireView().findViewById<View>(R.id.sev_action_contact_price).performClick()
        val sheet = screen<AddContactPriceFragment>()
        // A non-numeric price with no part chosen must raise the required-field error, and nothing
        // may be written to PartContactPrice.
        sheet.binding.customerPartPriceTextfield.editText!!.setText("abc")
        sheet.binding.saveAddressButton.performClick()
        waitFor("the price error") { sheet.binding.customerPartPriceTextfield.error != null }
        assertEquals(activity.getString(R.string.general_validation_required_field), sheet.binding.customerPartPriceTextfield.error.toString())
        assertTrue(rowsOf("PartContactPrice", c.sevId).isEmpty())
    }
}
