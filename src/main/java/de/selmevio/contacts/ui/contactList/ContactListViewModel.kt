/*
 * Backs a paged contact list screen. loadNextPage advances the offset and launches loadContacts,
 * which asks the repository for one page filtered by type, search text and advanced filter
 * settings, then appends it to the shared StateList. resetPage cancels any running page request,
 * clears the list and the end flag, and sets the offset so the next loadNextPage requests offset
 * 0. Each list change recomputes the empty-state texts. Navigation, search and filter toggling,
 * and delete confirmation go out as one-shot commands, while doDeleteContact performs the delete
 * and updates the list.
 */
package de.selmevio.contacts.ui.contactList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactList.IContactListRepository
import de.selmevio.contacts.ui.contactListFilter.data.ContactFilterSettings
import de.selmevio.core.emptyState.EmptyStateData
import de.selmevio.core.extensions.requireValue
import de.selmevio.core.list.StateList
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.resource.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ContactListViewModel(var _contactsRepo: IContactListRepository) : ViewModel() {
    var currentTextFilter: MutableLiveData<String> = MutableLiveData("")
    var currentAdvancedFilterSettings: ContactFilterSettings? = null
    val command = SingleLiveEvent<ContactListCommands>()

    /**
     * Start index for the next getRange call. After resetPage it holds -50, so successive
     * loadNextPage calls request offsets 0, 50, 100 and so on.
     */
    var currentOffset: Int = 0
    val pageLimit = 50

    /**
     * Latches to true the first time a finished load shows data. It is never reset, so from then
     * on the "no data found" texts are used instead of the "no data" texts.
     */
    private var didFoundOnce = false
    var currentTypeFilter: TypeFilterOptions = TypeFilterOptions.All()

    private val _contacts = MutableLiveData(StateList<SevContact>())

    // Every list change also refreshes the empty-state texts
    val contacts: LiveData<StateList<SevContact>> = _contacts.switchMap {
        liveData {
            // setEmptyState ignores Loading states, so the texts only change once a load has
            // finished.
            setEmptyState(it.state is StateList.DataState.Loading, it.data.isEmpty())
            emitSource(_contacts)
        }
    }

    fun navDetail(contact: SevContact) {
        command.postValue(ContactListCommands.NavDetail(contact))
    }


    private val _customCategories = MutableLiveData<List<SevCategory>>()
    /**
     * Loads the categories when this LiveData first becomes active. A failed request leaves
     * _customCategories without a value.
     */
    val customCategories = liveData {
        loadCategories()
        emitSource(_customCategories)
    }

    suspend fun loadCategories() {
        val result = _contactsRepo.getCustomCategories()
        if (result is RequestResult.Success) {
            _customCategories.postValue(result.data.objects)
        }
    }


    private val emptyState = MutableLiveData<EmptyStateData>()
    val getEmptyState = liveData {
        emitSource(emptyState)
    }

    /** The page request started by loadNextPage that may still be running. */
    private var pageJob: Job? = null

    private val _reachedEnd = MutableLiveData(false)
    var reachedEnd: LiveData<Boolean> = _reachedEnd

    fun loadContacts(type: TypeFilterOptions): Job = viewModelScope.launch(Dispatchers.IO) {
        // Once the end has been reached, further page loads do nothing until resetPage clears the
        // flag.
        if (_reachedEnd.requireValue())
            return@launch

        // Existing rows are kept while the state is Loading, so earlier pages stay visible while
        // the next one is fetched.
        _contacts.postValue(StateList(StateList.DataState.Loading(), _contacts.value?.data ?: emptyList()))

        // All maps to null, so no type filter is sent. Every other option passes its own type
        // string.
        val contactType: String? = when (type) {
            is TypeFilterOptions.All -> null
            is TypeFilterOptions.Customer -> type.type
            is TypeFilterOptions.Partner -> type.type
            is TypeFilterOptions.Prospect -> type.type
            is TypeFilterOptions.Supplier -> type.type
            is TypeFilterOptions.Custom -> type.type
        }

        // When advanced settings exist and have a fulltext value, that value is used instead of
        // the search box text.
        val searchValue =
                currentAdvancedFilterSettings?.fulltext ?: currentTextFilter.value


        val result = _contactsRepo.getRange(
            currentOffset,
            pageLimit,
            contactType,
            searchValue ?: "",
            currentAdvancedFilterSettings?.tags,
            orderByCustomerId = currentAdvancedFilterSettings?.orderByCustomerId,
            orderByName = currentAdvancedFilterSettings?.orderByCustonerName
        )
        if (result is RequestResult.Success) {

            if (result.data.objects.size > 0) {
                _contacts.postValue(StateList(StateList.DataState.Complete(), _contacts.requireValue().data + result.data.objects))
            } else {
                // An empty page after earlier data marks the end and returns without posting a new
                // list. An empty first page falls through and posts an empty Complete list, so the
                // empty state appears.
                if (!_contacts.requireValue().data.isEmpty() && result.data.objects.size == 0) {
                    _reachedEnd.postValue(true)
                    return@launch
                }

                _contacts.postValue(StateList(StateList.DataState.Complete()))
            }


        } else if (isActive) {
            // An error is shown only if the coroutine is still active, so a request cancelled by
            // resetPage does not post an Error state.
            _contacts.postValue(StateList(StateList.DataState.Error(), _contacts.requireValue().data))
        }
    }

    fun toggleSearch() {
        command.postValue(ContactListCommands.ToggleSearch())
    }

    fun toggleFilter() {
        // Uses setValue, unlike the other commands, so this must be called on the main thread.
        command.value = ContactListCommands.ToggleFilter()
    }

    fun resetPage() {
        pageJob?.cancel()
        // Example: with pageLimit 50 this sets -50, and the following loadNextPage raises it to 0.
        currentOffset = -pageLimit
        // setValue applies synchronously, so the cleared list and end flag are in place before the
        // next page load reads them. It must run on the main thread.
        _contacts.value = StateList()
        _reachedEnd.value = false
    }

    fun loadNextPage() {
        currentOffset += pageLimit
        pageJob = loadContacts(currentTypeFilter)
    }

    private fun setEmptyState(isLoading: Boolean, isEmpty: Boolean) {
        if (isLoading)
            return

        // Only a false value can change here, so one non-empty result fixes the flag at true.
        if (!didFoundOnce)
            didFoundOnce = !isEmpty

        setEmptyStateTexts(didFoundOnce)
    }

    private fun setEmptyStateTexts(didFoundOnce: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (didFoundOnce) {
            emptyState.postValue(
                EmptyStateData(
                    ApplicationContextProvider.context.getString(R.string.contacts_no_data_found_head),
                    ApplicationContextProvider.context.getString(R.string.contacts_no_data_found_body)
                )
            )
        }
        else {
            emptyState.postValue(
                EmptyStateData(
                    ApplicationContextProvider.context.getString(R.string.contacts_no_data_head),
                    ApplicationContextProvider.context.getString(R.string.contacts_no_data_body)
                )
            )
        }
    }

    fun deleteContact(item: SevContact) {
        command.postValue(ContactListCommands.DeleteContact(item))
    }

    fun doDeleteContact(item: SevContact) = viewModelScope.launch(Dispatchers.IO) {
        // sevId must be non-null, or this throws before any request is sent.
        val result = _contactsRepo.delete(item.sevId!!)
        // This result and failed requests keep the item. Any other successful result removes it
        // from the shown list.
        if (result is RequestResult.Success && result.data == "EXISTING_REFERENCES") {
            command.postValue(ContactListCommands.NoDeleteExistingRefs(item))
        } else if (result is RequestResult.Success) {
            // The removal matches by equals on a copy of the list, and the new list is posted with
            // a Complete state.
            _contacts.postValue(StateList(StateList.DataState.Complete(), _contacts.requireValue().data.toMutableList().apply {
                remove(item)
            }))
        }
    }


    /**
     * Each option carries its type string, which loadContacts passes to the repository. Custom's
     * type is a var, so it can be changed after the option is created.
     */
    sealed class TypeFilterOptions {
        class All(val type: String = SevContact.TYPE_ALL) : TypeFilterOptions()
        class Supplier(val type: String = SevContact.TYPE_SUPPLIER) : TypeFilterOptions()
        class Customer(val type: String = SevContact.TYPE_CUSTOMER) : TypeFilterOptions()
        class Partner(val type: String = SevContact.TYPE_PARTNER) : TypeFilterOptions()
        class Prospect(val type: String = SevContact.TYPE_PROSPECT) : TypeFilterOptions()
        class Custom(var type: String = "-1") : TypeFilterOptions()
    }
}
