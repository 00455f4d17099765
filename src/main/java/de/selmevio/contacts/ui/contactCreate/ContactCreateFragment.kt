/*
 * Drives a contact create/edit form. onCreateView inflates the binding, passes the navigation
 * contact id to the view model, builds the address adapter, then wires the widgets and observers.
 * When the view model's contact changes, the observer fills the dropdowns, the address list and
 * the formatted payment-condition text holders. It also reveals each optional section (more data,
 * payment data, payment conditions, parent) that has values. While resumed, ModuleMessageBroker
 * messages add addresses, set a parent or reveal sections. Each show/hide pair sets visibility and
 * alpha together and calls vm.refreshContact unless passed false.
 */
package de.selmevio.contacts.ui.contactCreate

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactCreateFragmentBinding
import de.selmevio.contacts.ui.contactCreate.adapter.ContactAddressItemAdapter
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.global.broker.ModuleMessageBroker
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the ISevFragmentSetup contract: setupView wires widgets once, and
 * setupViewModelObservers binds LiveData to the view's lifecycle.
 */
class ContactCreateFragment : Fragment(), ISevFragmentSetup<ContactCreateFragmentBinding> {

    /**
     * Assigned in onCreateView; every listener, observer and show/hide method reads it, so none
     * may run before the view is created.
     */
    lateinit var binding: ContactCreateFragmentBinding
    val vm: ContactCreateViewModel by viewModel()
    val navigationArgs: ContactCreateFragmentArgs by navArgs()
    /**
     * Stays null until onCreateView creates it; each use goes through ?. so a null adapter is
     * skipped rather than crashing.
     */
    var contactAddressItemAdapter: ContactAddressItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner and vm must be set on the binding before data-bound expressions can
        // observe the view model's LiveData.
        binding = ContactCreateFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        vm.paramContactId = navigationArgs.contactId
        // Must be created before setupView, which hands this field to the RecyclerView; reversing
        // the two lines would attach a null adapter.
        contactAddressItemAdapter = ContactAddressItemAdapter(vm)
        setupView(binding)
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Every observer here is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed, not when the fragment is.
        vm.command.observe(viewLifecycleOwner, ContactCreateCommandsObserver(this, view))
        vm.contact.observe(viewLifecycleOwner) { contact ->
            if (contact == null) return@observe
            // A birthday or a non-empty description reveals the more-data section; passing false
            // means the observer never calls refreshContact itself.
            if (contact.birthday != null || !contact.description.isNullOrEmpty()) {
                // Show optional contact data
                contact.description?.let {
                    // FROM_HTML_MODE_COMPACT renders the description's markup with block elements
                    // separated by single line breaks.
                    binding.moreDescriptionTextView.text = Html.fromHtml(
                        contact.description!!, Html.FROM_HTML_MODE_COMPACT
                    )
                }
                showContactMoreData(false)
            }
            contact.gender?.let {
                val salutations = resources.getStringArray(R.array.salutations_keys_array)
                // The gender's position in salutations_keys_array indexes salutations_array, so both
                // arrays must keep the same order and length; a gender not in it shows no salutation.
                val index = salutations.indexOf(contact.gender)
                val salutationVal = resources.getStringArray(R.array.salutations_array).getOrNull(index) ?: return@let
                // The false argument stops the AutoCompleteTextView from filtering and popping up
                // its list while the value is set in code.
                binding.contactSalutationDropdownSelector.setText(salutationVal, false)
            }
            if (contact.category != null) {
                binding.contactTypeDropdownSelector.setText(contact.category?.name, false)
            }
            // Rebuilds the list from the view model's current contact, so a contact without
            // addresses clears the list instead of keeping old rows.
            contactAddressItemAdapter?.setData(vm.contact.value?.addresses ?: emptyList())
            ContactAddressItemAdapter.updateAndAnimate(binding.addressesRecyclerView)

            // Any one of the four bank or tax fields being non-empty reveals the payment section;
            // only all four empty or null keeps it hidden.
            if (!(contact.bankAccount.isNullOrEmpty() && contact.bankNumber.isNullOrEmpty()
                        && contact.taxNumber.isNullOrEmpty() && contact.vatNumber.isNullOrEmpty())
            ) {
                showContactPaymentData(false)
            }

            if (contact.defaultCashbackTime != null || contact.defaultCashbackPercent != null
                || contact.defaultTimeToPay != null || contact.defaultDiscountAmount != null
            ) {
                // Uses the default locale with exactly two fraction digits, so 3 becomes "3.00" in
                // an English locale and "3,00" in a German one.
                val formatter: DecimalFormat = NumberFormat.getInstance() as DecimalFormat
                formatter.isDecimalSeparatorAlwaysShown = true
                formatter.minimumFractionDigits = 2
                formatter.maximumFractionDigits = 2

                // Each holder gets an empty string when its value is null, so text left over from
                // an earlier contact is cleared.
                vm.defaultCashbackTimeHolder.value =
                    if (vm.contact.value?.defaultCashbackTime != null)
                        "${vm.contact.value?.defaultCashbackTime} ${getString(R.string.general_days)}"
                    else ""

                vm.defaultCashbackPercentHolder.value =
                    if (vm.contact.value?.defaultCashbackPercent != null)
                        "${formatter.format(vm.contact.value?.defaultCashbackPercent)} " + getString(R.string.general_perc)
                    else ""

                vm.defaultTimeToPayHolder.value =
                    if (vm.contact.value?.defaultTimeToPay != null)
                        "${vm.contact.value?.defaultTimeToPay} ${getString(R.string.general_days)}"
                    else ""

                var eurOrPerc = getString(R.string.general_eur)
                // Elvis binds tighter than ==, so a null flag counts as "0"; only the exact string
                // "1" switches the unit to percent, anything else keeps the euro label.
                if (vm.contact.value?.defaultDiscountPercentage ?: "0" == "1") {
                    eurOrPerc = getString(R.string.general_perc)
                }
                // With an amount of 5 and a flag of "1" in an English locale, the holder reads
                // "5.00" followed by the percent string.
                vm.defaultDiscountAmountHolder.value =
                    if (vm.contact.value?.defaultDiscountAmount != null)
                        "${formatter.format(vm.contact.value?.defaultDiscountAmount)} $eurOrPerc"
                    else ""
                showContactPaymentConditions(false)
            }
            // Show contact parent
            if (contact.parent != null) {
                showParentData(false)
            }

        }
        // ContactCreateCategoryObserver gets the fragment itself, so it can reach the binding and
        // widgets.
        vm.customCategories.observe(
            viewLifecycleOwner,
            ContactCreateCategoryObserver(this@ContactCreateFragment)
        )
    }

    /**
     * Runs once per view creation, after the binding and address adapter exist, and ends by
     * putting the form into person mode.
     */
    override fun setupView(binding: ContactCreateFragmentBinding) {
        /* [Salutation selector Dropdown List] */
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.salutations_array,
            R.layout.sev_string_list_item
        )
        // Items in the open list use the platform's spinner dropdown layout; the closed field uses
        // the app's own item layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ((binding.contactSalutationDropdown).editText as? AutoCompleteTextView)?.setAdapter(adapter)
        binding.contactSalutationDropdownSelector.setOnItemClickListener { _, _, position, _ ->
            val salutations = resources.getStringArray(R.array.salutations_keys_array)
            // The clicked position indexes the parallel keys array, so the key, not the displayed
            // text, reaches the view model; both arrays must share order and length.
            val selected = salutations[position]
            vm.setGender(selected)
        }

        /* [AddressList] */
        binding.addressesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = contactAddressItemAdapter
        }
        /* [PersonOrgTabs] */
        binding.createPersonImageButton.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Selection is handled on ACTION_DOWN; returning false below leaves the event
                // unconsumed, so the button's normal touch handling still runs.
                binding.createPersonImageButton.isSelected = true
                binding.createOrganizationImageButton.isSelected = false
                vm.setPersonOrOrganisation(SevContact.PERSON)
                // Calling performClick keeps the touch handling reported as a click, as Android
                // expects from views with a touch listener.
                v.performClick()
                setUiMode(SevContact.PERSON)
            }
            false
        }
        binding.createOrganizationImageButton.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.createOrganizationImageButton.isSelected = true
                binding.createPersonImageButton.isSelected = false
                vm.setPersonOrOrganisation(SevContact.ORGANIZATION)
                v.performClick()
                setUiMode(SevContact.ORGANIZATION)
            }
            false
        }

        // initially select person mode
        binding.createPersonImageButton.isSelected = true
        // The view model is set to PERSON here too, so the form and the model agree before any tab
        // is touched.
        vm.setPersonOrOrganisation(SevContact.PERSON)
        setUiMode(SevContact.PERSON)
    }

    /**
     * Fades the form out over 200 ms, swaps fields in the end action while it is invisible, then
     * fades back in over 200 ms; an unknown mode only fades out and back.
     */
    fun setUiMode(mode: String?) {
        binding.changeAnimatorConstraintLayout.animate()
            .alpha(0.0f)
            .setDuration(200)
            .withEndAction {
                when (mode) {
                    SevContact.PERSON -> {
                        setUiModePerson()
                    }
                    SevContact.ORGANIZATION -> {
                        setUiModeOrganization()
                    }
                    else -> {}
                }
                binding.changeAnimatorConstraintLayout.animate()
                    .alpha(1.0f)
                    .setDuration(200)
            }
            .start()
    }

    /**
     * Shows salutation, first and last name, hides the single name field, and re-anchors the
     * address divider under the last-name field so no gap is left.
     */
    private fun setUiModePerson() {
        binding.contactOrganizationTitleTextview.text =
            requireContext().getString(R.string.contact_create_organization_head)
        binding.organizationAddButton.setText(
            requireContext().getString(R.string.contact_create_organization_add))
        binding.contactSalutationDropdown.visibility = View.VISIBLE
        binding.contactFirstnameTextfield.visibility = View.VISIBLE
        binding.contactLastnameTextfield.visibility = View.VISIBLE
        binding.contactNameTextfield.visibility = View.GONE
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so applyTo changes only the divider's
        // top link and keeps every other constraint.
        constraintSet.clone(binding.changeAnimatorConstraintLayout)
        constraintSet.connect(
            R.id.hline_address_data,
            ConstraintSet.TOP,
            R.id.contact_lastname_textfield,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.changeAnimatorConstraintLayout)
    }

    /**
     * Mirror of person mode: one name field is shown, and the divider is anchored below it because
     * the person fields are GONE.
     */
    private fun setUiModeOrganization() {
        binding.contactOrganizationTitleTextview.text =
            requireContext().getString(R.string.contact_create_person_head)
        binding.organizationAddButton.setText(
            requireContext().getString(R.string.contact_create_person_add))
        binding.contactSalutationDropdown.visibility = View.GONE
        binding.contactFirstnameTextfield.visibility = View.GONE
        binding.contactLastnameTextfield.visibility = View.GONE
        binding.contactNameTextfield.visibility = View.VISIBLE
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.changeAnimatorConstraintLayout)
        constraintSet.connect(
            R.id.hline_address_data,
            ConstraintSet.TOP,
            R.id.contact_name_textfield,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.changeAnimatorConstraintLayout)
    }

    /**
     * Held in a val so the same function reference can be passed to subscribe in onResume and to
     * unsubscribe in onPause.
     */
    private val onContactAddressAdded: (message: SevContactAddress?) -> Unit = { address ->
        if (address != null) {
            vm.addAddressToContact(address)
            // The list is rebuilt from the view model's contact after the address is added there,
            // so the adapter shows the model's state rather than the bare message.
            contactAddressItemAdapter?.setData(vm.contact.value!!.addresses!!.toList())
            ContactAddressItemAdapter.updateAndAnimate(binding.addressesRecyclerView)
        }
    }

    /**
     * A null message is ignored; otherwise the parent is stored and its section shown with a
     * refresh.
     */
    private val onParentSelected: (message: SevContact?) -> Unit = { parent ->
        if (parent != null) {
            vm.setParent(parent)
            showParentData(true)
        }
    }

    /**
     * Subscriptions live only between onResume and onPause, so broker messages sent while the
     * fragment is paused are not handled here.
     */
    override fun onResume() {
        super.onResume()
        ModuleMessageBroker.subscribe(
            ModuleMessageBroker.Opcodes.SEV_CONTACTS_ADDRESS, onContactAddressAdded
        )
        // The Int payload is ignored; the message only reveals the payment section, which also
        // refreshes the contact.
        ModuleMessageBroker.subscribe<Int>(
            ModuleMessageBroker.Opcodes.SEV_CONTACTS_PAYMENT_DATA, {
                showContactPaymentData()
            }
        )
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, onParentSelected)
        // Repeats the observer's formatting from the current contact, then reveals the conditions
        // section with a refresh, unlike the observer, which passes false.
        ModuleMessageBroker.subscribe<Int>(
            ModuleMessageBroker.Opcodes.SEV_CONTACTS_PAYMENT_COND, {

                val formatter: DecimalFormat = NumberFormat.getInstance() as DecimalFormat
                formatter.isDecimalSeparatorAlwaysShown = true
                formatter.minimumFractionDigits = 2
                formatter.maximumFractionDigits = 2

                vm.defaultCashbackTimeHolder.value =
                    if (vm.contact.value?.defaultCashbackTime != null)
                        "${vm.contact.value?.defaultCashbackTime} ${getString(R.string.general_days)}"
                    else ""

                vm.defaultCashbackPercentHolder.value =
                    if (vm.contact.value?.defaultCashbackPercent != null)
                        "${formatter.format(vm.contact.value?.defaultCashbackPercent)} " + getString(R.string.general_perc)
                    else ""

                vm.defaultTimeToPayHolder.value =
                    if (vm.contact.value?.defaultTimeToPay != null)
                        "${vm.contact.value?.defaultTimeToPay} ${getString(R.string.general_days)}"
                    else ""

                var eurOrPerc = getString(R.string.general_eur)
                if (vm.contact.value?.defaultDiscountPercentage ?: "0" == "1") {
                    eurOrPerc = getString(R.string.general_perc)
                }
                vm.defaultDiscountAmountHolder.value =
                    if (vm.contact.value?.defaultDiscountAmount != null)
                        "${formatter.format(vm.contact.value?.defaultDiscountAmount)} $eurOrPerc"
                    else ""
                showContactPaymentConditions()
            }
        )
        ModuleMessageBroker.subscribe<Int>(
            ModuleMessageBroker.Opcodes.SEV_CONTACTS_MORE, {

                // Description markup is rendered only when a contact is loaded; the birthday below
                // is checked on its own.
                if (vm.contact.value != null) {
                    vm.contact.value?.description?.let {
                        binding.moreDescriptionTextView.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    }
                }

                vm.contact.value?.birthday?.let {
                    // postValue hands the value to the main thread; the pattern gives a
                    // dot-separated two-digit day and month and a four-digit year. The birthday
                    // holder is set only here, not in the contact observer.
                    vm.birthdayHolder.postValue(SimpleDateFormat("dd.MM.yyyy").format(it))
                }
                showContactMoreData()
            }
        )
    }

    /**
     * The two named handlers are removed by reference; the three lambda subscriptions have no
     * stored reference, so they are removed by opcode.
     */
    override fun onPause() {
        super.onPause()
        ModuleMessageBroker.unsubscribe(onContactAddressAdded)
        ModuleMessageBroker.unsubscribe(ModuleMessageBroker.Opcodes.SEV_CONTACTS_PAYMENT_DATA)
        ModuleMessageBroker.unsubscribe(ModuleMessageBroker.Opcodes.SEV_CONTACTS_PAYMENT_COND)
        ModuleMessageBroker.unsubscribe(ModuleMessageBroker.Opcodes.SEV_CONTACTS_MORE)
        ModuleMessageBroker.unsubscribe(onParentSelected)
    }

    /* [Payment Data] */
    fun showContactPaymentData(doRefresh: Boolean = true) {
        // Show editable data
        binding.paymentInfoIbanTextView.visibility = View.VISIBLE
        // Alpha is reset along with visibility because the hide method sets it to 0; showing
        // without it would leave the views transparent.
        binding.paymentInfoIbanTextView.alpha = 1.0f
        binding.paymentInfoBicTextView.visibility = View.VISIBLE
        binding.paymentInfoBicTextView.alpha = 1.0f
        binding.paymentInfoTaxRefTextView.visibility = View.VISIBLE
        binding.paymentInfoTaxRefTextView.alpha = 1.0f
        binding.paymentInfoVatIdTextView.visibility = View.VISIBLE
        binding.paymentInfoVatIdTextView.alpha = 1.0f
        // Show labels
        binding.paymentInfoIbanLabelTextView.visibility = View.VISIBLE
        binding.paymentInfoIbanLabelTextView.alpha = 1.0f
        binding.paymentInfoBicLabelTextView.visibility = View.VISIBLE
        binding.paymentInfoBicLabelTextView.alpha = 1.0f
        binding.paymentInfoTaxRefLabelTextView.visibility = View.VISIBLE
        binding.paymentInfoTaxRefLabelTextView.alpha = 1.0f
        binding.paymentInfoVatIdLabelTextView.visibility = View.VISIBLE
        binding.paymentInfoVatIdLabelTextView.alpha = 1.0f
        // Show close button
        binding.paymentInfoDeleteIconImageView.visibility = View.VISIBLE
        binding.paymentInfoDeleteIconImageView.alpha = 1.0f
        // Hide add button
        binding.paymentInfoAddButton.visibility = View.GONE
        // doRefresh defaults to true; the contact observer passes false so refreshing stays in the
        // hands of user actions and broker messages.
        if (doRefresh)
            vm.refreshContact()
    }

    fun hideContactPaymentData(doRefresh: Boolean = true) {
        // The IBAN value and label collapse with GONE, while the other payment rows become
        // INVISIBLE and keep their layout space.
        binding.paymentInfoIbanTextView.visibility = View.GONE
        binding.paymentInfoIbanTextView.alpha = 0.0f
        binding.paymentInfoBicTextView.visibility = View.INVISIBLE
        binding.paymentInfoBicTextView.alpha = 0.0f
        binding.paymentInfoTaxRefTextView.visibility = View.INVISIBLE
        binding.paymentInfoTaxRefTextView.alpha = 0.0f
        binding.paymentInfoVatIdTextView.visibility = View.INVISIBLE
        binding.paymentInfoVatIdTextView.alpha = 0.0f
        // Hide labels
        binding.paymentInfoIbanLabelTextView.visibility = View.GONE
        binding.paymentInfoIbanLabelTextView.alpha = 0.0f
        binding.paymentInfoBicLabelTextView.visibility = View.INVISIBLE
        binding.paymentInfoBicLabelTextView.alpha = 0.0f
        binding.paymentInfoTaxRefLabelTextView.visibility = View.INVISIBLE
        binding.paymentInfoTaxRefLabelTextView.alpha = 0.0f
        binding.paymentInfoVatIdLabelTextView.visibility = View.INVISIBLE
        binding.paymentInfoVatIdLabelTextView.alpha = 0.0f
        // Hide close button
        binding.paymentInfoDeleteIconImageView.visibility = View.INVISIBLE
        binding.paymentInfoDeleteIconImageView.alpha = 0.0f
        // Show add button
        binding.paymentInfoAddButton.visibility = View.VISIBLE
        if (doRefresh)
            vm.refreshContact()
    }

    /* [Payment Conditions] */
    fun showContactPaymentConditions(doRefresh: Boolean = true) {
        // Show fields
        binding.paymentCondCashbackDaysLabelTextView.visibility = View.VISIBLE
        binding.paymentCondCashbackDaysLabelTextView.alpha = 1.0f
        binding.paymentCondCashbackDaysTextView.visibility = View.VISIBLE
        binding.paymentCondCashbackDaysTextView.alpha = 1.0f
        binding.paymentCondCashbackPercLabelTextView.visibility = View.VISIBLE
        binding.paymentCondCashbackPercLabelTextView.alpha = 1.0f
        binding.paymentCondCashbackPercTextView.visibility = View.VISIBLE
        binding.paymentCondCashbackPercTextView.alpha = 1.0f
        binding.paymentCondTargetLabelTextView.visibility = View.VISIBLE
        binding.paymentCondTargetLabelTextView.alpha = 1.0f
        binding.paymentCondTargetTextView.visibility = View.VISIBLE
        binding.paymentCondTargetTextView.alpha = 1.0f
        binding.paymentCondDiscountLabelTextView.visibility = View.VISIBLE
        binding.paymentCondDiscountLabelTextView.alpha = 1.0f
        binding.paymentCondDiscountTextView.visibility = View.VISIBLE
        binding.paymentCondDiscountTextView.alpha = 1.0f
        // Show close button
        binding.conditionsDeleteIconImageView.visibility = View.VISIBLE
        binding.conditionsDeleteIconImageView.alpha = 1.0f
        // Hide add button
        binding.conditionsAddButton.visibility = View.GONE
        if (doRefresh)
            vm.refreshContact()
    }

    fun hideContactPaymentConditions(doRefresh: Boolean = true) {
        // Hide fields
        binding.paymentCondCashbackDaysLabelTextView.visibility = View.GONE
        binding.paymentCondCashbackDaysLabelTextView.alpha = 0.0f
        binding.paymentCondCashbackDaysTextView.visibility = View.GONE
        binding.paymentCondCashbackDaysTextView.alpha = 0.0f
        binding.paymentCondCashbackPercLabelTextView.visibility = View.INVISIBLE
        binding.paymentCondCashbackPercLabelTextView.alpha = 0.0f
        binding.paymentCondCashbackPercTextView.visibility = View.INVISIBLE
        binding.paymentCondCashbackPercTextView.alpha = 0.0f
        binding.paymentCondTargetLabelTextView.visibility = View.INVISIBLE
        binding.paymentCondTargetLabelTextView.alpha = 0.0f
        binding.paymentCondTargetTextView.visibility = View.INVISIBLE
        binding.paymentCondTargetTextView.alpha = 0.0f
        binding.paymentCondDiscountLabelTextView.visibility = View.INVISIBLE
        binding.paymentCondDiscountLabelTextView.alpha = 0.0f
        binding.paymentCondDiscountTextView.visibility = View.INVISIBLE
        binding.paymentCondDiscountTextView.alpha = 0.0f
        // Hide close button
        binding.conditionsDeleteIconImageView.visibility = View.INVISIBLE
        binding.conditionsDeleteIconImageView.alpha = 0.0f
        // Show add button
        binding.conditionsAddButton.visibility = View.VISIBLE
        if (doRefresh)
            vm.refreshContact()
    }

    /* [More Data] */
    fun showContactMoreData(doRefresh: Boolean = true) {
        // Show editable data
        binding.moreBirthdayLabelTextView.visibility = View.VISIBLE
        binding.moreBirthdayLabelTextView.alpha = 1.0f
        binding.moreBirthdayTextView.visibility = View.VISIBLE
        binding.moreBirthdayTextView.alpha = 1.0f
        binding.moreDescriptionTextView.visibility = View.VISIBLE
        binding.moreDescriptionTextView.alpha = 1.0f
        if (doRefresh)
            vm.refreshContact()
    }

    fun hideContactMoreData(doRefresh: Boolean = true) {
        // All three views use GONE, so the hidden section takes no space.
        binding.moreBirthdayLabelTextView.visibility = View.GONE
        binding.moreBirthdayLabelTextView.alpha = 0.0f
        binding.moreBirthdayTextView.visibility = View.GONE
        binding.moreBirthdayTextView.alpha = 0.0f
        binding.moreDescriptionTextView.visibility = View.GONE
        binding.moreDescriptionTextView.alpha = 0.0f
        if (doRefresh)
            vm.refreshContact()
    }

    /* [Parent Data] */
    fun showParentData(doRefresh: Boolean = true) {
        // Show editable data
        binding.organizationTextView.visibility = View.VISIBLE
        binding.organizationTextView.alpha = 1.0f
        // Show close button
        binding.organizationDeleteIconImageView.visibility = View.VISIBLE
        binding.organizationDeleteIconImageView.alpha = 1.0f
        // Hide add button
        binding.organizationAddButton.visibility = View.INVISIBLE
        binding.organizationAddButton.isClickable = false
        if (doRefresh)
            vm.refreshContact()
    }

    fun hideParentData(doRefresh: Boolean = true) {
        binding.organizationTextView.visibility = View.INVISIBLE
        binding.organizationTextView.alpha = 0.0f
        // Hide close button
        binding.organizationDeleteIconImageView.visibility = View.INVISIBLE
        binding.organizationDeleteIconImageView.alpha = 0.0f
        // Show add button
        binding.organizationAddButton.visibility = View.VISIBLE
        // Clickability is restored together with visibility so the add button works again once the
        // parent is removed.
        binding.organizationAddButton.isClickable = true
        if (doRefresh)
            vm.refreshContact()
    }
}
