/*
 * Holds the command event the privacy fragment observes; navPop asks it to leave the screen.
 */
package de.selmevio.settings.ui.infoPrivacy

import androidx.lifecycle.ViewModel
import de.selmevio.core.mvvm.SingleLiveEvent

class InfoPrivacyViewModel: ViewModel() {

    val command = SingleLiveEvent<InfoPrivacyCommands>()


    fun navPop() {
        command.value = InfoPrivacyCommands.NavPop()
    }

}
