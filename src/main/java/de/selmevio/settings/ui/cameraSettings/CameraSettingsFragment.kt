/*
 * Shows a switch for the camera auto-shutter setting and keeps it in step with the stored
 * preference. onCreateView inflates and binds the layout to the view model, then wires the switch
 * listener and the command observer. onResume reloads the switch from preferences, and every
 * toggle writes straight back. Leaving the screen happens only through NavPop commands from the
 * view model.
 */
package de.selmevio.settings.ui.cameraSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.settings.databinding.CameraSettingsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to provide settings for the camera functionalities of the app.
 */
class CameraSettingsFragment: Fragment(), ISevFragmentSetup<CameraSettingsFragmentBinding> {

	lateinit var binding: CameraSettingsFragmentBinding
	val vm by viewModel<CameraSettingsViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = CameraSettingsFragmentBinding.inflate(inflater)
		// Uses the view's lifecycle so data-bound values stop updating once the view is destroyed.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.vm = vm
		setupView(binding)
		setupViewModelObservers(binding.root)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// If the stored value differs from the switch, the listener from setupView fires and
		// writes that same value back.
		binding.autoShutterSwitch.isChecked = PreferencesProvider.getNoInlineNoReified(
			PreferenceKeys.PREF_CAMERA_AUTOSHUTTER,
			Boolean::class
		) as Boolean
	}

	override fun setupViewModelObservers(view: View) {
		vm.command.observe(viewLifecycleOwner) {
			when (it) {
				is CameraSettingsCommands.NavPop -> findNavController().popBackStack()
			}
		}
	}

	override fun setupView(binding: CameraSettingsFragmentBinding) {
		binding.autoShutterSwitch.setOnCheckedChangeListener { _, value ->
			PreferencesProvider.set(PreferenceKeys.PREF_CAMERA_AUTOSHUTTER, value)
		}
	}
}
