/*
 * Holds the state of one voucher being created or edited: the voucher itself, its positions, the
 * supplier contact, any stored document and the list of tax strategies. Each piece sits in a
 * private MutableLiveData and is exposed read-only. UI actions mostly go through wrapper methods
 * that only emit a one-shot command on `command`, and the matching do* handler does the work. A
 * position is built or edited in `newPos` by setNewPosAmount and setAccountingType, then committed
 * by addNewPosToReceipt, which also recomputes the voucher sums. A `receiptId` of "-1" marks a new
 * voucher; any other id enables loading and makes the save an update.
 */
package de.selmevio.receipt.ui.receiptCreate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.SevVoucher.SevVoucherPos
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.taxRule.base.TaxRule
import de.selmevio.api.domain.taxset.base.SevTaxSet
import de.selmevio.api.http.RequestResult
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.VoucherEvent
import de.selmevio.core.extensions.refresh
import de.selmevio.core.featureManager.Feature
import de.selmevio.core.featureManager.FeatureManager
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.core.taxStrategy.TaxStrategy
import de.selmevio.core.ui.components.SevButton
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.receipt.R
import de.selmevio.receipt.repository.imageEdit.IImageEditRepository
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.receipt.repository.receiptDetail.IReceiptDetailRepository
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel

import java.util.Date
import java.util.Stack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work launched here on Dispatchers.IO writes LiveData with postValue, while handlers switch to
 * Dispatchers.Main wherever they set `.value` directly, since LiveData only allows setValue on the
 * main thread.
 */
