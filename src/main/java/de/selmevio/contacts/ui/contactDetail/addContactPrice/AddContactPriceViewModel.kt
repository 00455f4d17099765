/*
 * Holds the screen state for attaching a priced part to a contact, and saves it through the
 * contact-detail repository. saveContactPrice only sets the button to loading and emits
 * SavePartContactPrice. The real work is in the suspending doSaveContactPrice, which validates,
 * fills in the contact and the net and gross prices, and posts the outcome as a command.
 * currentPartPrice is one shared object that setPart, deletePart and the save step change in
 * place.
 */
package de.selmevio.contacts.ui.contactDetail.addContactPrice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.part.base.SevPart
import de.selmevio.api.domain.partContactPrice.base.SevPartContactPrice
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactDetail.IContactDetailRepository
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton

class AddContactPriceViewModel(
    val _contactDetail: IContactDetailRepository,
    val sevClient: SevClient
) : ViewModel() {

    // Command Handling
    val command: SingleLiveEvent<AddContactPriceCommands> = SingleLiveEvent()

    // States
    private val _client = MutableLiveData(sevClient)
    val client: LiveData<SevClient> = liveData { emitSource(_client) }

    private val _selectedPart: MutableLiveData<SevPart> = MutableLiveData<SevPart>()
    val selectedPart: LiveData<SevPart> = _selectedPart

    private val _saveContactPriceButtonState: MutableLiveData<SevButton.State> =
        MutableLiveData(SevButton.State.DEFAULT)
    val saveContactPriceButtonState: LiveData<SevButton.State> = _saveContactPriceButtonState

    private val _foundParts: MutableLiveData<List<SevPart>> = MutableLiveData<List<SevPart>>()
    val foundParts: LiveData<List<SevPart>> = _foundParts


    // In-Fragment helpers
    var searchActive = false

    val currentPartPrice: MutableLiveData<SevPartContactPrice> =
        MutableLiveData(SevPartContactPrice())

    /**
     * Holds the price as entered text, starting at "0". It is parsed only during validation and
     * saving.
     */
    val currentPriceHolder = MutableLiveData("0")

    // Nav-Args
    var paramContactId: String? = null



    fun navPop() {
        command.setValue((AddContactPriceCommands.NavPop()))
    }

    /**
     * Collects every failing check instead of stopping at the first. A part must be both selected
     * and set on currentPartPrice. The price text must parse as a float, so "abc" gives
     * MISSING_PRICE.
     */
    private fun doValidation(): List<PartContactPriceValidationStates> {

        val result = mutableListOf<PartContactPriceValidationStates>()

        if (selectedPart.value == null || currentPartPrice.value?.part == null) {
            result.add(PartContactPriceValidationStates.MISSING_PART)
        }

        if ((currentPriceHolder.value?.toFloatOrNull() == null)) {
            result.add(PartContactPriceValidationStates.MISSING_PRICE)
        }


        return result
    }

    fun saveContactPrice() {
        _saveContactPriceButtonState.value = SevButton.State.LOADING
        command.value = AddContactPriceCommands.SavePartContactPrice()
    }

    suspend fun doSaveContactPrice() {
        val validationErrors = doValidation()

        if (validationErrors.isNotEmpty()) {
            // Uses postValue because this suspending function may run off the main thread. The
            // button is reset so the user can try again.
            command.postValue(
                AddContactPriceCommands.PartContactPriceValidationError(
                    validationErrors
                )
            )
            _saveContactPriceButtonState.postValue(SevButton.State.DEFAULT)
            return
        }

        currentPartPrice.value?.contact = SevContact().apply { sevId = paramContactId }
        // Price is non-null after this line, because validation already required the text to
        // parse. That is what makes the forced unwraps below hold.
        currentPartPrice.value?.price = currentPriceHolder.value?.toFloatOrNull()

        // With showNet "1" the entered price counts as net. At a defaultTaxRate of 19, 100 gives a
        // gross of 100 × 1.19 = 119. Otherwise the price counts as gross, and 119 / 1.19 = 100
        // net.
        if (sevClient.showNet == "1") {
            currentPartPrice.value?.apply {
                priceNet = this.price
                priceGross = price!! * ((sevClient.defaultTaxRate?.toFloat()!! / 100) + 1F)
            }
        } else {
            currentPartPrice.value?.apply {
                priceGross = this.price
                priceNet = price!! / (sevClient.defaultTaxRate?.toFloat()!! / 100 + 1F)
            }
        }

        // Any result other than Success, of whatever kind, is reported as a save error. The button
        // returns to default in both cases.
        when (_contactDetail.createPartContactPrice(currentPartPrice.value!!)) {
            is RequestResult.Success -> {
                command.postValue(AddContactPriceCommands.PartContactPriceSaved())
            }
            else -> {
                command.postValue(AddContactPriceCommands.PartContactPriceSaveError())
            }
        }
        _saveContactPriceButtonState.postValue(SevButton.State.DEFAULT)
    }

    // Control In-Fragment State
    fun setPart(part: SevPart) {
        // Keeps the full part for display, but gives the price object a fresh SevPart that carries
        // only sevId.
        _selectedPart.value = part
        currentPartPrice.value?.part = SevPart().apply {
            this.sevId = part.sevId
        }
    }

    fun deletePart() {
        // The selected part becomes an empty SevPart rather than null. Validation still reports
        // MISSING_PART, because the price object's part is cleared.
        _selectedPart.value = SevPart()
        currentPartPrice.value?.part = null
        command.value = AddContactPriceCommands.DeleteContactPart()
    }

    suspend fun doSearchParts(fts: String?) {
        // A null fts throws. A Success with null data or objects also throws. A failed search
        // leaves the previous foundParts in place.
        when (val parts = _contactDetail.searchParts(fts!!)) {
            is RequestResult.Success -> _foundParts.postValue(parts.data!!.objects!!)
            else -> {}
        }
    }

    fun resetParts() {
        _foundParts.postValue(listOf<SevPart>())
    }

    // Helpers
    enum class PartContactPriceValidationStates {
        MISSING_PART,
        MISSING_PRICE
    }
}
