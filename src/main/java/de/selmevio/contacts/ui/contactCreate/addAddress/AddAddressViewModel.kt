/*
 * Backs an add-address screen that edits one mutable address and loads countries, address
 * categories and zip codes through the contact-create repository. Each list is exposed as a
 * liveData builder that starts its load only when first observed and then forwards the private
 * MutableLiveData it fills. Button handlers emit one-shot commands; doSaveAddress broadcasts the
 * address and then posts NavPop. Selection and city lookup change fields of the current address in
 * place, so currentAddress observers are not notified, and the RefreshCity and InitializeCountry
 * commands signal the view instead.
 */
package de.selmevio.contacts.ui.contactCreate.addAddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.api.domain.contact.base.SevZipCode
import de.selmevio.api.domain.staticCountry.base.SevStaticCountry
import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton
import de.selmevio.global.broker.ModuleMessageBroker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddAddressViewModel(private val _contactCreate: IContactCreateRepository): ViewModel() {

    var paramContactId: String? = null

    //////////////////////////////////////////////////////////////////////////////////////////////// Mutable live data
    val _saveAddressButtonState = MutableLiveData(SevButton.State.DEFAULT)
    val saveAddressButtonState: LiveData<SevButton.State>
        get() = _saveAddressButtonState
    val currentAddress = MutableLiveData(SevContactAddress())
    private val _staticCountries: MutableLiveData<List<SevStaticCountry>> = MutableLiveData(listOf())
    /**
     * getStaticCountries launches its own coroutine and returns without waiting, so the empty
     * initial list is emitted at once and the loaded one arrives later via postValue.
     */
    val staticCountries = liveData<List<SevStaticCountry>> {
        getStaticCountries()
        emitSource(_staticCountries)
    }
    private val _addressCategories: MutableLiveData<List<SevCategory>> = MutableLiveData(listOf())
    /**
     * Unlike the countries, this load is a plain suspend call, so the source is attached only
     * after the request has finished.
     */
    val addressCategories = liveData<List<SevCategory>> {
        getAddressCategories()
        emitSource(_addressCategories)
    }
    private val _zipCodes: MutableLiveData<List<SevZipCode>> = MutableLiveData(listOf())
    val zipCodes = liveData {
        getZipCodes()
        emitSource(_zipCodes)
    }
    //////////////////////////////////////////////////////////////////////////////////////////////// Observable event flow
    val command = SingleLiveEvent<AddAddressCommands>()

    //////////////////////////////////////////////////////////////////////////////////////////////// View Action handlers
    fun navPop() {
        command.value = AddAddressCommands.NavPop()
    }
    fun saveAddress() {
        command.value = AddAddressCommands.SaveAddress()
    }

    /**
     * The launched Job is returned, not joined; the broadcast and the NavPop command happen
     * asynchronously.
     */
    suspend fun doSaveAddress(): Job {
        return viewModelScope.launch {
            paramContactId
            ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_CONTACTS_ADDRESS, currentAddress.value!!)
            command.postValue(AddAddressCommands.NavPop())
        }
    }

    /**
     *  Loads static countries
     */
    suspend fun getStaticCountries(): Job {
        return viewModelScope.launch {
            val staticCountryRequestResult = _contactCreate.getStaticCountries()
            if(staticCountryRequestResult is RequestResult.Success) {
                _staticCountries.postValue(staticCountryRequestResult.data.objects)
                // A country already present on the address is kept, so the default is applied only
                // to a fresh address.
                if(currentAddress.value?.country == null) {
                    // Only a single entry with sevId "1" becomes the default; zero or several
                    // matches set the country to null.
                    currentAddress.value?.country = staticCountryRequestResult.data.objects
                        .filter { it.sevId == "1" }
                        .let {
                            if(it.size == 1) {
                                it.get(0)
                            }
                            else {
                               null
                            }
                        }
                }
                // Posted after every successful load, whether or not a default country was set.
                command.postValue(AddAddressCommands.InitializeCountry())
            }
        }
    }

    fun selectCountry(idx: Int) {
        // Reads the observed staticCountries, so it has data only while the view observes it; an
        // out-of-range index is ignored by getOrNull.
        staticCountries.value?.getOrNull(idx)?.let {
            currentAddress.value?.country = it
        }
    }

    fun selectCategory(idx: Int) {
        addressCategories.value?.getOrNull(idx)?.let {
            currentAddress.value?.category = it
        }
    }

    suspend fun getAddressCategories() {
        val r = _contactCreate.getAddressCategories()
        if( r is RequestResult.Success ) {
            _addressCategories.postValue(r.data.objects)
        }
    }

    suspend fun getZipCodes() {
        val r = _contactCreate.getZipCodeMap()
        if( r is RequestResult.Success ) {
            _zipCodes.postValue(r.data!!)
        }
    }

    /**
     * A city is taken only from a unique zip match: no match or several matches leave the city
     * unchanged and post no RefreshCity, and nothing happens before the zip list has loaded.
     */
    fun resolveCity() {
        _zipCodes.value?.let { zipCodes ->
            zipCodes.filter {
                it.addressZip == currentAddress.value?.zip
            }.let { zips ->
                if( zips.size == 1)
                    zips.get(0)
                else
                    null
            }.let { zip ->
                if(zip != null) {
                    currentAddress.value?.city = zip.addressCity
                    command.postValue(AddAddressCommands.RefreshCity())
                }
            }

        }
    }

}
