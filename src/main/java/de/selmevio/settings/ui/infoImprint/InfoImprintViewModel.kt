/*
 * Holds the command event the imprint fragment observes; navPop asks it to leave the screen.
 */
package de.selmevio.settings.ui.infoImprint

import androidx.lifecycle.ViewModel
import de.selmevio.core.mvvm.SingleLiveEvent

class InfoImprintViewModel: ViewModel() {

    val command = SingleLiveEvent<InfoImprintCommands>()


    fun navPop() {
        command.value = InfoImprintCommands.NavPop()
    }

}
