/*
 * Holds the state of the contact-list filter screen and turns user actions into one-shot commands
 * on a SingleLiveEvent for the view to observe. Tags load when allContactTags is first observed.
 * doSearch builds a ContactFilterSettings from fulltext and selectedOrder, and the filterSettings
 * setter maps settings back into those fields.
 */
package de.selmevio.contacts.ui.contactListFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.tag.base.SevTag
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.R
import de.selmevio.contacts.repository.contactList.IContactListRepository
import de.selmevio.contacts.ui.contactListFilter.data.ContactFilterSettings
import de.selmevio.core.mvvm.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactListFilterViewModel(
    val _contactList: IContactListRepository
) : ViewModel() {

    val fulltext = MutableLiveData<String>()

    private val _allContactTags = MutableLiveData<List<SevTag>>()
    /**
     * The builder runs once an observer is active. It starts the load without waiting for it, then
     * forwards whatever _allContactTags posts; a failed request posts nothing.
     */
    val allContactTags: LiveData<List<SevTag>> = liveData {
        loadAllTags()
        emitSource(_allContactTags)
    }

    /**
     * Stores a radio button id rather than a repository order value. It defaults to name ordering.
     */
    var selectedOrder = R.id.customer_name_RadioButton

    private val command = SingleLiveEvent<ContactListFilterCommands>()

    /**
     * postValue makes fulltext update later, not immediately. If both orders are ASC, name wins
     * because it is checked last. If neither is, selectedOrder keeps its old value.
     */
    var filterSettings: ContactFilterSettings? = null
        set(value) {
            field = value

            value?.let {
                fulltext.postValue(it.fulltext)

                if (it.orderByCustomerId == IContactListRepository.ORDER_ARRANGEMENT_ASC) {
                    selectedOrder = R.id.customer_id_RadioButton
                }

                if (it.orderByCustonerName == IContactListRepository.ORDER_ARRANGEMENT_ASC) {
                    selectedOrder = R.id.customer_name_RadioButton
                }
            }


        }

    /**
     * Runs on the IO dispatcher, so the result must be posted rather than set.
     */
    fun loadAllTags() = viewModelScope.launch(Dispatchers.IO) {
        val res = _contactList.getAllContactTags()
        if (res is RequestResult.Success) {
            _allContactTags.postValue(res.data.objects)
        }
    }

    fun getCommand(): SingleLiveEvent<ContactListFilterCommands> {
        return command
    }

    fun navPop() {
        command.value = ContactListFilterCommands.NavPop()
    }

    fun resetFilter() {
        command.value = ContactListFilterCommands.ResetFilter()
    }

    fun doSearch() {
        // Blank text becomes null. Only the field matching selectedOrder gets ASC, and tags keep
        // their empty default.
        filterSettings = ContactFilterSettings(
            fulltext = fulltext.value.takeIf { !it.isNullOrBlank() },
            orderByCustomerId = IContactListRepository.ORDER_ARRANGEMENT_ASC.takeIf {
                selectedOrder == R.id.customer_id_RadioButton
            },
            orderByCustonerName = IContactListRepository.ORDER_ARRANGEMENT_ASC.takeIf {
                selectedOrder == R.id.customer_name_RadioButton
            }
        )

        // This is sent after filterSettings is assigned, so the observer already sees the new
        // settings.
        command.value = ContactListFilterCommands.DoSearch()
    }

    fun tagSelected(tag: SevTag) {
        command.value = ContactListFilterCommands.TagSelected(tag)
    }
}
