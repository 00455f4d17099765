/*
 * Holds the state for the "more" step of contact creation: a current contact with its birthday
 * shown as text, and the contact tags fetched from the repository. Button actions are passed as
 * commands through command for the view to carry out. Setting a birthday changes the contact
 * object itself and then calls refresh on currentContact, so birthdayDisplay is recomputed. Tags
 * load on the IO dispatcher, and only successful results are posted.
 */
package de.selmevio.contacts.ui.contactCreate.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.tag.base.SevTag
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.core.extensions.refresh
import de.selmevio.core.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class ContactMoreViewModel(val _contactCreate: IContactCreateRepository): ViewModel() {

    val command = SingleLiveEvent<ContactMoreCommands>()

    fun navPop() {
        this.command.value = ContactMoreCommands.NavPop()
    }

    fun showBirthdayPicker() {
        this.command.value = ContactMoreCommands.ShowBirthdayPicker()
    }

    fun saveMoreData() {
        this.command.value = ContactMoreCommands.SaveContactMoreData()
    }

    val currentContact = MutableLiveData<SevContact?>(SevContact())

    val birthdayDisplay: LiveData<String> = currentContact.switchMap {
        // A null contact or birthday gives an empty string; a birthday of 5 March 1990 gives
        // "05.03.1990".
        val ret: String? = it?.birthday?.let { date -> SimpleDateFormat("dd.MM.yyyy").format(date) }
        return@switchMap MutableLiveData(ret ?: "")
    }

    fun setBirthday(birthday: Date) {
        // If currentContact holds null, the date is dropped; changing the field alone notifies no
        // observer.
        currentContact.value?.birthday = birthday
        currentContact.refresh()
    }

    private val _allContactTags = MutableLiveData<List<SevTag>>()

    // Starts loading the tags when first observed and forwards the loaded list
    val allContactTags: LiveData<List<SevTag>> = liveData {
        loadAllTags()
        emitSource(_allContactTags)
    }
    fun loadAllTags() = viewModelScope.launch(Dispatchers.IO){
        val result = _contactCreate.getAllContactTags()
        // A failed request is ignored, so the tag list stays unset.
        if(result is RequestResult.Success)
            _allContactTags.postValue(result.data.objects)
    }
}
