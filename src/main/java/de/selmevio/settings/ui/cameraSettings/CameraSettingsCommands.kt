/*
 * Commands the camera settings view model sends its fragment to act on.
 */
package de.selmevio.settings.ui.cameraSettings

sealed class CameraSettingsCommands {
	class NavPop : CameraSettingsCommands()
}
