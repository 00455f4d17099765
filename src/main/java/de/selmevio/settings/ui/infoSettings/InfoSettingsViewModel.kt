/*
 * Holds the info settings screen's version text and exposes navigation requests as commands for
 * the fragment. Each nav method sets a fresh command instance, which the observing fragment maps
 * to a destination.
 */
package de.selmevio.settings.ui.infoSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.prefs.PreferenceKeys

class InfoSettingsViewModel : ViewModel() {

    /**
     * Read once at construction, and the cast throws if the stored value is missing or of another
     * type.
     */
    val version: String = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_APP_VERSION, String::class) as String
    val build: Int = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_APP_BUILD, Int::class) as Int

    /**
     * With version 1.4.2 and build 57, this emits 1.4.2 (57).
     */
    val versionData: LiveData<String> = liveData {
        emit("$version ($build)")
    }

    val command = SingleLiveEvent<InfoSettingsCommands>()

    fun navTermsOfUse() {
        command.value = InfoSettingsCommands.NavTermsOfUse()
    }

    fun navPrivacy() {
        command.value = InfoSettingsCommands.NavPrivacy()
    }

    fun navImprint() {
        command.value = InfoSettingsCommands.NavImprint()
    }

    fun navVersion() {
        command.value = InfoSettingsCommands.NavVersion()
    }

    fun navPop() {
        command.value = InfoSettingsCommands.NavPop()
    }
}
