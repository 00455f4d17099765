/*
 * Shows the security settings screen, where a switch turns biometric login on or off and the
 * choice is kept in PreferencesProvider under PREF_USE_BIOMETRIC_AUTH. onCreateView binds the
 * layout and loads the stored flag into the switch. It then wires the switch listener and the
 * view-model command observer. Turning the switch on needs a successful biometric check first,
 * while turning it off saves at once.
 */
package de.selmevio.settings.ui.securitySettings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.repository.biometricAuth.IBiometricAuthRepository
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.settings.databinding.SecuritySettingsFragmentBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecuritySettingsFragment : Fragment(), ISevFragmentSetup<SecuritySettingsFragmentBinding> {

    lateinit var binding: SecuritySettingsFragmentBinding
    val vm: SecuritySettingsViewModel by viewModel<SecuritySettingsViewModel>()

    private val biometricAuthRepository: IBiometricAuthRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SecuritySettingsFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // This runs before setupView attaches the listener, so restoring the saved state starts no
        // authentication; the cast throws if the lookup yields null or a non-Boolean.
        binding.biometricAuthSwitch.isChecked =
            PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_USE_BIOMETRIC_AUTH, Boolean::class) as Boolean

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // recreated view registers its own.
        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is SecuritySettingsCommands.NavPop -> findNavController().popBackStack()
            }
        }
    }

    override fun setupView(binding: SecuritySettingsFragmentBinding) {
        with(binding) {
            this.biometricAuthSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Authentication suspends, so it runs in a coroutine of the fragment's
                    // lifecycleScope and is cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        // Throws ClassCastException if the host activity is not an
                        // AppCompatActivity.
                        val result = biometricAuthRepository.authenticate(requireActivity() as AppCompatActivity)

                        // The flag is stored as true only after a successful check; a failed check
                        // shows the dialog, which unchecks the switch.
                        if (result) {
                            PreferencesProvider[PreferenceKeys.PREF_USE_BIOMETRIC_AUTH] = isChecked
                        } else if (showNoFingerprintsEnrolledDialog()) {
                                PreferencesProvider[PreferenceKeys.PREF_USE_BIOMETRIC_AUTH] = false
                            }
                    }
                } else {
                    PreferencesProvider[PreferenceKeys.PREF_USE_BIOMETRIC_AUTH] = isChecked
                }
            }
        }
    }

    /**
     * Suspends the caller until OK is pressed; the dialog cannot be cancelled, so OK is the only
     * way it resumes, and it always resumes with false.
     */
    private suspend fun showNoFingerprintsEnrolledDialog() = suspendCoroutine<Boolean> {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(resources.getString(de.selmevio.settings.R.string.settings_security_biometric_auth_dialog_header))
            .setMessage(resources.getString(de.selmevio.settings.R.string.settings_security_biometric_error))
            .setPositiveButton(resources.getString(R.string.general_ok)) { dialog, _ ->
                dialog.dismiss()
                // Unchecking fires the switch listener again with isChecked false, which stores
                // false in the preference.
                binding.biometricAuthSwitch.isChecked = false
                it.resume(false)
            }
            .show()
    }

    private fun gotoSecuritySettings() {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        requireContext().startActivity(intent)
    }
}
