/*
 * Holds the camera settings command stream; navPop asks the fragment to pop the back stack.
 */
package de.selmevio.settings.ui.cameraSettings

import androidx.lifecycle.ViewModel

import de.selmevio.core.mvvm.SingleLiveEvent

class CameraSettingsViewModel: ViewModel() {
	val command = SingleLiveEvent<CameraSettingsCommands>()

	fun navPop() {
		command.value = CameraSettingsCommands.NavPop()
	}
}
