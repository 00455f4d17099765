/*
 * Turns the user's answer to the rating prompt into an analytics event and a command for the
 * fragment. Each method tracks RATING_COMPLETED with "rated" set to "true" and "rating" set to
 * canceled, negative or positive. It then posts the matching SevPlsRateCommands.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate

import androidx.lifecycle.ViewModel

import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.CommonEvent
import de.selmevio.core.mvvm.SingleLiveEvent

class SevPlsRateDialogViewModel(private val _eventManager: IEventManager) : ViewModel() {
    /**
     * Observed by SevPlsRateDialogFragment through viewLifecycleOwner.
     */
    val command = SingleLiveEvent<SevPlsRateCommands>()

    /**
     * The event is tracked before the command is posted, so it is recorded even if no observer is
     * attached.
     */
    fun dismissDialog() {
        _eventManager.track(
            CommonEvent.RATING_COMPLETED,
            hashMapOf("rated" to "true", "rating" to "canceled")
        )
        command.postValue(SevPlsRateCommands.DismissDialog())
    }

    fun unpleased() {
        _eventManager.track(
            CommonEvent.RATING_COMPLETED,
            hashMapOf("rated" to "true", "rating" to "negative")
        )
        command.postValue(SevPlsRateCommands.Unpleased())
    }

    fun pleased() {
        _eventManager.track(
            CommonEvent.RATING_COMPLETED,
            hashMapOf("rated" to "true", "rating" to "positive")
        )
        command.postValue(SevPlsRateCommands.Pleased())
    }
}
