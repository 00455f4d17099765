/*
 * Backs a paged receipt list screen. Each loader asks the list repository for one page of
 * vouchers, using the advanced filter settings, a status and the shared offset, and appends the
 * result to a StateList held in LiveData. loadNextPage advances currentOffset by pageLimit and
 * picks the loader from currentStatus. resetPage cancels the running page job and clears the list
 * and the end flag, so paging restarts at offset 0. Each new list value passes through a switchMap
 * that recomputes the empty-state texts, and UI actions go out as ReceiptListCommands on a
 * single-shot event.
 */
package de.selmevio.receipt.ui.receiptList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.mappedStatus
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult
import de.selmevio.core.emptyState.EmptyStateData
import de.selmevio.core.extensions.requireValue
import de.selmevio.core.list.StateList
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.receipt.repository.receiptList.IReceiptListRepository
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Paging state (offset, end flag, running job) and filter choices are plain mutable fields that
 * loadNextPage reads when it runs, so changing currentStatus or currentAdvancedFilterSettings only
 * affects the next page request. Because every loader appends to the existing list, results for a
 * new filter are added after the old items unless resetPage runs first.
 */
@Suppress("MaxLineLength")
class ReceiptListViewModel(
    val receiptListRepository: IReceiptListRepository,
    val receiptCreateRepository: IReceiptCreateRepository,
    val sevClient: SevClient
) : ViewModel() {

    /**
     * Holds the basic status filtering options.
     */
    sealed class StatusFilterOptions {
        /**
         * The status strings of All and Enshrined are never sent: their loaders pass status null,
         * and loadEnshrined sets onlyEnshrined to true instead. loadNextPage tells the options
         * apart by type with is checks, not by these strings.
         */
        class All(val status: String = "-1") : StatusFilterOptions()
        class Draft(val status: String = SevVoucher.STATUS_DRAFT) : StatusFilterOptions()
        /**
         * Pending is not sent as a request status. loadPending requests PendingDueBackend and
         * keeps only items whose mappedStatus equals this value.
         */
        class Pending(val status: String = SevVoucher.STATUS_PENDING) : StatusFilterOptions()
        /**
         * Due is also used only as a local filter value in loadDue, which sends PendingDueBackend
         * to the repository.
         */
        class Due(val status: String = SevVoucher.STATUS_DUE) : StatusFilterOptions()
        class Paid(val status: String = SevVoucher.STATUS_PAID) : StatusFilterOptions()
        class PartiallyPaid(val status: String = SevVoucher.STATUS_PARTIALLY_PAID) : StatusFilterOptions()
        /**
         * This status is sent by both loadPending and loadDue. loadNextPage has no branch for this
         * option, so choosing it falls into else and starts no request.
         */
        class PendingDueBackend(val status: String = SevVoucher.STATUS_PENDING_DUE_BACKEND) : StatusFilterOptions()
        class Enshrined(val status: String = "-2") : StatusFilterOptions()
    }

    /**
     * Holds the current status filter choice. See [StatusFilterOptions] for valid options.
     * Defaults to [All].
     */
    var currentStatus: StatusFilterOptions = StatusFilterOptions.All()

    /**
     * Holds the current text filter string.
     */
    var currentTextFilter: MutableLiveData<String?> = MutableLiveData()

    /**
     * Holds the current advanced filter settings.
     * @see [ReceiptFilterSettings]
     */
    var currentAdvancedFilterSettings: ReceiptFilterSettings? = null

    /**
     * The current request offset.
     */
    var currentOffset: Int = 0

    /**
     * The default page limit.
     */
    val pageLimit = 50

    /**
     * The page request started by loadNextPage that may still be running.
     */
    private var pageJob: Job? = null

    /**
     * True if any data was found at least once.
     */
    private var didFoundOnce = false

    /**
     * This is the single source of the list. Loaders post to it from IO threads with postValue,
     * while resetPage sets it directly and therefore has to run on the main thread, as LiveData
     * requires for setValue.
     */
    private val _receipts = MutableLiveData(StateList<SevVoucher>())

    /**
     * Holds the local working list with any received data and updates the empty state
     * texts whenever the list changes.
     */
    val receipts: LiveData<StateList<SevVoucher>> = _receipts
        .switchMap {
            // switchMap builds a new liveData block for each list value, so the empty-state texts
            // are recomputed once for every posted StateList before that list is forwarded to
            // observers.
            liveData {
                // tooMuch is true while a page request is running, and setEmptyState then returns
                // early, so the texts change only on settled values.
                val tooMuch = it.state is StateList.DataState.Loading
                val emptySet = it.data.isEmpty()
                setEmptyState(tooMuch, emptySet)
                // emitSource attaches _receipts as the source of this block, so observers get its
                // current value and later ones until the next switch replaces the block.
                emitSource(_receipts)
            }
        }

    /**
     * Only setEmptyStateTexts writes this value. getEmptyState forwards it unchanged to whoever
     * observes it.
     */
    private val emptyState = MutableLiveData<EmptyStateData>()
    val getEmptyState = liveData {
        emitSource(emptyState)
    }

    /**
     * Becomes true when a page comes back empty after earlier pages had items. Every loader
     * returns at once while it is true, and only resetPage clears it.
     */
    private val _reachedEnd = MutableLiveData(false)
    var reachedEnd: LiveData<Boolean> = _reachedEnd

    /**
     * This event contains any command that this viewModel processes.
     */
    val command = SingleLiveEvent<ReceiptListCommands>()

    /**
     * Toggles the filter view of this screen.
     */
    fun toggleFilter() {
        // Uses setValue, so this must be called on the main thread, unlike toggleSearch, which
        // posts.
        command.value = ReceiptListCommands.ToggleFilter()
    }

    /**
     * Load all states of receipts depending on the [ReceiptFilterSettings].
     */
    fun loadAllStates(filterSettings: ReceiptFilterSettings? = null): Job {
        // Runs on the IO dispatcher. The returned Job is what loadNextPage stores in pageJob so
        // that resetPage can cancel it.
        return viewModelScope.launch(Dispatchers.IO) {
            // Once the end of the data is reached, no Loading state is posted and no request is
            // made until resetPage clears the flag.
            if (_reachedEnd.requireValue()) return@launch
            // The Loading value keeps the items loaded so far, so the list stays visible while the
            // next page is fetched. An empty list is used when no value is set.
            _receipts.postValue(StateList(StateList.DataState.Loading(), _receipts.value?.data ?: emptyList()))
            // With null settings, only the Loading state is posted and getFiltered is never
            // called. currentAdvancedFilterSettings starts as null, so loadNextPage loads nothing
            // until settings are assigned.
            if (filterSettings == null) return@launch
            // The toolbar text filter is used only when the settings carry no fulltext.
            // orderDirection comes from selectedOtherOrder: ORDER_DATE_CREATE gives DESC, any
            // other non-empty value gives ASC, and null or an empty string gives null. For
            // example, an empty selectedOtherOrder is sent as otherOrder with direction null.
            val result =
                receiptListRepository.getFiltered(
                    status = null,
                    fullText = filterSettings.fulltext ?: currentTextFilter.value,
                    amountMin = filterSettings.amountStart,
                    amountMax = filterSettings.amountEnd,
                    hasDocument = filterSettings.hasDocuments,
                    creditDebit = filterSettings.selectedType,
                    payDateMin = filterSettings.payDateStart,
                    payDateMax = filterSettings.payDateEnd,
                    dateMin = filterSettings.dateStart,
                    dateMax = filterSettings.dateEnd,
                    orderBy = filterSettings.orderByReceiptNumber,
                    orderDirection =
                        if (filterSettings.selectedOtherOrder?.isNotEmpty() == true && filterSettings.selectedOtherOrder != IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                        else if (filterSettings.selectedOtherOrder == IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_DESC
                        else
                            null,
                    otherOrder = filterSettings.selectedOtherOrder,
                    orderByAmountDue = filterSettings.orderByAmountDue,
                    tags = filterSettings.tags,
                    onlyEnshrined = null,
                    limit = pageLimit,
                    offset = currentOffset
                )
            // Any result other than Success keeps the items loaded so far and ends the Loading state
            // as failed, unless resetPage cancelled this request.
            if (result is RequestResult.Success) {
                // A non-empty page is appended to the current list and the state becomes Complete.
                val list = result.data.objects
                if (list.isNotEmpty()) {
                    // Example: with 50 items shown and a page of 50 returned, the posted list
                    // holds 100 items.
                    val data = _receipts.requireValue().data + list
                    _receipts.postValue(StateList(StateList.DataState.Complete(), data))
                } else {
                    // An empty page after earlier items marks the end of the data. reachedEnd then
                    // blocks every loader until resetPage.
                    if (_receipts.requireValue().data.isNotEmpty() && list.size == 0) {
                        _reachedEnd.postValue(true)
                        return@launch
                    }
                    // An empty first page posts Complete without data, which lets setEmptyState
                    // pick the texts for an empty result.
                    _receipts.postValue(StateList(StateList.DataState.Complete()))
                }
            } else if (isActive) {
                _receipts.postValue(StateList(StateList.DataState.Error(), _receipts.requireValue().data))
            }
        }
    }

    /**
     * Load all drafts.
     */
    fun loadDrafts(filterSettings: ReceiptFilterSettings? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (_reachedEnd.requireValue()) return@launch
            _receipts.postValue(StateList(StateList.DataState.Loading(), _receipts.value?.data ?: emptyList()))
            if (filterSettings == null) return@launch
            // Same flow as loadAllStates, except the request is restricted to the Draft status
            // string.
            val result =
                receiptListRepository.getFiltered(
                    status = StatusFilterOptions.Draft().status,
                    fullText = filterSettings.fulltext ?: currentTextFilter.value,
                    amountMin = filterSettings.amountStart,
                    amountMax = filterSettings.amountEnd,
                    hasDocument = filterSettings.hasDocuments,
                    creditDebit = filterSettings.selectedType,
                    payDateMin = filterSettings.payDateStart,
                    payDateMax = filterSettings.payDateEnd,
                    dateMin = filterSettings.dateStart,
                    dateMax = filterSettings.dateEnd,
                    orderBy = filterSettings.orderByReceiptNumber,
                    orderDirection =
                        if (filterSettings.selectedOtherOrder?.isNotEmpty() == true && filterSettings.selectedOtherOrder != IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                        else if (filterSettings.selectedOtherOrder == IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_DESC
                        else
                            null,
                    otherOrder = filterSettings.selectedOtherOrder,
                    orderByAmountDue = filterSettings.orderByAmountDue,
                    tags = filterSettings.tags,
                    onlyEnshrined = null,
                    limit = pageLimit,
                    offset = currentOffset
                )

            if (result is RequestResult.Success) {
                val list = result.data.objects
                if (list.isNotEmpty()) {
                    val data = _receipts.requireValue().data + list
                    _receipts.postValue(StateList(StateList.DataState.Complete(), data))
                } else {
                    if (_receipts.requireValue().data.isNotEmpty() && list.size == 0) {
                        _reachedEnd.postValue(true)
                        return@launch
                    }
                    _receipts.postValue(StateList(StateList.DataState.Complete()))
                }
            } else if (isActive) {
                _receipts.postValue(StateList(StateList.DataState.Error(), _receipts.requireValue().data))
            }
        }
    }

    /**
     * Load all pending.
     */
    fun loadPending(filterSettings: ReceiptFilterSettings? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (_reachedEnd.requireValue()) return@launch
            _receipts.postValue(StateList(StateList.DataState.Loading(), _receipts.value?.data ?: emptyList()))
            if (filterSettings == null) return@launch
            // The request asks for PendingDueBackend. loadDue sends the same status, and each
            // method keeps a different subset of the page locally.
            val result =
                receiptListRepository.getFiltered(
                    status = StatusFilterOptions.PendingDueBackend().status,
                    fullText = filterSettings.fulltext ?: currentTextFilter.value,
                    amountMin = filterSettings.amountStart,
                    amountMax = filterSettings.amountEnd,
                    hasDocument = filterSettings.hasDocuments,
                    creditDebit = filterSettings.selectedType,
                    payDateMin = filterSettings.payDateStart,
                    payDateMax = filterSettings.payDateEnd,
                    dateMin = filterSettings.dateStart,
                    dateMax = filterSettings.dateEnd,
                    orderBy = filterSettings.orderByReceiptNumber,
                    orderDirection =
                        if (filterSettings.selectedOtherOrder?.isNotEmpty() == true && filterSettings.selectedOtherOrder != IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                        else if (filterSettings.selectedOtherOrder == IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_DESC
                        else
                            null,
                    otherOrder = filterSettings.selectedOtherOrder,
                    orderByAmountDue = filterSettings.orderByAmountDue,
                    tags = filterSettings.tags,
                    onlyEnshrined = null,
                    limit = pageLimit,
                    offset = currentOffset
                )

            if (result is RequestResult.Success) {
                val list = result.data.objects
                if (list.isNotEmpty()) {
                    // Only items whose mappedStatus equals the Pending status are appended, but
                    // the emptiness check above uses the unfiltered page. Example: a page of 50
                    // with no pending items appends nothing, posts Complete and does not set
                    // reachedEnd, so later pages are still requested.
                    val data = _receipts.requireValue().data
                        .plus(list.filter { it.mappedStatus == StatusFilterOptions.Pending().status })
                    _receipts.postValue(StateList(StateList.DataState.Complete(), data))
                } else {
                    if (_receipts.requireValue().data.isNotEmpty() && list.size == 0) {
                        _reachedEnd.postValue(true)
                        return@launch
                    }
                    _receipts.postValue(StateList(StateList.DataState.Complete()))
                }
            } else if (isActive) {
                _receipts.postValue(StateList(StateList.DataState.Error(), _receipts.requireValue().data))
            }
        }
    }

    /**
     * Load all due.
     */
    fun loadDue(filterSettings: ReceiptFilterSettings? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (_reachedEnd.requireValue()) return@launch
            _receipts.postValue(StateList(StateList.DataState.Loading(), _receipts.value?.data ?: emptyList()))
            if (filterSettings == null) return@launch
            // Same request as loadPending. Only the local filter below differs.
            val result =
                receiptListRepository.getFiltered(
                    status = StatusFilterOptions.PendingDueBackend().status,
                    fullText = filterSettings.fulltext ?: currentTextFilter.value,
                    amountMin = filterSettings.amountStart,
                    amountMax = filterSettings.amountEnd,
                    hasDocument = filterSettings.hasDocuments,
                    creditDebit = filterSettings.selectedType,
                    payDateMin = filterSettings.payDateStart,
                    payDateMax = filterSettings.payDateEnd,
                    dateMin = filterSettings.dateStart,
                    dateMax = filterSettings.dateEnd,
                    orderBy = filterSettings.orderByReceiptNumber,
                    orderDirection =
                        if (filterSettings.selectedOtherOrder?.isNotEmpty() == true && filterSettings.selectedOtherOrder != IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                        else if (filterSettings.selectedOtherOrder == IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_DESC
                        else
                            null,
                    otherOrder = filterSettings.selectedOtherOrder,
                    orderByAmountDue = filterSettings.orderByAmountDue,
                    tags = filterSettings.tags,
                    onlyEnshrined = null,
                    limit = pageLimit,
                    offset = currentOffset
                )

            if (result is RequestResult.Success) {
                val list = result.data.objects
                if (list.isNotEmpty()) {
                    // Keeps items whose mappedStatus equals the Due status. A page made up
                    // entirely of pending items adds nothing here, yet it still counts as
                    // non-empty, so reachedEnd stays false.
                    val data = _receipts.requireValue().data
                        .plus(
                            list.filter {
                                val filter = it.mappedStatus ==
                                    StatusFilterOptions.Due().status
                                filter
                            }
                        )
                    _receipts.postValue(StateList(StateList.DataState.Complete(), data))
                } else {
                    if (_receipts.requireValue().data.isNotEmpty() && list.size == 0) {
                        _reachedEnd.postValue(true)
                        return@launch
                    }
                    _receipts.postValue(StateList(StateList.DataState.Complete()))
                }
            } else if (isActive) {
                _receipts.postValue(StateList(StateList.DataState.Error(), _receipts.requireValue().data))
            }
        }
    }

    /**
     * Load all paid.
     */
    fun loadPaid(filterSettings: ReceiptFilterSettings? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (_reachedEnd.requireValue()) return@launch
            _receipts.postValue(StateList(StateList.DataState.Loading(), _receipts.value?.data ?: emptyList()))
            if (filterSettings == null) return@launch
            // Requests the Paid status and appends the page without local filtering.
            val result =
                receiptListRepository.getFiltered(
                    status = StatusFilterOptions.Paid().status,
                    fullText = filterSettings.fulltext ?: currentTextFilter.value,
                    amountMin = filterSettings.amountStart,
                    amountMax = filterSettings.amountEnd,
                    hasDocument = filterSettings.hasDocuments,
                    creditDebit = filterSettings.selectedType,
                    payDateMin = filterSettings.payDateStart,
                    payDateMax = filterSettings.payDateEnd,
                    dateMin = filterSettings.dateStart,
                    dateMax = filterSettings.dateEnd,
                    orderBy = filterSettings.orderByReceiptNumber,
                    orderDirection =
                        if (filterSettings.selectedOtherOrder?.isNotEmpty() == true && filterSettings.selectedOtherOrder != IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                        else if (filterSettings.selectedOtherOrder == IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_DESC
                        else
                            null,
                    otherOrder = filterSettings.selectedOtherOrder,
                    orderByAmountDue = filterSettings.orderByAmountDue,
                    tags = filterSettings.tags,
                    onlyEnshrined = null,
                    limit = pageLimit,
                    offset = currentOffset
                )

            if (result is RequestResult.Success) {
                val list = result.data.objects
                if (list.isNotEmpty()) {
                    val data = _receipts.requireValue().data + list
                    _receipts.postValue(StateList(StateList.DataState.Complete(), data))
                } else {
                    if (_receipts.requireValue().data.isNotEmpty() && list.size == 0) {
                        _reachedEnd.postValue(true)
                        return@launch
                    }
                    _receipts.postValue(StateList(StateList.DataState.Complete()))
                }
            } else if (isActive) {
                _receipts.postValue(StateList(StateList.DataState.Error(), _receipts.requireValue().data))
            }
        }
    }

    /**
     * Load all partially paid.
     */
    fun loadPartiallyPaid(filterSettings: ReceiptFilterSettings? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (_reachedEnd.requireValue()) return@launch
            _receipts.postValue(StateList(StateList.DataState.Loading(), _receipts.value?.data ?: emptyList()))
            if (filterSettings == null) return@launch
            // Requests the PartiallyPaid status and appends the page without local filtering.
            val result =
                receiptListRepository.getFiltered(
                    status = StatusFilterOptions.PartiallyPaid().status,
                    fullText = filterSettings.fulltext ?: currentTextFilter.value,
                    amountMin = filterSettings.amountStart,
                    amountMax = filterSettings.amountEnd,
                    hasDocument = filterSettings.hasDocuments,
                    creditDebit = filterSettings.selectedType,
                    payDateMin = filterSettings.payDateStart,
                    payDateMax = filterSettings.payDateEnd,
                    dateMin = filterSettings.dateStart,
                    dateMax = filterSettings.dateEnd,
                    orderBy = filterSettings.orderByReceiptNumber,
                    orderDirection =
                        if (filterSettings.selectedOtherOrder?.isNotEmpty() == true && filterSettings.selectedOtherOrder != IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                        else if (filterSettings.selectedOtherOrder == IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_DESC
                        else
                            null,
                    otherOrder = filterSettings.selectedOtherOrder,
                    orderByAmountDue = filterSettings.orderByAmountDue,
                    tags = filterSettings.tags,
                    onlyEnshrined = null,
                    limit = pageLimit,
                    offset = currentOffset
                )

            if (result is RequestResult.Success) {
                val list = result.data.objects
                if (list.isNotEmpty()) {
                    val data = _receipts.requireValue().data + list
                    _receipts.postValue(StateList(StateList.DataState.Complete(), data))
                } else {
                    if (_receipts.requireValue().data.isNotEmpty() && list.size == 0) {
                        _reachedEnd.postValue(true)
                        return@launch
                    }
                    _receipts.postValue(StateList(StateList.DataState.Complete()))
                }
            } else if (isActive) {
                _receipts.postValue(StateList(StateList.DataState.Error(), _receipts.requireValue().data))
            }
        }
    }

    /**
     * Load all enshrined.
     */
    fun loadEnshrined(filterSettings: ReceiptFilterSettings? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (_reachedEnd.requireValue()) return@launch
            _receipts.postValue(StateList(StateList.DataState.Loading(), _receipts.value?.data ?: emptyList()))
            if (filterSettings == null) return@launch
            // status is null and onlyEnshrined is true. This is the only loader that sets that
            // flag; the others pass null.
            val result =
                receiptListRepository.getFiltered(
                    status = null,
                    fullText = filterSettings.fulltext ?: currentTextFilter.value,
                    amountMin = filterSettings.amountStart,
                    amountMax = filterSettings.amountEnd,
                    hasDocument = filterSettings.hasDocuments,
                    creditDebit = filterSettings.selectedType,
                    payDateMin = filterSettings.payDateStart,
                    payDateMax = filterSettings.payDateEnd,
                    dateMin = filterSettings.dateStart,
                    dateMax = filterSettings.dateEnd,
                    orderBy = filterSettings.orderByReceiptNumber,
                    orderDirection =
                        if (filterSettings.selectedOtherOrder?.isNotEmpty() == true && filterSettings.selectedOtherOrder != IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_ASC
                        else if (filterSettings.selectedOtherOrder == IReceiptListRepository.ORDER_DATE_CREATE)
                            IReceiptListRepository.ORDER_ARRANGEMENT_DESC
                        else
                            null,
                    otherOrder = filterSettings.selectedOtherOrder,
                    orderByAmountDue = filterSettings.orderByAmountDue,
                    tags = filterSettings.tags,
                    onlyEnshrined = true,
                    limit = pageLimit,
                    offset = currentOffset
                )

            if (result is RequestResult.Success) {
                val list = result.data.objects
                if (list.isNotEmpty()) {
                    val data = _receipts.requireValue().data + list
                    _receipts.postValue(StateList(StateList.DataState.Complete(), data))
                } else {
                    if (_receipts.requireValue().data.isNotEmpty() && list.size == 0) {
                        _reachedEnd.postValue(true)
                        return@launch
                    }
                    _receipts.postValue(StateList(StateList.DataState.Complete()))
                }
            } else if (isActive) {
                _receipts.postValue(StateList(StateList.DataState.Error(), _receipts.requireValue().data))
            }
        }
    }

    fun resetPage() {
        // Cancelling first makes the isActive check in the loaders skip posting Error for the
        // stopped request. Only the job started by loadNextPage is tracked here.
        pageJob?.cancel()
        // loadNextPage adds pageLimit before it requests, so starting from -pageLimit gives
        // offsets -50 + 50 = 0, then 50, 100 and so on.
        currentOffset = -pageLimit
        // Assigns directly, so this must run on the main thread. The empty StateList also passes
        // through receipts and updates the empty-state texts.
        _receipts.value = StateList()
        // Clearing the end flag lets the loaders make requests again.
        _reachedEnd.value = false
    }

    fun loadNextPage() {
        // The offset is advanced before dispatching. A fresh instance starts at 0, so without a
        // prior resetPage the first request uses offset 50.
        currentOffset += pageLimit
        // The loader is chosen by the type of currentStatus, with currentAdvancedFilterSettings
        // read at call time. PendingDueBackend matches no branch and sets pageJob to null. Loaders
        // called directly, outside this method, are never stored in pageJob.
        pageJob = when (currentStatus) {
            is StatusFilterOptions.All -> loadAllStates(currentAdvancedFilterSettings)
            is StatusFilterOptions.Draft -> loadDrafts(currentAdvancedFilterSettings)
            is StatusFilterOptions.Pending -> loadPending(currentAdvancedFilterSettings)
            is StatusFilterOptions.Due -> loadDue(currentAdvancedFilterSettings)
            is StatusFilterOptions.PartiallyPaid -> loadPartiallyPaid(currentAdvancedFilterSettings)
            is StatusFilterOptions.Paid -> loadPaid(currentAdvancedFilterSettings)
            is StatusFilterOptions.Enshrined -> loadEnshrined(currentAdvancedFilterSettings)
            else -> null
        }
    }

    fun deleteReceipt(item: SevVoucher) {
        // Only emits a DeleteReceipt command for the UI. No request is made until doDeleteReceipt
        // is called with the item.
        command.postValue(ReceiptListCommands.DeleteReceipt(item))
    }

    /**
     * Delete a receipt.
     */
    fun doDeleteReceipt(item: SevVoucher): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // sevId!! throws a NullPointerException inside the coroutine when the item has no id,
            // before any request is sent.
            val result = receiptCreateRepository.delete(item.sevId!!)
            // A failed request keeps the item in the shown list. remove drops the first element
            // equal to item.
            if (result is RequestResult.Success)
                // The current list is copied, changed and posted again as Complete, which replaces
                // any Loading or Error state present at that moment.
                _receipts.postValue(StateList(StateList.DataState.Complete(), _receipts.requireValue().data.toMutableList().apply { remove(item) }))
        }
    }

    /**
     * Sets the empty state text depending on what was retrieved.
     * @param hasTooMuch if data is currently loading
     * @param hasNothing if nothing was found
     */
    private fun setEmptyState(hasTooMuch: Boolean, hasNothing: Boolean) {
        // Loading values are ignored, so the texts change only after a request has settled.
        if (hasTooMuch) return
        // didFoundOnce latches: it becomes true the first time a settled list has items and never
        // returns to false. Example: an empty first result keeps it false and shows the no-data
        // texts. A later list with items sets it true, so a later empty filter result shows the
        // no-data-found texts instead.
        if (!didFoundOnce) {
            didFoundOnce = hasNothing.not()
        }
        setEmptyStateTexts(didFoundOnce)
    }

    /**
     * @see [setEmptyState]
     * @param didFoundOnce true if any data was found at least once.
     */
    private fun setEmptyStateTexts(didFoundOnce: Boolean): Job {
        // Resolves both strings through the application context on the IO dispatcher and posts
        // them, so the texts reach observers asynchronously after the list value.
        return viewModelScope.launch(Dispatchers.IO) {
            // true selects the no-data-found pair of strings, false the no-data pair.
            if (didFoundOnce) {
                emptyState.postValue(
                    EmptyStateData(
                        ApplicationContextProvider.context.getString(de.selmevio.resource.R.string.receipt_no_data_found_head),
                        ApplicationContextProvider.context.getString(de.selmevio.resource.R.string.receipt_no_data_found_body)
                    )
                )
            } else {
                emptyState.postValue(
                    EmptyStateData(
                        ApplicationContextProvider.context.getString(de.selmevio.resource.R.string.receipt_no_data_head),
                        ApplicationContextProvider.context.getString(de.selmevio.resource.R.string.receipt_no_data_body)
                    )
                )
            }
        }
    }

    /**
     * Toggles the search view of this screens toolbar.
     */
    fun toggleSearch() {
        // Posts instead of setting, so it may be called from any thread, and the command is
        // delivered later on the main thread.
        command.postValue(ReceiptListCommands.ToggleSearch())
    }

    /**
     * Navigates to the detail screen of a receipt.
     * @param detailItem the receipt that we need more deets from.
     */
    fun navigateReceiptDetail(detailItem: SevVoucher) {
        // Drafts open the edit screen, and every other mapped status opens the detail screen. Both
        // commands carry the same two arguments.
        if (detailItem.mappedStatus == SevVoucher.STATUS_DRAFT) {
            // A missing sevId is sent as the literal "-1", but creditDebit!! throws a
            // NullPointerException when creditDebit is null.
            command.postValue(
                ReceiptListCommands.NavigateReceiptEdit(
                    detailItem.sevId ?: "-1",
                    detailItem.creditDebit!!
                )
            )
        } else {
            command.postValue(
                ReceiptListCommands.NavigateReceiptDetail(
                    detailItem.sevId ?: "-1",
                    detailItem.creditDebit!!
                )
            )
        }
    }

    /**
     * Shows an info dialog about enshrined receipts.
     */
    fun showEnshrinedInfo() {
        // Uses setValue like toggleFilter, so it must be called on the main thread.
        command.value = ReceiptListCommands.ShowEnshrinedInfo()
    }
}
