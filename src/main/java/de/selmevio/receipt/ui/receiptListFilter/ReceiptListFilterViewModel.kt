/*
 * Holds the editable state of a receipt list filter screen and converts it to and from a
 * ReceiptFilterSettings object. Assigning filterSettings spreads its values into LiveData and
 * plain fields for binding. doSearch reads those fields back, builds a new settings object and
 * then sends DoSearch through the one-shot command stream. The sort choice is kept as a radio
 * button id and mapped to repository order constants in both directions. Tags load on the IO
 * dispatcher when allReceiptTags is first observed.
 */
package de.selmevio.receipt.ui.receiptListFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.tag.base.SevTag
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.receipt.R
import de.selmevio.receipt.repository.receiptList.IReceiptListRepository
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReceiptListFilterViewModel(val sevClient: SevClient, private val _receiptListRepository: IReceiptListRepository) : ViewModel() {

    /**
     * Emits once, with the client's default currency prefixed by a space.
     */
    val currency = liveData {
        emit(" "+ sevClient.defaultCurrency)
    }

    var filterSettings: ReceiptFilterSettings? = null
        set(value) {
            // The field is stored first; a null value only clears it, leaving every bound value
            // unchanged.
            field = value
            value?.run {
                // Uses the default locale with exactly two fraction digits, so 1234.5 becomes
                // "1,234.50" in an English locale.
                val amountFormat = DecimalFormat.getInstance() as DecimalFormat
                amountFormat.isDecimalSeparatorAlwaysShown = true
                amountFormat.minimumFractionDigits = 2
                amountFormat.maximumFractionDigits = 2

                // A null fulltext becomes an empty string so the bound text field is cleared.
                this@ReceiptListFilterViewModel.fulltext.postValue(fulltext ?: "")
                this@ReceiptListFilterViewModel.selectedType = selectedType
                this@ReceiptListFilterViewModel.hasDocuments = hasDocuments
                // Sortierungen
                if (orderByReceiptNumber == IReceiptListRepository.ORDER_ARRANGEMENT_ASC)
                    selectedOrder = R.id.receiptno_RadioButton
                if (orderByAmountDue ==  IReceiptListRepository.ORDER_ARRANGEMENT_ASC)
                    selectedOrder = R.id.amountopen_RadioButton
                // selectedOrder
                when (selectedOtherOrder) {
                    IReceiptListRepository.ORDER_DATE_DUE -> selectedOrder = R.id.duedate_RadioButton
                    IReceiptListRepository.ORDER_DATE_VOUCHER -> selectedOrder = R.id.receiptdate_RadioButton
                    IReceiptListRepository.ORDER_SUM_GROSS -> selectedOrder = R.id.amountgross_RadioButton
                    IReceiptListRepository.ORDER_SUM_NET -> selectedOrder = R.id.amountnet_RadioButton
                    IReceiptListRepository.ORDER_DATE_CREATE -> selectedOrder = R.id.createdate_RadioButton
                }
                // Betraege
                val formattedstart = amountStart?.run { amountFormat.format(this) } ?: ""
                val formattedend = amountEnd?.run { amountFormat.format(this) } ?: ""
                amountStartBindable.postValue(formattedstart)
                amountEndBindable.postValue(formattedend)

                // These values are posted, not set, so dateRange.value updates only after the main
                // thread dispatches them.
                _dateRange.postValue(Pair(dateStart, dateEnd))
                _payDateRange.postValue(Pair(payDateStart, payDateEnd))
            }
        }

    /*
    RadioGroup
     */
    var selectedOrder : Int = R.id.receiptno_RadioButton
    var selectedType: String? = SevVoucher.TYPE_UNDEFINED
    var hasDocuments: Boolean? = null

    /*
    Freitext
     */
    val fulltext = MutableLiveData<String>()

    /*
    Beträge
     */
    val amountStartBindable = MutableLiveData<String>("")
    val amountEndBindable = MutableLiveData<String>()

    /**
     * doSearch copies these numeric bounds into the settings unchanged.
     */
    var amountStart: Double? = null
    var amountEnd: Double? = null


    /*
    Zeitraum
     */
    private val _dateRange = MutableLiveData<Pair<Date?, Date?>>()
    val dateRange: LiveData<Pair<Date?, Date?>> = _dateRange
    /**
     * Gives text only when both ends are set; a half-open range shows an empty string. Each date
     * is formatted day.month.year, and the two are joined with " - ".
     */
    val dateRangeDisplay = _dateRange.map {
        if (it.first != null && it.second != null)
            SimpleDateFormat("dd.MM.yyyy").format(it.first) + " - " + SimpleDateFormat("dd.MM.yyyy").format(it.second)
        else
            ""
    }

    fun setDateRange(range: Pair<Date?, Date?>) {
        // Wraps the two ends in a new Pair before posting.
        _dateRange.postValue(Pair(range.first, range.second))
    }

    /*
    Zeitraum Fälligkeit
     */
    private val _payDateRange = MutableLiveData<Pair<Date?, Date?>>()
    val payDateRange: LiveData<Pair<Date?, Date?>> = _payDateRange

    val payDateRangeDisplay = _payDateRange.map {
        if (it.first != null && it.second != null)
            SimpleDateFormat("dd.MM.yyyy").format(it.first) + " - " + SimpleDateFormat("dd.MM.yyyy").format(it.second)
        else
            ""
    }

    fun setPayDateRange(range: Pair<Date?, Date?>)  {
        _payDateRange.postValue(Pair(range.first, range.second))
    }

    /*
    Tags
     */
    private val _allReceiptTags = MutableLiveData<List<SevTag>>()
    /**
     * The first activation starts loadAllTags and forwards _allReceiptTags. If loading fails, no
     * list is emitted.
     */
    val allReceiptTags: LiveData<List<SevTag>> = liveData {
        loadAllTags()
        emitSource(_allReceiptTags)
    }

    /**
     * Any result other than Success is ignored, so a previously loaded list stays in place.
     */
    fun loadAllTags(): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = _receiptListRepository.getAllReceiptTags()
        when (result) {
            is RequestResult.Success -> {
                _allReceiptTags.postValue(result.data.objects)
            }
            else -> {}
        }
    }

    /**
     * Carries navigation and dialog requests to the view as one-shot events.
     */
    val command = SingleLiveEvent<ReceiptListFilterCommands>()
    fun showDatePicker(){
        command.value = ReceiptListFilterCommands.ShowDatePicker()
    }

    fun showPayDatePicker(){
        command.value = ReceiptListFilterCommands.ShowPayDatePicker()
    }

    fun doSearch() {

        // Assigning here runs the setter, which posts the new values back to the bound fields.
        // Blank fulltext becomes null. For the current selectedOrder, at most one of the three
        // order fields is non-null, so the setter's mapping recovers the same radio button.
        filterSettings = ReceiptFilterSettings(
            fulltext = fulltext.value?.run { if(isBlank())null else this },
            orderByReceiptNumber = when(selectedOrder){
                R.id.receiptno_RadioButton -> IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                else -> null },
            orderByAmountDue = when (selectedOrder) {
                R.id.amountopen_RadioButton -> IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                else -> null },
            selectedOtherOrder = when(selectedOrder){
                R.id.duedate_RadioButton -> IReceiptListRepository.ORDER_DATE_DUE
                R.id.receiptdate_RadioButton -> IReceiptListRepository.ORDER_DATE_VOUCHER
                R.id.amountgross_RadioButton -> IReceiptListRepository.ORDER_SUM_GROSS
                R.id.amountnet_RadioButton -> IReceiptListRepository.ORDER_SUM_NET
                R.id.createdate_RadioButton -> IReceiptListRepository.ORDER_DATE_CREATE
                else -> null
            },
            selectedType = selectedType,
            hasDocuments = hasDocuments,
            amountStart = amountStart,
            amountEnd = amountEnd,
            dateStart = dateRange.value?.first,
            dateEnd = dateRange.value?.second,
            payDateStart = payDateRange.value?.first,
            payDateEnd = payDateRange.value?.second
        )

        // Sent only after filterSettings is assigned, so an observer reacting to DoSearch reads
        // the new settings.
        command.value =  ReceiptListFilterCommands.DoSearch()
    }

    fun resetFilter(){
        command.value = ReceiptListFilterCommands.ResetFilter()
    }

    fun popNav(){
        command.value = ReceiptListFilterCommands.PopNav()
    }

    fun tagSelected(tag: SevTag) {
        command.value = ReceiptListFilterCommands.TagSelected(tag)
    }
}
