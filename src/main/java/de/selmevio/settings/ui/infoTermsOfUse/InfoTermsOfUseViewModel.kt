/*
 * Holds a command stream for the fragment; navPop posts a NavPop command, which the fragment
 * answers by popping back.
 */
package de.selmevio.settings.ui.infoTermsOfUse

import androidx.lifecycle.ViewModel
import de.selmevio.core.mvvm.SingleLiveEvent

class InfoTermsOfUseViewModel : ViewModel() {

    val command = SingleLiveEvent<InfoTermsOfUseCommands>()

    fun navPop() {
        command.value = InfoTermsOfUseCommands.NavPop()
    }
}
