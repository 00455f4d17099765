/*
 * Holds the invoice list and the one-off commands for the invoice list screen. The first
 * observation of invoices fetches from the repository on the IO dispatcher, and a successful
 * result is posted into _invoices, which invoices forwards. Any non-success result leaves the list
 * without a value.
 */
package de.selmevio.invoice.ui.invoiceList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.invoice.base.SevInvoice
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.invoice.repository.invoiceList.IInvoiceListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceListViewModel(private val _invoiceList: IInvoiceListRepository) : ViewModel() {

    private val _invoices = MutableLiveData<List<SevInvoice>>()

    // Starts loading once observed, then mirrors _invoices
    val invoices: LiveData<List<SevInvoice>> = liveData {
        loadInvoices()
        emitSource(_invoices)
    }

    val command = SingleLiveEvent<InvoiceListCommands>()

    fun navPop() {
        command.value = InvoiceListCommands.NavPop()
    }

    /**
     * launch returns its Job at once, so emitSource runs without waiting and the list arrives
     * later; postValue is required because this runs off the main thread.
     */
    suspend fun loadInvoices() = viewModelScope.launch(Dispatchers.IO) {
        when (val res = _invoiceList.getRange(0, 50, null)) {
            is RequestResult.Success -> _invoices.postValue(
                res.data.objects
            )
            else -> {}
        }
    }
}