@Suppress("EXPERIMENTAL_IS_NOT_ENABLED")
@OptIn(ExperimentalStdlibApi::class)
class ReceiptCreateViewModel(
    private val _receiptCreate: IReceiptCreateRepository,
    private val _moduleData: IReceiptModuleData,
    private val _receiptDetail: IReceiptDetailRepository,
    private val _imageEditRepository: IImageEditRepository,
    private val _eventManager: IEventManager,
    private val _client: SevClient,
) : ViewModel() {

    /**
     * True while `newPos` is the same object as an element already in the position list, set by
     * editPos. addNewPosToReceipt then skips the append, because the edit already happened in
     * place.
     */
    var posUpdatePending = false

    /**
     * Local file that saveVoucherManual receives. Empty strings are turned into null before
     * saving, and removeDocument clears it when no stored document is loaded.
     */
    var receiptFilePath: String? = null

    /**
     * Scratch position filled by setNewPosAmount and setAccountingType. It is replaced by a fresh
     * empty position after every addNewPosToReceipt.
     */
    var newPos = SevVoucherPos("")

    /**
     * "-1" means the voucher has no id yet. loadReceiptDocument then does nothing, and
     * doSaveReceipt passes false as its last argument.
     */
    var receiptId = "-1"

    /**
     * Only a non-draft save switches this to LOADING. It is set back to DEFAULT after
     * saveVoucherManual returns.
     */
    val _saveReceiptState = MutableLiveData<SevButton.State>(SevButton.State.DEFAULT)

    /**
     * Receives the pair (default strategy, all strategies) from loadTaxStrategies.
     */
    private val getTaxStrategies = MutableLiveData<Pair<TaxStrategy, List<TaxStrategy>>>()

    /**
     * The block waits for loadTaxStrategies to finish before attaching getTaxStrategies as a
     * source, so observers receive the fetched pair once it has been posted.
     */
    private val taxStrategies =
        liveData(block = {
            // This triggers a load, which then posts a new value
            loadTaxStrategies()
            // Emits the values posted to getTaxStrategies.
            emitSource(
                getTaxStrategies
            )
        })

    /**
     * Starts as a placeholder contact with empty fields, and null means no supplier. At save time,
     * a contact with a sevId is linked as supplier and any other contact counts only as a typed
     * name.
     */
    private val _receiptContact = MutableLiveData<SevContact?>(
        SevContact(
            "", "", ""
        )
    )

    private val receiptContact: LiveData<SevContact?> = _receiptContact

    /**
     * Starts as a new expense voucher. setReceipt may replace it with null, which makes
     * doSaveReceipt return early.
     */
    private val _receipt = MutableLiveData<SevVoucher?>(
        SevVoucher(
            SevVoucher.TYPE_EXPENSE
        )
    )

    private val receipt: LiveData<SevVoucher?> = _receipt

    /**
     * This list is mutated in place (add, forDelete flags), and refresh() is then called so
     * observers are notified.
     */
    private val _receiptPos = MutableLiveData<MutableList<SevVoucherPos>?>(mutableListOf())

    private val receiptPos: LiveData<MutableList<SevVoucherPos>?> = _receiptPos

    /**
     * Written by loadReceiptDocument. It is null after a failed load or after removeDocument.
     */
    private val _receiptDocument = MutableLiveData<List<String>?>()

    // Reloads the document whenever _receipt changes
    private val receiptDocument: LiveData<List<String>?> = _receipt.switchMap {
        // loadReceiptDocument only launches a coroutine and returns, so the source is attached at
        // once and the result arrives later by postValue. For a new voucher, nothing arrives.
        liveData(block = {
            loadReceiptDocument()
            emitSource(
                _receiptDocument
            )
        })

    }

    val command = SingleLiveEvent<ReceiptCreateCommands>()

    /**
     * Collects every problem instead of stopping at the first. With a null voucher, description,
     * supplier and sum all fail, because a null sumNet falls back to -1.0. A supplier is missing
     * only when supplierNameAtSave is empty and no supplier object is set.
     * MISSING_ACCOUNTING_TYPES is added once per position without an accounting type name, so it
     * can appear several times.
     */
    fun doValidation(): List<ReceiptValidationStates> {
        val validationList = mutableListOf<ReceiptValidationStates>()

        if (receipt.value?.supplierNameAtSave.isNullOrEmpty()) {
            if (receipt.value?.supplier == null) {
                validationList.add(ReceiptValidationStates.MISSING_SUPPLIER)
            }
        }
        if (receipt.value?.description.isNullOrEmpty()) {
            validationList.add(ReceiptValidationStates.MISSING_RECEIPT_NO)
        }
        if (receiptPos.value?.size ?: 0 == 0) {
            validationList.add(ReceiptValidationStates.MISSING_AMOUNT)
        }
        if (receiptPos.value != null) {
            for (pos in receiptPos.value!!) {
                if (pos.accountingType?.name == null) {
                    validationList.add(ReceiptValidationStates.MISSING_ACCOUNTING_TYPES)
                }
            }
        }

        if (receipt.value?.sumNet ?: -1.0 < 0.0) {
            validationList.add(ReceiptValidationStates.SUM_NEGATIVE)
        }

        return validationList
    }

    /**
     * Values produced by doValidation and carried to the UI inside InputValidated.
     */
    enum class ReceiptValidationStates {
        MISSING_RECEIPT_NO,
        MISSING_RECEIPT_DATE,
        MISSING_DELIVERY_DATE,
        MISSING_SUPPLIER,
        MISSING_ACCOUNTING_TYPES,
        MISSING_AMOUNT,
        SUM_NEGATIVE
    }

    /**
     * Its empty list is sent as InputValidated by setReceipt, so no validation errors are
     * reported.
     */
    fun resetValidation(): List<ReceiptValidationStates> {
        return mutableListOf()
    }

    fun getSaveReceiptState(): LiveData<SevButton.State> {
        return _saveReceiptState
    }

    fun getTaxStrategies(): LiveData<Pair<TaxStrategy, List<TaxStrategy>>> {
        return taxStrategies
    }

    fun getReceiptContact(): LiveData<SevContact?> {
        return receiptContact
    }

    fun setContact(c: SevContact) {
        _receiptContact.value = c
    }

    fun getReceipt(): LiveData<SevVoucher?> {
        return receipt
    }

    fun getReceiptPos(): LiveData<MutableList<SevVoucherPos>?> {
        return receiptPos
    }

    fun getReceiptDocument(): LiveData<List<String>?> {
        return receiptDocument
    }

    /**
     * Missing voucher and delivery dates are filled with the current time. A null argument leaves
     * nothing to fill and clears the voucher. Validation state is reset afterwards.
     */
    fun setReceipt(r: SevVoucher?) {
        if (r?.deliveryDate == null) {
            r?.deliveryDate = Date()
        }
        if (r?.voucherDate == null) {
            r?.voucherDate = Date()
        }

        _receipt.value = r
        command.value = ReceiptCreateCommands.InputValidated(resetValidation())
    }

    /**
     * A single position whose sum is exactly 0 is ignored, and the stored list stays as it was. An
     * accounting type with an empty name is set to null, which makes doValidation report it as
     * missing; an empty but non-null name would not be reported.
     */
    fun setReceiptPos(p: MutableList<SevVoucherPos>) {
        if (p.count() == 1) {
            if (p[0].sum == 0f) {
                return
            }
        }

        for (pos in p) {
            if (pos.accountingType != null) {
                if (pos.accountingType?.name.isNullOrEmpty()) {
                    pos.accountingType = null
                }
            }
        }

        _receiptPos.value = p
    }

    /**
     * A null date, or the absence of a voucher, is ignored. Otherwise the voucher is changed in
     * place and refreshed.
     */
    fun setReceiptDate(d: Date?) {
        if (_receipt.value != null && d != null) {
            _receipt.value?.voucherDate = d
            _receipt.refresh()
        }
    }

    fun setDeliveryDate(d: Date?) {
        if (_receipt.value != null && d != null) {
            _receipt.value?.deliveryDate = d
            _receipt.refresh()
        }
    }

    /**
     * Any mode other than EXPENSE becomes TYPE_INCOME. This field also decides isExpense when tax
     * strategies are fetched.
     */
    fun setReceiptMode(mode: ReceiptScanViewModel.ReceiptModes) {
        _receipt.value?.creditDebit =
            if (mode == ReceiptScanViewModel.ReceiptModes.EXPENSE) SevVoucher.TYPE_EXPENSE else SevVoucher.TYPE_INCOME
        _receipt.refresh()
    }

    /**
     * Command Wrapper
     */

    fun showReceiptDatePicker() {
        command.value = ReceiptCreateCommands.ShowReceiptDatePicker()
    }

    fun showDeliveryDatePicker() {
        command.value = ReceiptCreateCommands.ShowDeliveryDatePicker()
    }

    fun navigateSupplierSearch() {
        command.value = ReceiptCreateCommands.NavigateSupplierSearch()
    }

    fun navigateReceiptScan() {
        command.value = ReceiptCreateCommands.NavigateReceiptScan()
    }

    /**
     * With a null contact, doSaveReceipt clears both supplier and supplierName on the voucher.
     */
    fun removeSupplier() {
        _receiptContact.value = null
    }

    /**
     * Only sets the status and emits SaveReceipt, and doSaveReceipt does the saving. The default
     * draft status makes doSaveReceipt skip validation and the loading state.
     */
    fun saveReceipt(draftState: Boolean = true) {
        _receipt.value?.status =
            if (draftState) SevVoucher.STATUS_DRAFT else SevVoucher.STATUS_PENDING_DUE_BACKEND
        command.value = ReceiptCreateCommands.SaveReceipt()
    }

    /**
     * When a stored document is loaded, it is cleared here and deleted on the server for
     * receiptId. Otherwise the local file path and the scanned images are discarded.
     * RemoveDocument is emitted in both cases.
     */
    fun removeDocument() {
        if (_receiptDocument.value != null) {
            _receiptDocument.value = null
            viewModelScope.launch {
                _receiptCreate.deleteDocument(receiptId)
            }
        } else {
            receiptFilePath = null
            clearReceiptImageStack()
        }
        command.value = ReceiptCreateCommands.RemoveDocument()
    }

    /**
     * A non-empty stored document wins. Otherwise the paths of the scanned images in module data
     * are sent, which may be an empty list.
     */
    fun showDocuments() {
        if (receiptDocument.value != null && receiptDocument.value?.size ?: 0 > 0) {
            showExistingDocument()
        } else {
            val imagePaths = _moduleData.scannedReceipts.map {
                it.imgPath
            }
            command.value = ReceiptCreateCommands.ShowDocuments(imagePaths)
        }
    }

    /**
     * Emits nothing while no stored document is loaded.
     */
    fun showExistingDocument() {
        if (receiptDocument.value != null) {
            command.value = ReceiptCreateCommands.ShowExistingDocument(receiptDocument.value!!)
        }
    }

    fun addPos() {
        command.value = ReceiptCreateCommands.AddPos()
    }

    /**
     * `newPos` becomes the list element itself, so later amount and accounting type changes edit
     * that position directly.
     */
    fun editPos(pos: SevVoucherPos) {
        posUpdatePending = true
        newPos = pos
        command.value = ReceiptCreateCommands.EditPos(newPos)
    }

    /**
     * Publishes the accounting type of the position being built to the shared module data.
     * resetCurrentAccountingType clears it again.
     */
    fun setCurrentAccountingType() {
        _moduleData.currentAccountingTypeSelection = newPos?.accountingType
    }

    fun resetCurrentAccountingType() {
        _moduleData.currentAccountingTypeSelection = null
    }

    fun navPop() {
        command.value = ReceiptCreateCommands.NavPop()
    }

    fun deleteReceipt() {
        command.value = ReceiptCreateCommands.DeleteReceipt()
    }

    /**
     * Command Handlers
     */

    fun loadReceiptDocument() = viewModelScope.launch(Dispatchers.IO) {
        if (receiptId == "-1") {
            return@launch
        }

        val receipt = _receiptDetail.loadReceiptDocument(receiptId)
        if (receipt is RequestResult.Success) {
            receipt.data.objects?.content?.let { _receiptDocument.postValue(it) }
        } else { // Error handling
            _receiptDocument.postValue(null)
        }
    }

    /**
     * Deletes by the voucher's sevId and empties the scanned images. It then switches to Main,
     * because navPop sets `command.value`.
     */
    fun doDeleteReceipt() = viewModelScope.launch(Dispatchers.IO) {
        val sevId = _receipt.value?.sevId
        _receiptCreate.delete(sevId!!)
        _moduleData.scannedReceipts.clear()

        withContext(Dispatchers.Main) {
            navPop()
        }
    }

    /**
     * Non-success results leave all state unchanged. The contact name prefers supplierNameAtSave,
     * then supplierName. For example, "" and "Acme" yield a contact named "Acme", and two empty
     * names yield a null contact.
     */
    fun loadReceiptForEdit() = viewModelScope.launch(Dispatchers.IO) {

        when (val receipt = _receiptDetail.loadReceipt(receiptId)) {

            is RequestResult.Success -> {
                _receipt.postValue(receipt.data)

                // Expose the linked supplier, or else a contact built from the stored supplier name
                if (receipt.data.supplier != null) {
                    _receiptContact.postValue(receipt.data.supplier)
                } else {
                    val nameFromRemoteSupplier = receipt.data.supplierNameAtSave
                    val nameFromSupplierName = receipt.data.supplierName

                    val name = if (!nameFromRemoteSupplier.isNullOrEmpty()) {
                        nameFromRemoteSupplier
                    } else {
                        if (!nameFromSupplierName.isNullOrEmpty()) {
                            nameFromSupplierName
                        } else {
                            null
                        }
                    }

                    if (name == null) {
                        _receiptContact.postValue(null)
                    } else {
                        _receiptContact.postValue(
                            SevContact(
                                name = name
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The loaded positions are copied into a mutable list, so addNewPosToReceipt can append to it.
     */
    fun loadReceiptPosForEdit() = viewModelScope.launch(Dispatchers.IO) {

        when (val receiptPos = _receiptDetail.loadReceiptPositions(receiptId)) {

            is RequestResult.Success -> {
                _receiptPos.postValue(receiptPos.data.toMutableList())
            }
            else -> {}
        }
    }

    /**
     * Replaces the shared stack with a new empty one instead of clearing the old one.
     */
    fun clearReceiptImageStack() {
        _moduleData.scannedReceipts = Stack()
    }

    /**
     * Maps the contact onto the voucher before validating, so the supplier check sees the current
     * contact. A failed non-draft validation posts InputValidated and returns before the scanned
     * images are cleared. After saveVoucherManual, it resets the button, posts NavPop, tracks
     * VOUCHER_SAVED and broadcasts the success message.
     */
    fun doSaveReceipt() = viewModelScope.launch(Dispatchers.IO) {
        if (_receipt.value == null || _receiptPos.value == null) {
            return@launch
        }

        // Mapping
        if (_receiptContact.value?.sevId != null) {
            // A contact with a sevId is sent as a linked supplier with mapAll set, and the
            // free-text name is dropped.
            _receipt.value?.supplier = _receiptContact.value?.apply { mapAll = true }
            _receipt.value?.supplierName = null
        } else {
            _receipt.value?.supplier = null
            _receipt.value?.supplierName = _receiptContact.value?.name
        }

        // Set whether the contact is linked or typed. It is null when the supplier was removed.
        _receipt.value?.supplierNameAtSave = _receiptContact.value?.name
        _receipt.value?.propertyCreationOrigin = "mobile"

        // For small-settlement clients, this overrides any tax type chosen earlier through
        // setTaxSet or setTaxRule.
        if (_client.smallSettlement == "1") {
            _receipt.value?.taxType = SevTaxSet.TAXTYPE_SMALL_SETTLEMENT
        }

        if (_receipt.value?.status != SevVoucher.STATUS_DRAFT) {
            val v = doValidation()
            if (v.isNotEmpty()) {
                command.postValue(
                    ReceiptCreateCommands.InputValidated(v)
                )
                return@launch
            }
        }

        clearReceiptImageStack()

        if (_receipt.value?.status != SevVoucher.STATUS_DRAFT) {
            _saveReceiptState.postValue(SevButton.State.LOADING)
        }

        // After this step saveVoucherManual only ever receives null or a non-empty path.
        if (receiptFilePath.isNullOrEmpty()) {
            receiptFilePath = null
        }

        _receiptCreate.saveVoucherManual(
            receiptFilePath,
            _receipt.value!!,
            _receiptPos.value!!,
            receiptId != "-1"
        )

        _saveReceiptState.postValue(SevButton.State.DEFAULT)
        command.postValue(ReceiptCreateCommands.NavPop())
        _eventManager.track(VoucherEvent.VOUCHER_SAVED)
        ModuleMessageBroker.broadcast(
            ModuleMessageBroker.Opcodes.SEV_APP_NOTIFICATION,
            R.string.receipt_create_save_success
        )
    }

    /**
     * The Triple holds (amount, amount type, tax rate in percent). With an excluding-tax amount of
     * 100 at 19, net is 100, gross is 119 and tax is 19. With an including-tax amount of 119 at
     * 19, net is 119 / 119 * 100 = 100 and tax is 19. With no tax, net equals gross, tax is 0 and
     * the rate is still stored. Any other type leaves `newPos` unchanged.
     */
    fun setNewPosAmount(amount: Triple<Float, String, Float>) {
        if (amount.second == SevNumericEntryViewModel.SevAmountType.SEV_EXCL_TAX) {
            newPos.sumNet = amount.first.toDouble()
            newPos.taxRate = amount.third.toDouble()
            newPos.sumGross = newPos.sumNet + newPos.sumNet * (newPos.taxRate / 100f)
            newPos.sumTax = newPos.sumGross - newPos.sumNet
            newPos.showNet = "1"
            newPos.net = 1
        } else if (amount.second == SevNumericEntryViewModel.SevAmountType.SEV_INCL_TAX) {
            newPos.sumGross = amount.first.toDouble()
            newPos.taxRate = amount.third.toDouble()
            newPos.sumNet = newPos.sumGross / (100.0 + newPos.taxRate) * 100.0
            newPos.sumTax = newPos.sumGross - newPos.sumNet
            newPos.showNet = "0"
            newPos.net = 0
        } else if (amount.second == SevNumericEntryViewModel.SevAmountType.SEV_NO_TAX) {
            newPos.sumGross = amount.first.toDouble()
            newPos.taxRate = amount.third.toDouble()
            newPos.sumNet = newPos.sumGross
            newPos.sumTax = 0.0
            newPos.showNet = "0"
            newPos.net = 0
        }
    }

    fun setAccountingType(accType: SevAccountingType) {
        newPos.accountingType = accType
    }

    /**
     * Appends only new positions, then recomputes the voucher totals from the positions not
     * flagged forDelete. For example, gross values of 119 and 50 with the second flagged give a
     * sumGross of 119. The voucher is changed in place and refreshed.
     */
    fun addNewPosToReceipt() {
        if (!posUpdatePending) {
            _receiptPos.value?.add(
                newPos
            )
        } else {
            posUpdatePending = false
        }
        _receiptPos.refresh()
        newPos = SevVoucherPos("")
        receipt.value?.sumGross =
            receiptPos.value!!.filter { !it.forDelete }.sumOf { it.sumGross }
        receipt.value?.sumNet = receiptPos.value!!.filter { !it.forDelete }.sumOf { it.sumNet }
        _receipt.refresh()
    }

    /**
     * Only emits DeletePos. The flagging happens in doDeleteReceiptPos.
     */
    fun deleteReceiptPos(item: SevVoucherPos) {
        command.postValue(
            ReceiptCreateCommands.DeletePos(item)
        )
    }

    /**
     * The position is only flagged with forDelete and stays in the list.
     * Flagged positions are left out of the sums.
     */
    fun doDeleteReceiptPos(item: SevVoucherPos) = viewModelScope.launch(Dispatchers.IO) {
        item.forDelete = true

        // The sums are recomputed on Main, because refresh() and the LiveData reads here belong on
        // the main thread.
        withContext(Dispatchers.Main) {
            receipt.value?.sumGross =
                receiptPos.value!!.filter { !it.forDelete }.sumOf { it.sumGross }
            receipt.value?.sumNet = receiptPos.value!!.filter { !it.forDelete }.sumOf { it.sumNet }
            _receipt.refresh()
            _receiptPos.refresh()
        }
    }

    /**
     * A TaxTypeStrategy matches neither branch, so choosing it leaves the voucher's tax fields
     * unchanged.
     */
    fun setTaxStrategy(strategy: TaxStrategy) {
        println("setTaxStrategy")
        println(strategy)
        when (strategy) {
            is TaxStrategy.TaxSetStrategy -> setTaxSet(strategy.taxSet)
            is TaxStrategy.TaxRuleStrategy -> setTaxRule(strategy.taxRule)
            else -> {}
        }
    }

    /**
     * Always clears the tax rule. A tax set with a sevId becomes a custom tax set. One without a
     * sevId falls back to the default tax type with no set.
     */
    private fun setTaxSet(t: SevTaxSet) {
        println("setTaxSet")
        println(t.sevId)
        println(t.displayText)
        _receipt.value?.taxRule = null
        if (t.sevId != null) {
            _receipt.value?.taxSet = t.apply { mapAll = true }
            _receipt.value?.taxType = SevTaxSet.TAXTYPE_CUSTOM
        } else {
            _receipt.value?.taxType = SevTaxSet.TAXTYPE_DEFAULT
            _receipt.value?.taxSet = null
        }
    }

    /**
     * A tax rule replaces both the tax type and the tax set, so only one tax mechanism is set at a
     * time.
     */
    private fun setTaxRule(rule: TaxRule) {
        println("setTaxRule")
        println(rule.sevId)
        println(rule.name)
        _receipt.value?.taxRule = rule.apply { mapAll = true }
        _receipt.value?.taxType = null
        _receipt.value?.taxSet = null
    }

    /**
     * Uses "1" as the country id when the client's country has none. The direction flags are
     * derived from creditDebit == "C" and its negation. Any non-success result gives an empty
     * list.
     */
    private suspend fun fetchTaxRule(): List<TaxRule> {

        val countryId = _client.addressCountry.sevId ?: "1"
        val smallSettlement = _client.smallSettlement == "1" // Check getting rules when small settlement user
        val isExpense = _receipt.value?.creditDebit == "C" // we need also to pass the creditDebit

        return when (val rules = _receiptCreate.getTaxRules(countryId, isExpense, !isExpense, true, smallSettlement)) {
            is RequestResult.Success -> rules.data.objects
            else -> emptyList()
        }
    }

    /**
     * Builds a pseudo-strategy whose key loadTaxStrategies compares with the default tax type, and
     * whose label is a localized string.
     */
    private suspend fun fetchDefaultTaxSet(): TaxStrategy {
        return if (_client.smallSettlement == "1") {
            TaxStrategy.TaxTypeStrategy(
                taxType = Pair(
                    "ss",
                    ApplicationContextProvider.context
                        .getString(R.string.vat_small_settlement_selection)
                )
            )
        } else {
            TaxStrategy.TaxTypeStrategy(
                taxType = Pair(
                    "default",
                    ApplicationContextProvider.context
                        .getString(R.string.vat_default_selection)
                )
            )
        }
    }

    private suspend fun fetchTaxSets(): List<SevTaxSet> {
        return when (val taxSets = _receiptCreate.getTaxSets()) {
            is RequestResult.Success -> taxSets.data.objects
            else -> mutableListOf()
        }
    }

    /**
     * Without BookkeepingV2 eligibility, the list is the default tax type strategy first, then one
     * strategy per tax set. With eligibility, it holds only tax rules.
     */
    private suspend fun fetchTaxStrategies(): List<TaxStrategy> {
        return if (!FeatureManager.isEligible(Feature.BookkeepingV2(_client))) {
            val taxSets = fetchTaxSets()
            val defaultStrategy = fetchDefaultTaxSet()
            val strategies = taxSets.map { TaxStrategy.TaxSetStrategy(taxSet = it) }

            listOf(listOf(defaultStrategy), strategies).flatten()
        } else {
            fetchTaxRule()
                .map { rule -> TaxStrategy.TaxRuleStrategy(taxRule = rule) }
        }
    }

    /**
     * The first strategy in list order that matches wins. For an expense voucher with sets A
     * (defaultIncome "1") and B (defaultExpenditure "1"), and a type strategy whose key differs
     * from defaultTaxType, B is chosen.
     */
    private suspend fun loadTaxStrategies() {
        val defaultTaxType =
            if (_client.smallSettlement == "1") SevTaxSet.TAXTYPE_SMALL_SETTLEMENT else SevTaxSet.TAXTYPE_DEFAULT

        val isExpense = _receipt.value?.creditDebit == "C"
        val fetchedStrategies = fetchTaxStrategies()

        // Requires at least one fetched strategy to match. Nothing is posted when none does,
        // including when the fetch returned an empty list.
        val defaultStrategy = fetchedStrategies.firstOrNull { strategy ->
            when (strategy) {
                is TaxStrategy.TaxRuleStrategy -> strategy.taxRule.default == "1"
                is TaxStrategy.TaxTypeStrategy -> strategy.taxType.first == defaultTaxType
                is TaxStrategy.TaxSetStrategy -> isExpense && strategy.taxSet.defaultExpenditure == "1" || !isExpense && strategy.taxSet.defaultIncome == "1"
            }
        } ?: return

        // postValue is used because this runs inside the liveData coroutine.
        getTaxStrategies.postValue(Pair(defaultStrategy, fetchedStrategies))
    }
}
