/*
 * Loads grouped accounting types from the receipt-create repository, filters them by top-level
 * category and search text, and exposes them as LiveData for a selection dialog. The first
 * observer of accountingTypes starts a load whose result is posted into _accountingTypes. Calling
 * getAccountingTypes again after changing currentAccountingTypeCategory or currentTextFilter
 * recomputes the list. Picking a type dismisses the dialog through command and broadcasts the
 * choice to other modules, while _moduleData holds the current selection shared across loads.
 */
package de.selmevio.receipt.ui.accountingTypeSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.accountingType.base.getTopLevelCategory
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.receipt.R
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountingTypeSelectionViewModel constructor(
    val _receiptCreate: IReceiptCreateRepository
    , val _moduleData: IReceiptModuleData
) : ViewModel() {
    var currentOffset : Int = 0
    val pageLimit = 50
    /**
     * TYPE_ALL selects the branch that keeps every category; any other value restricts items to
     * that top-level category.
     */
    var currentAccountingTypeCategory : String = SevAccountingType.TYPE_ALL
    var currentTextFilter = MutableLiveData<String>("")

    val command = SingleLiveEvent<AccountingTypeCommands>()

    private val _accountingTypes = MutableLiveData<List<Pair<SevAccountingType, List<SevAccountingType>>>>()
    /**
     * The builder starts a load without waiting for it, then mirrors _accountingTypes, so every
     * later post reaches observers.
     */
    var accountingTypes: LiveData<List<Pair<SevAccountingType, List<SevAccountingType>>>> = liveData {
        getAccountingTypes()
        emitSource(_accountingTypes)
    }

    fun onAccountingTypeSelected(acc: SevAccountingType)
    {
        command.value = AccountingTypeCommands.DismissDialog()
        // Other modules receive the chosen type through the broker under this opcode.
        ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_ACCOUNTING_TYPE_SELECTED, acc)
    }

    fun dismissDialog() {
        command.value = AccountingTypeCommands.DismissDialog()
    }

    // JVM name avoids a clash with the getter of accountingTypes
    @JvmName("getAccountingTypes_2")
    fun getAccountingTypes(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Runs on the IO dispatcher; a non-success result posts nothing, so observers keep the
        // previous list.
        val result = _receiptCreate.getAccountingTypesGrouped()
        if(result is RequestResult.Success)
        {

            if(currentAccountingTypeCategory == SevAccountingType.TYPE_ALL)
            {
                //keep all categories with matches
                var resultList = result.data.map {
                    // Filter text only applies above two characters: "ab" becomes "", which every
                    // name contains, while "abc" filters.
                    var filterStr = if((currentTextFilter.value?.length ?: 0)>2) currentTextFilter.value!! else ""
                    Pair(it.first, it.second.filter { it.name?.contains(filterStr, ignoreCase = true)!! })
                }.filter { it.second.isNotEmpty() }.toMutableList()

                // Favorites are taken from all groups, ignoring the text filter.
                var favorites = result.data.flatMap { it.second }.filter { it.isFavorite?:false }

                if(favorites.isNotEmpty())
                    // Both headers are inserted at index 0, so the final order is current
                    // selection, favorites, then categories.
                    resultList.add(0, Pair(
                        SevAccountingType(ApplicationContextProvider.context.getString(R.string.accounting_type_favs)),
                        favorites
                    ))

                if(_moduleData.currentAccountingTypeSelection != null) {
                    val currentSelectionHeader = SevAccountingType(ApplicationContextProvider.context.getString(R.string.accounting_type_current_selection))
                    resultList.add(0, Pair(
                        currentSelectionHeader,
                        listOf(_moduleData.currentAccountingTypeSelection?.apply { parent = currentSelectionHeader }!!)
                    ))
                }

                // postValue is needed because this runs off the main thread.
                _accountingTypes.postValue(resultList)
            }
            else
            {
                //keep only selected cat with matches
                var resultList = result.data.map {
                    var filterStr = if((currentTextFilter.value?.length ?: 0)>2) currentTextFilter.value!! else ""
                    Pair(it.first, it.second.filter {
                            item ->
                        item.getTopLevelCategory() == currentAccountingTypeCategory && item.name?.contains(filterStr, ignoreCase = true)!!
                    })
                }.filter { it.second.isNotEmpty() }.toMutableList()

                // As above, favorites skip both the category and the text filter.
                var favorites = result.data.flatMap { it.second }.filter { it.isFavorite?:false }

                if(favorites.isNotEmpty())
                    resultList.add(0, Pair(
                        SevAccountingType(ApplicationContextProvider.context.getString(R.string.accounting_type_favs)),
                        favorites
                    ))

                if(_moduleData.currentAccountingTypeSelection != null) {
                    val currentSelectionHeader = SevAccountingType(ApplicationContextProvider.context.getString(R.string.accounting_type_current_selection))
                    resultList.add(0, Pair(
                        currentSelectionHeader,
                        listOf(_moduleData.currentAccountingTypeSelection?.apply { parent = currentSelectionHeader }!!)
                    ))
                }

                _accountingTypes.postValue(resultList)
            }
        }
    }

    fun resetModuleDataAccountingType() {
        // With no selection stored, the next load omits the current-selection group.
        _moduleData.currentAccountingTypeSelection = null
    }
}
