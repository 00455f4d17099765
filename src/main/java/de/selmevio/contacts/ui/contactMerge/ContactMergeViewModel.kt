/*
 * Backs a screen that merges a chosen contact into a master contact. The master is fetched by
 * paramContactId when masterContact is first observed, and the other contact arrives through
 * setSlaveContact. Navigation, validation and merge outcomes reach the UI as command values.
 * mergeContactsState switches the merge button between DEFAULT and LOADING. paramContactId has to
 * be set before masterContact gets its first observer.
 */
package de.selmevio.contacts.ui.contactMerge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.contacts.repository.contactDetail.IContactDetailRepository
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactMergeViewModel(
    val _contactDetailRepo: IContactDetailRepository,
    val _contactCreateRepo: IContactCreateRepository
) : ViewModel() {
    /**
     * Read only by loadContact. A null id skips the fetch and leaves the master empty.
     */
    var paramContactId: String? = null
    val _mergeContactsState: MutableLiveData<SevButton.State> =
        MutableLiveData(SevButton.State.DEFAULT)
    val _masterContact = MutableLiveData<SevContact>()
    // Loads the contact for paramContactId first, then mirrors _masterContact
    val masterContact = liveData {
        loadContact()
        emitSource(_masterContact)
    }
    val _slaveContact = MutableLiveData<SevContact>()
    /**
     * Only relays _slaveContact, so its value stays null while nothing observes it, and
     * mergeContacts then reports a validation error.
     */
    val slaveContact = liveData {
        emitSource(_slaveContact)
    }
    val command = SingleLiveEvent<ContactMergeCommands>()
    val mergeContactsState: LiveData<SevButton.State>
        get() = _mergeContactsState


    fun navPop() {
        command.value = ContactMergeCommands.NavPop()
    }


    fun chooseSlave() {
        command.value =
            ContactMergeCommands.ChooseSlave()
    }

    /**
     * Both contacts are read from the observed LiveData, so the merge is reported as failed if the
     * master has not been delivered yet. The button returns to DEFAULT after success and after failure.
     */
    fun mergeContacts(): Job = viewModelScope.launch(Dispatchers.IO) {
        // The fragment shows SlaveValidationError on the slave field when no contact was chosen.
        if (slaveContact.value == null) {
            command.postValue(ContactMergeCommands.SlaveValidationError())
            return@launch
        }
        val master = masterContact.value
        if (master == null) {
            command.postValue(ContactMergeCommands.MergeFailed())
            _mergeContactsState.postValue(SevButton.State.DEFAULT)
            return@launch
        }
        // Set only after both checks pass, so validation failures never show the loading state.
        _mergeContactsState.postValue(SevButton.State.LOADING)
        val result = _contactCreateRepo.mergeContact(
            master,
            slaveContact.value!!
        )
        if (result is RequestResult.Success) {
            command.postValue(ContactMergeCommands.MergeContactsSuccess())
        } else {
            command.postValue(ContactMergeCommands.MergeFailed())
        }
        _mergeContactsState.postValue(SevButton.State.DEFAULT)
    }

    fun setSlaveContact(c: SevContact) {
        // postValue lets this be called from any thread, and the new value is applied on the main
        // thread later.
        _slaveContact.postValue(c)
    }

    suspend fun loadContact() {
        val contactId = paramContactId ?: return
        val result = _contactDetailRepo.getContact(contactId)
        // A failed request posts nothing and raises no command, so masterContact keeps its
        // previous value or none.
        if (result is RequestResult.Success) {
            _masterContact.postValue(result.data!!)
        }
    }
}
