/*
 * Backs a screen that either creates a contact or edits a stored one, chosen by whether
 * paramContactId is set. When contact is first observed, it loads the stored contact or a new one
 * numbered by the repository, then forwards _contact and loads the custom categories. Edits change
 * the single SevContact held in _contact in place, and refresh pushes the changed object to
 * observers. Most screen actions only post a one-shot command for the view to handle. Saving
 * validates first, applies queued address deletions and updates for a stored contact, and saves
 * the contact. It then stores the main phone, email, web entries and new addresses under the
 * returned id.
 */
package de.selmevio.contacts.ui.contactCreate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWayKey
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.contacts.repository.contactDetail.IContactDetailRepository
import de.selmevio.contacts.repository.contactList.IContactListRepository
import de.selmevio.core.extensions.refresh
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton

import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The three repositories are public constructor values; the detail one loads, the list one gives
 * categories and deletes, and the create one does every write.
 */
class ContactCreateViewModel(
    val _contactDetailRepo: IContactDetailRepository,
    val _contactListRepo: IContactListRepository,
    val _contactCreateRepo: IContactCreateRepository
) : ViewModel() {

    /**
     * Each value marks one failed rule from doValidation, and one run can report several at once.
     */
    enum class ContactValidationStates { MISSING_CONTACT_NO, MISSING_FIRSTNAME, MISSING_LASTNAME, MISSING_NAME }

    //REFACTOR: refactor me into nice data wrappers
    val defaultDiscountAmountHolder = MutableLiveData("0")
    val defaultCashbackPercentHolder = MutableLiveData("0")
    val defaultCashbackTimeHolder = MutableLiveData("0")
    val defaultTimeToPayHolder = MutableLiveData("0")
    /**
     * Must be set before contact is first observed, because loadContact reads it then; null means
     * a new contact is being created.
     */
    var paramContactId: String? = null
    /**
     * Chooses which name fields doValidation requires; it starts as PERSON and changes only
     * through setPersonOrOrganisation.
     */
    private var currentMode = SevContact.PERSON

    /**
     * Field changes on the held contact notify no one until refresh is called, because the object
     * itself is mutated and not replaced.
     */
    private val _contact: MutableLiveData<SevContact> = MutableLiveData()
    /**
     * The builder runs once, when first observed: loadContact finishes before _contact is
     * forwarded, and categories load only afterwards, so the create-mode category default lands on
     * the loaded contact.
     */
    val contact = liveData {
        loadContact()
        emitSource(_contact)
        loadCategories()
    }
    /**
     * Main phone, email and web text are kept apart from the contact's communication ways;
     * loadContact fills them and saveContact writes them back.
     */
    val phoneMain = MutableLiveData<String>()
    val emailMain = MutableLiveData<String>()
    val webMain = MutableLiveData<String>()
    val birthdayHolder = MutableLiveData<String>()
    /**
     * The save button shows LOADING while saveContact runs and returns to DEFAULT after validation
     * fails or a save attempt ends.
     */
    val _saveContactState = MutableLiveData(SevButton.State.DEFAULT)
    val saveContactState: LiveData<SevButton.State>
        get() = _saveContactState
    private val _customCategories = MutableLiveData<MutableList<SevCategory>>()
    val customCategories: LiveData<MutableList<SevCategory>> = liveData {
        emitSource(_customCategories)
    }
    /**
     * Changes to addresses that already have an id wait in these two lists and reach the server
     * only on the next save of a stored contact.
     */
    val addressesToDelete = mutableListOf<SevContactAddress>()
    val addressesToUpdate = mutableListOf<SevContactAddress>()

    /**
     * A SingleLiveEvent, so each posted command reaches the view once rather than again after a
     * configuration change.
     */
    val command = SingleLiveEvent<ContactCreateCommands>()

    fun navPop() {
        command.value = ContactCreateCommands.NavPop()
    }

    fun addAddress() {
        command.value = ContactCreateCommands.AddAddress()
    }

    fun editAddress(addr: SevContactAddress) {
        command.value = ContactCreateCommands.EditAddress(addr)
    }

    fun editPaymentData() {
        command.value = ContactCreateCommands.EditPaymentData()
    }

    /**
     * Clears bank and tax data on the shared contact and resets exemptVat to "0", then pushes the
     * change before the view is told.
     */
    fun deletePaymentInformation() {
        _contact.value?.bankNumber = null
        _contact.value?.bankAccount = null
        _contact.value?.taxNumber = null
        _contact.value?.vatNumber = null
        _contact.value?.exemptVat = "0"
        _contact.refresh()

        command.value = ContactCreateCommands.DeletePaymentData()
    }

    fun editMoreContactData() {
        command.value = ContactCreateCommands.EditMoreContactData()
    }

    /**
     * Clears all five payment condition fields together and pushes the change, so the view sees
     * them empty before it handles the command.
     */
    fun deletePaymentConditions() {
        _contact.value?.defaultCashbackTime = null
        _contact.value?.defaultCashbackPercent = null
        _contact.value?.defaultTimeToPay = null
        _contact.value?.defaultDiscountPercentage = null
        _contact.value?.defaultDiscountAmount = null
        _contact.refresh()

        command.value = ContactCreateCommands.DeletePaymentConditions()
    }

    fun editPaymentConditions() {
        command.value = ContactCreateCommands.EditPaymentConditions()
    }

    fun parentSearch() {
        command.value = ContactCreateCommands.ParentSearch()
    }

    fun deleteParent() {
        command.value = ContactCreateCommands.DeleteParent()
    }

    /**
     * No refresh is called here, so observers see the new parent only at the next refresh.
     */
    fun setParent(c: SevContact){
        _contact.value?.parent = c
    }

    fun doDeleteParent(){
        _contact.value?.parent = null
    }

    fun refreshContact() {
        _contact.refresh()
    }

    /**
     * Runs on the IO dispatcher, so every state and command update inside uses postValue.
     */
    fun saveContact() = viewModelScope.launch(Dispatchers.IO) {
        _saveContactState.postValue(SevButton.State.LOADING)

        val validationResults = doValidation()

        // Posted in every case, an empty list included, before the result decides whether to
        // continue.
        command.postValue(ContactCreateCommands.InputValidated(validationResults))

        if (validationResults.isNotEmpty()) {
            _saveContactState.postValue(SevButton.State.DEFAULT)
            return@launch
        }

        _contact.value?.let {
            val c = it
            val addrToSave = c.addresses
            // Addresses are stripped before the contact is saved and stored separately below, once
            // the returned contact id is known. The object is the live one in _contact, so its
            // address list stays null afterwards unless the contact save or an address save fails.
            c.addresses = null

            // A sevId means the contact is already stored, so pending address deletions and
            // updates are sent before the contact itself.
            if (it.sevId != null) {
                //existing contact: apply pending address deletions and updates
                addressesToDelete.forEach {
                    _contactCreateRepo.deleteAddress(it)
                }

                addressesToUpdate.forEach {
                    // Addresses arrive embedded in their contact without a contact of their own,
                    // and the update sends every field, so the owner is set as for new addresses.
                    it.contact = SevContact().apply { sevId = c.sevId }
                    _contactCreateRepo.updateAddress(it)
                }
            }

            val res = _contactCreateRepo.saveContact(c)

            when (res) {
                is RequestResult.Success -> {
                    // The returned contact supplies the id for every follow-up request, which a
                    // new contact gets only from this response.
                    val returnedContact = res.data!!.objects
                    val followUps = mutableListOf<RequestResult<*>>()
                    val unsavedAddresses = mutableListOf<SevContactAddress>()

                    //Phone
                    phoneMain.value?.takeIf { it.isNotEmpty() }?.let { phone ->
                        val c = SevContact()
                        c.sevId = returnedContact.sevId

                        val phoneCommWayKey = SevCommunicationWayKey()
                        // Every main entry is saved under the CW_WORK key, the same key the lookup
                        // below uses to find an existing entry of that type.
                        phoneCommWayKey.sevId = SevCommunicationWayKey.CW_WORK

                        val phoneCommWay = SevCommunicationWay(
                            SevCommunicationWay.TYPE_PHONE,
                            phone, "0", c, phoneCommWayKey
                        )

                        //Check if phone alredy existed.
                        val existingCommWay =
                            _contact.value?.communicationWays?.find { commWay ->
                                commWay.key?.sevId == SevCommunicationWayKey.CW_WORK && commWay.type == SevCommunicationWay.TYPE_PHONE
                            }

                        // A matching entry with an id is updated in place; otherwise a new entry
                        // is created. An empty field skips this block, so clearing it removes
                        // nothing on the server.
                        if (!existingCommWay?.sevId.isNullOrEmpty()) {
                            //if yes update
                            phoneCommWay.sevId = existingCommWay?.sevId
                            followUps += _contactCreateRepo.updateCommunicationWay(phoneCommWay)
                        } else {
                            //otherwise save
                            followUps += _contactCreateRepo.saveCommunicationWay(phoneCommWay)
                        }
                    }

                    //Email
                    emailMain.value?.takeIf { it.isNotEmpty() }?.let { email ->
                        val c = SevContact()
                        c.sevId = returnedContact.sevId

                        val emailCommWayKey = SevCommunicationWayKey()
                        emailCommWayKey.sevId = SevCommunicationWayKey.CW_WORK

                        val emailCommWay = SevCommunicationWay(
                            SevCommunicationWay.TYPE_EMAIL,
                            email, "0", c, emailCommWayKey
                        )

                        //Check if email alredy existed.
                        val existingCommWay =
                            _contact.value?.communicationWays?.find { commWay ->
                                commWay.key?.sevId == SevCommunicationWayKey.CW_WORK && commWay.type == SevCommunicationWay.TYPE_EMAIL
                            }

                        if (!existingCommWay?.sevId.isNullOrEmpty()) {
                            //if yes update
                            emailCommWay.sevId = existingCommWay?.sevId
                            followUps += _contactCreateRepo.updateCommunicationWay(emailCommWay)
                        } else {
                            //otherwise save
                            followUps += _contactCreateRepo.saveCommunicationWay(emailCommWay)
                        }
                    }

                    //Web
                    webMain.value?.takeIf { it.isNotEmpty() }?.let { web ->
                        val c = SevContact()
                        c.sevId = returnedContact.sevId

                        val webCommWayKey = SevCommunicationWayKey()
                        webCommWayKey.sevId = SevCommunicationWayKey.CW_WORK

                        val webCommWay = SevCommunicationWay(
                            SevCommunicationWay.TYPE_WEB,
                            web, "0", c, webCommWayKey
                        )

                        //Check if web alredy existed.
                        val existingCommWay =
                            _contact.value?.communicationWays?.find { commWay ->
                                commWay.key?.sevId == SevCommunicationWayKey.CW_WORK && commWay.type == SevCommunicationWay.TYPE_WEB
                            }

                        if (!existingCommWay?.sevId.isNullOrEmpty()) {
                            //if yes update
                            webCommWay.sevId = existingCommWay?.sevId
                            followUps += _contactCreateRepo.updateCommunicationWay(webCommWay)
                        } else {
                            //otherwise save
                            followUps += _contactCreateRepo.saveCommunicationWay(webCommWay)
                        }
                    }

                    // Only addresses without an id are new here; stored ones were already sent
                    // through addressesToUpdate before the contact save.
                    addrToSave?.filter { it.sevId == null }?.forEach { addr ->
                        val c = SevContact()
                        c.sevId = returnedContact.sevId
                        addr.contact = c

                        val saved = _contactCreateRepo.saveAddress(addr)
                        followUps += saved
                        // A failed address is kept so it can be put back on the contact and sent
                        // again on the next save.
                        if (saved !is RequestResult.Success) unsavedAddresses += addr
                    }

                    // ContactSaved is posted only when every follow-up request succeeded. Otherwise
                    // the contact keeps the id it was stored under and the addresses not stored, so
                    // saving again updates it and sends them once more.
                    if (followUps.all { it is RequestResult.Success }) command.postValue(ContactCreateCommands.ContactSaved())
                    else {
                        c.sevId = returnedContact.sevId
                        c.addresses = unsavedAddresses
                        command.postValue(ContactCreateCommands.ContactSaveError())
                    }

                    _saveContactState.postValue(SevButton.State.DEFAULT)
                }

                else -> {
                    // The contact save failed, so the stripped addresses are restored and nothing
                    // typed is lost for another attempt.
                    c.addresses = addrToSave
                    command.postValue(ContactCreateCommands.ContactSaveError())
                    _saveContactState.postValue(SevButton.State.DEFAULT)
                }
            }
        }
    }

    /**
     * Deletes the contact named by paramContactId and leaves the screen only when the response
     * body is exactly "OK".
     */
    fun deleteContact() = viewModelScope.launch(Dispatchers.IO) {
        val res = _contactListRepo.delete(paramContactId)
        // A contact still referenced by documents stays, as in the contact list.
        if (res is RequestResult.Success && res.data == "OK") command.postValue(ContactCreateCommands.NavPop())
    }

    /**
     * A null value is ignored; the category is replaced by one carrying only the chosen id.
     */
    fun setType(value: String?) {
        value?.let {
            _contact.value?.category = SevCategory(null).apply {
                sevId = it
            }
        }
    }

    /**
     * Switching clears the other mode's name fields, so choosing ORGANIZATION sets surename and
     * familyname to null and the contact keeps only one set of names.
     */
    fun setPersonOrOrganisation(persOrOrg: String) {
        currentMode = persOrOrg

        if (persOrOrg == SevContact.ORGANIZATION) {
            _contact.value?.surename = null
            _contact.value?.familyname = null
        } else {
            _contact.value?.name = null
            _contact.value?.name2 = null
        }
    }

    /**
     * A failed request is ignored. On success the list feeds customCategories, and in create mode
     * the category at index 1 becomes the default.
     */
    suspend fun loadCategories() {
        val res = _contactListRepo.getCustomCategories()

        when (res) {
            is RequestResult.Success -> {
                _customCategories.postValue(res.data.objects.toMutableList())
                if (paramContactId == null) {
                    //only for create
                    _contact.value?.category = res.data.objects[1]
                    _contact.refresh()
                }
            }
            else -> {}
        }
    }

    /**
     * With an id it fetches the stored contact and its main entries; without one it asks for the
     * next contact number and builds a new contact that defaults to male gender.
     */
    suspend fun loadContact() {
        paramContactId?.let { cId ->
            //LOAD Contact

            val res = _contactDetailRepo.getContact(cId)

            when (res) {
                is RequestResult.Success -> {
                    _contact.postValue(res.data!!)

                    //Phone
                    phoneMain.postValue(res.data.communicationWays?.find { it.type == SevCommunicationWay.TYPE_PHONE && it.key?.sevId == SevCommunicationWayKey.CW_WORK }?.value)

                    emailMain.postValue(res.data.communicationWays?.find { it.type == SevCommunicationWay.TYPE_EMAIL && it.key?.sevId == SevCommunicationWayKey.CW_WORK }?.value)

                    webMain.postValue(res.data.communicationWays?.find { it.type == SevCommunicationWay.TYPE_WEB && it.key?.sevId == SevCommunicationWayKey.CW_WORK }?.value
                        ?: "")

                    // Shown as two-digit day, two-digit month and four-digit year, separated by
                    // dots; a contact without a birthday leaves the holder untouched.
                    res.data.birthday?.let {
                        birthdayHolder.postValue(
                            SimpleDateFormat("dd.MM.yyyy").format(
                                it
                            )
                        )
                    }

                    // Tells the view which layout to show, since currentMode changes only when the
                    // view calls setPersonOrOrganisation.
                    command.postValue(ContactCreateCommands.SetContactPersonOrOrganizationOnLoaded(res.data.isOrganization))
                }
                else -> {}
            }
        } ?: run {
            val res = _contactCreateRepo.getNextContactNumber()

            when (res) {
                is RequestResult.Success -> {
                    _contact.postValue(SevContact(res.data.objects).apply {
                        gender = SevUser.GENDER_MALE
                    })
                }
                else -> {}
            }
        }
    }

    fun setGender(value: String) {
        _contact.value?.gender = value
    }

    /**
     * Reads contact, which mirrors _contact once forwarded. For example, a person with a contact
     * number and first name but no family name yields just MISSING_LASTNAME.
     */
    fun doValidation(): MutableList<ContactValidationStates> {
        val listOfErrors = mutableListOf<ContactValidationStates>()

        if (contact.value?.customerNumber.isNullOrEmpty()) {
            listOfErrors += ContactValidationStates.MISSING_CONTACT_NO
        }

        if (currentMode == SevContact.PERSON) {
            if (contact.value?.surename.isNullOrEmpty()) {
                listOfErrors += ContactValidationStates.MISSING_FIRSTNAME
            }

            if (contact.value?.familyname.isNullOrEmpty()) {
                listOfErrors += ContactValidationStates.MISSING_LASTNAME
            }
        } else {
            if (contact.value?.name.isNullOrEmpty()) {
                listOfErrors += ContactValidationStates.MISSING_NAME
            }
        }

        return listOfErrors
    }

    /**
     * An address without an id is appended to a new list unless an equal one is already present; a
     * stored address leaves the list unchanged and is queued for update each time it is passed in.
     */
    fun addAddressToContact(addr: SevContactAddress) {
        if (addr.sevId.isNullOrEmpty()) {
            _contact.value?.let { c ->
                c.addresses?.let { addr2 ->
                    if (!addr2.contains(addr)) {
                        c.addresses = c.addresses!! + addr
                    }
                } ?: run {
                    c.addresses = mutableListOf(addr)
                }
            }
        } else {
            addressesToUpdate.add(addr)
        }
    }

    /**
     * Removes the first equal address from the list; if it is stored, it is also queued for
     * deletion at the next save. Nothing happens while contact has no value.
     */
    fun deleteAddressFromContact(addr: SevContactAddress) {
        contact.value?.let { c ->
            c.addresses = c.addresses?.minus(addr)

            //Delete address from api if already saved
            if (addr.sevId != null) {
                addressesToDelete.add(addr)
            }

            command.value = ContactCreateCommands.RefreshAddresses()
        }
    }
}
