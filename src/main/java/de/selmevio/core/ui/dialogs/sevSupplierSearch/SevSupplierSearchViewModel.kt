/*
 * Runs contact searches through the repository and publishes successful results as a completed
 * StateList for the fragment to observe. It also holds the dialog title and posts commands such as
 * dismissal.
 */
package de.selmevio.core.ui.dialogs.sevSupplierSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.contact.SevContactForGet
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.http.RequestResult
import de.selmevio.core.list.StateList
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.repository.contactSearchRepository.IContactSearchRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SevSupplierSearchViewModel(private val _contactsRepo: IContactSearchRepository) : ViewModel() {

    var title: String? = null
    private val _contacts = MutableLiveData<StateList<SevContact>>()
    /**
     * Read-only view of _contacts, so only this class can post results.
     */
    val contacts get() = _contacts as LiveData<StateList<SevContact>>
    val command = SingleLiveEvent<SevSupplierSearchCommands>()

    /**
     * Each call launches a separate coroutine in viewModelScope, so it ends when the view model is
     * cleared.
     */
    fun doSearchSuppliers(search: String): Job = viewModelScope.launch {
        _contactsRepo.getContacts(search).apply {
            if (this is RequestResult.Success<SevContactForGet>) {
                // Only a Success result is posted; any other result leaves contacts unchanged.
                // postValue can be called off the main thread.
                _contacts.postValue(StateList(StateList.DataState.Complete(), this.data.objects))
            }
        }
    }

    /**
     * The fragment observes command and dismisses the sheet when it receives this.
     */
    fun dismissDialog(): Unit {
        command.postValue(SevSupplierSearchCommands.DismissDialog())
    }
}
