/*
 * Holds the client supplied at creation for the support screen. Each nav method sets a fresh
 * command object on command, and the fragment observes it. The email command reads currentClient
 * for the subject.
 */
package de.selmevio.settings.ui.supportContact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.mvvm.SingleLiveEvent

class SupportContactViewModel(
    sevClient: SevClient
): ViewModel() {

    val currentClient = MutableLiveData(sevClient)
    val command = SingleLiveEvent<SupportContactCommands>()

    fun navPop() {
        command.value = SupportContactCommands.NavPop()
    }

    fun navPhoneDial() {
        command.value = SupportContactCommands.NavPhoneDial()
    }

    fun navEmail() {
        command.value = SupportContactCommands.NavEmail()
    }
}
