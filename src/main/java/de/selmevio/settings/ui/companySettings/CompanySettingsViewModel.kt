/*
 * Holds the company settings screen state: the client object, its logo as a bitmap and navigation
 * commands for the view. The logo LiveData fetches the logo once and then relays whatever is later
 * posted to _companyLogo, so a refreshed logo reaches the same observers. An upload sends the
 * file, flags the logo as available, saves the client to the server and preferences, then fetches
 * the logo again.
 */
package de.selmevio.settings.ui.companySettings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.settings.repository.companySettings.ICompanySettingsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompanySettingsViewModel(
    private val sevClient: SevClient,
    private val companySettingsRepository: ICompanySettingsRepository
) : ViewModel() {

    val currentClient = MutableLiveData(sevClient)

    val _companyLogo = MutableLiveData<Bitmap>()
    /**
     * The block starts when the LiveData first gets an active observer; emitSource then forwards
     * this and any later posts to _companyLogo.
     */
    val companyLogo: LiveData<Bitmap> = liveData {
        getCompanyLogo()
        emitSource(_companyLogo)
    }

    suspend fun getCompanyLogo() {
        // A null client or a null or false flag all skip the request, because only true passes.
        if (currentClient.value?.logoAvailable != true) {
            // no logo available, no request needed
            return
        }

        // The !! throws if the client has no sevId; non-success results leave the current logo
        // unchanged.
        when (val result = companySettingsRepository.getCompanyLogo(sevClient.sevId!!)) {
            is RequestResult.Success -> {
                val pngAsBase64 = result.data.objects.content
                val pngAsBytes = Base64.decode(pngAsBase64, Base64.DEFAULT)
                // decodeByteArray returns null when the bytes are not a decodable image.
                val logoBitmap = BitmapFactory.decodeByteArray(pngAsBytes, 0, pngAsBytes.size)

                _companyLogo.postValue(logoBitmap)
            }
            else -> {}
        }
    }

    suspend fun uploadCompanyLogo(logoFile: ByteArray, mime: String) {
        // reload the stored client into the viewModel
        currentClient
            .postValue(
                PreferencesProvider.getNoInlineNoReified(
                    PreferenceKeys.PREF_SEVCLIENT,
                    SevClient::class
                ) as SevClient?
            )

        // The upload uses the constructor's sevClient id, not the client reloaded from
        // preferences.
        when (val result =
            companySettingsRepository.uploadCompanyLogo(logoFile, mime, sevClient.sevId!!)) {
            is RequestResult.Success -> {
                //update setting!
                currentClient.value?.logoAvailable = true
                // saveClient returns its Job without being joined, so the logo fetch runs while
                // the update may still be in flight.
                saveClient()
                getCompanyLogo()
            }
            else -> {}
        }
    }

    fun saveClient(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // A null client makes let yield null, which matches no success branch, so nothing is
            // saved.
            when (currentClient.value?.let {
                companySettingsRepository.updateCompany(
                    it.sevId!!,
                    it
                )
            }) {
                is RequestResult.Success -> {
                    // Preferences are written only after the server accepts the update.
                    PreferencesProvider.set(PreferenceKeys.PREF_SEVCLIENT, currentClient.value!!)
                }
                else -> {}
            }
        }

    val command = SingleLiveEvent<CompanySettingsCommands>()

    fun navPop() {
        // Assigning value must happen on the main thread, unlike the postValue calls above.
        command.value = CompanySettingsCommands.NavPop()
    }

    fun navAddressSettings() {
        command.value = CompanySettingsCommands.NavAddressSettings()
    }

    fun navTaxSettings() {
        command.value = CompanySettingsCommands.NavTaxSettings()
    }

    fun navContactSettings() {
        command.value = CompanySettingsCommands.NavContactSettings()
    }

    fun navPaymentSettings() {
        command.value = CompanySettingsCommands.NavPaymentSettings()
    }

    fun chooseCompanyLogo() {
        command.value = CompanySettingsCommands.ChooseCompanyLogo()
    }

}
