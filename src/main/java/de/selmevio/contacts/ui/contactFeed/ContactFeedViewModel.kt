package de.selmevio.contacts.ui.contactFeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactDetail.IContactDetailRepository
import de.selmevio.core.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactFeedViewModel(
        private val _contactDetail: IContactDetailRepository
) : ViewModel() {

    /** parameter */
    var paramContactId : String? = null

    /** repository **/
    private val _contactFeed : MutableLiveData<List<SevFeed.Contact>> = MutableLiveData()
    /**
     * This block starts when contactFeed gets its first active observer, so paramContactId must be
     * set before observing.
     */
    val contactFeed : LiveData<List<SevFeed.Contact>> = liveData {
        loadContactFeed()
        // loadContactFeed is not awaited. The source is attached while the request is still
        // running, and the later postValue reaches observers through it.
        emitSource(this@ContactFeedViewModel._contactFeed)
    }

    /** commands **/

    /**
     * command object, for communicate events between viewmodel and fragments/activity
     *
     * @see ContactFeedCommands
     */
    val command = SingleLiveEvent<ContactFeedCommands>()

    /**
     * communicates an request for navigating up in navigation back stack
     */
    fun navPop() {
        command.value = ContactFeedCommands.NavPop()
    }

    /** Repo Functions **/

    /**
     * loads contact feed for current parameter contact ID
     */
    fun loadContactFeed(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Without an id nothing is requested and the feed stays unset. Failed results are also
        // dropped, so observers keep the previous list. postValue is needed because this runs off
        // the main thread.
        val contactId = paramContactId ?: return@launch

        // REQUEST
        val feedResult = _contactDetail.loadContactFeed(contactId)

        // FEED
        if (feedResult is RequestResult.Success) _contactFeed.postValue(feedResult.data)
    }

}
