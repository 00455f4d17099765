/*
 * Backs a contact detail screen: it loads a contact and its tab item counts through the repository
 * and turns navigation calls into commands for the view. Both contact and tabItemsCount start
 * loading only when first observed, and they read paramContactId at that moment. So paramContactId
 * has to be set before observation starts. The first phone, email and web entries of the loaded
 * contact are also published as separate strings.
 */
package de.selmevio.contacts.ui.contactDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactTabItemsCount
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactDetail.IContactDetailRepository
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.resource.R

class ContactDetailViewModel(
    private val _contactDetailRepo: IContactDetailRepository
) : ViewModel() {

    /**
     * When this is null, both loads return without posting anything, and navContactFeed sends no
     * command.
     */
    var paramContactId: String? = null

    /**
     * Each navigation method below sets one command on this event.
     */
    val command = SingleLiveEvent<ContactDetailCommands>()

    private val _contact = MutableLiveData<SevContact>()
    /**
     * The liveData block runs once the first observer becomes active. It waits for the load, then
     * mirrors _contact, so values posted later still reach observers.
     */
    val contact: LiveData<SevContact> = liveData{
        loadContact()
        emitSource(_contact)
    }

    private val _tabItemsCount = MutableLiveData<SevContactTabItemsCount>()
    val tabItemsCount: LiveData<SevContactTabItemsCount> = liveData {
        loadTabItemsCount()
        emitSource(_tabItemsCount)
    }

    val phoneMain = MutableLiveData<String>()
    val emailMain = MutableLiveData<String>()
    val webMain = MutableLiveData<String>()

    fun navPop() {
        command.value = ContactDetailCommands.NavPop()
    }

    fun navReceiptDocs() {
        command.value = ContactDetailCommands.NavReceiptDocs()
    }

    fun navContactMore() {
        command.value = ContactDetailCommands.NavMore()
    }

    fun navContactFeed() {
        paramContactId?.let {
            command.value = ContactDetailCommands.NavContactFeed(it)
        }
    }

    suspend fun loadTabItemsCount() {
        val contactId = paramContactId ?: return

        val result = _contactDetailRepo.getTabItemsCount(contactId)
        // Any result that is not a Success is ignored, so the previous value stays.
        if(result is RequestResult.Success) {
            _tabItemsCount.postValue(result.data!!)
        }
    }

    suspend fun loadContact() {
        val contactId = paramContactId ?: return

        val result = _contactDetailRepo.getContact(contactId)
        if(result is RequestResult.Success) {
            _contact.postValue(result.data!!)

            // Only the first entry of each type is used. If none is found or the list is null,
            // phone and email fall back to the "no phone" and "no mail" resource strings, and web
            // falls back to an empty string.
            val communicationWays = result.data!!.communicationWays

            // set values of first phone, email, and web of contact

            val phone = communicationWays?.find { it.type == SevCommunicationWay.TYPE_PHONE }
            (phone?.value ?: ApplicationContextProvider.context.getString(R.string.contact_detail_no_phone)).let {
                phoneMain.postValue(it)
            }

            val email = communicationWays?.find { it.type == SevCommunicationWay.TYPE_EMAIL }
            (email?.value ?: ApplicationContextProvider.context.getString(R.string.contact_detail_no_mail)).let {
                emailMain.postValue(it)
            }

            val web = communicationWays?.find { it.type == SevCommunicationWay.TYPE_WEB }
            (web?.value ?: "").let {
                webMain.postValue(it)
            }
        }
    }

}
