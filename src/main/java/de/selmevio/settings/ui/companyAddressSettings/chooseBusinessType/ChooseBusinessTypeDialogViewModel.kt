/*
 * Supplies the dialog's business type groups and turns user actions into dismiss commands. The
 * list is produced when it first gains an active observer.
 */
package de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.resource.static_.BusinessTypes

class ChooseBusinessTypeDialogViewModel: ViewModel() {
    private val _businessTypes: MutableLiveData<List<Pair<Int,List<Int>>>> = MutableLiveData()

    var businessTypes: LiveData<List<Pair<Int, List<Int>>>> = liveData {
        emit(BusinessTypes.getStructed())
    }

    val command = SingleLiveEvent<ChooseBusinessTypeCommands>()

    /**
     * Broadcasts the chosen pair to other modules first, then asks the dialog to close.
     */
    fun onBusinessTypeSelection(item: Pair<Int, Int>) {
        ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_BUSINESS_TYPE_SELECTED, item)
        command.value = ChooseBusinessTypeCommands.DismissDialog()
    }

    fun dismissDialog() {
        command.value = ChooseBusinessTypeCommands.DismissDialog()
    }
}
