/*
 * Loads one contact's receipt vouchers from the repository on the IO dispatcher and exposes them
 * as LiveData, alongside single-delivery navigation commands. The liveData builder starts a load
 * when receiptDocs is first observed, so paramContactId must be set before that happens.
 */
package de.selmevio.contacts.ui.contactDocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactDocuments.IContactDocumentsRepository
import de.selmevio.core.mvvm.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactDocumentsViewModel(private val _contactDocs: IContactDocumentsRepository) : ViewModel() {
    var paramContactId: String? = null
    val command = SingleLiveEvent<ContactDocumentsCommands>()

    private val _receiptDocs = MutableLiveData<List<SevVoucher>>()
    val receiptDocs: LiveData<List<SevVoucher>> = liveData {
        loadReceiptDocuments()
        emitSource(_receiptDocs)
    }
    fun navPop() { command.value = ContactDocumentsCommands.NavPop() }

    fun loadReceiptDocuments(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Without an id, no load runs.
        val contId = paramContactId ?: return@launch
        val response = _contactDocs.getContactReceipts(contId)
        if (response is RequestResult.Success)
            // postValue is used because this runs off the main thread; a failed result leaves the
            // list unchanged.
            _receiptDocs.postValue(response.data.objects)
    }
}
