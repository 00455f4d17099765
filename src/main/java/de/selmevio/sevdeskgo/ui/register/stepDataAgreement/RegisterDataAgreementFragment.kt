/*
 * Shows the final registration step. It copies the four navigation arguments into the view model
 * and loads a bundled terms-of-use page for the device language. The next button stays disabled
 * until the GDPR switch is on. Commands observed from the view model pop back, report success to
 * the hosting activity, or show an error notification. Back presses go through the view model's
 * navPop.
 */
package de.selmevio.sevdeskgo.ui.register.stepDataAgreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.sevdeskgo.R
import de.selmevio.sevdeskgo.contracts.ILoginActivityNotifier
import de.selmevio.sevdeskgo.databinding.RegisterDataAgreementFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterDataAgreementFragment :
  Fragment(), ISevFragmentSetup<RegisterDataAgreementFragmentBinding>, IOnBackPressed {
  lateinit var binding: RegisterDataAgreementFragmentBinding
  val vm: RegisterDataAgreementViewModel by viewModel()
  val args: RegisterDataAgreementFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RegisterDataAgreementFragmentBinding.inflate(inflater)
    binding.lifecycleOwner = viewLifecycleOwner

    // The arguments are copied before binding.vm is set, so the layout sees them already filled.
    vm.email = args.email
    vm.companyName = args.companyName
    vm.firstName = args.firstName
    vm.lastName = args.lastName

    binding.vm = vm

    setupView(binding)
    setupViewModelObservers(binding.root)

    return binding.root
  }

  override fun setupViewModelObservers(view: View) {
    vm.command.observe(viewLifecycleOwner) {
      when (it) {
        is RegisterDataAgreementCommands.NavPop -> {
          findNavController().popBackStack()
        }
        is RegisterDataAgreementCommands.NavDashboard -> {
          (requireActivity() as ILoginActivityNotifier).onLoginSuccess("", "")
        }
        is RegisterDataAgreementCommands.RegisterError ->
          binding.notification.show(getString(R.string.register_error), SevNotification.Type.ERROR)
      }
    }
  }

  override fun setupView(binding: RegisterDataAgreementFragmentBinding) {
    // Load terms of use for the device language
    val language = "agb-${requireContext().resources.configuration.locales[0].language}"
    // The button starts disabled; only the switch listener enables it, changing the enabled flag
    // and background together.
    binding.nextButton.isEnabled = false
    binding.nextButton.setBackgroundResource(R.drawable.sev_button_disabled)
    binding.termsOfUseWebView.loadUrl("file:///android_asset/www/agb/$language.html")
    binding.agreeGdprSwitch.setOnCheckedChangeListener { _, isChecked ->
      binding.nextButton.isEnabled = isChecked
      binding.nextButton.setBackgroundResource(if (!isChecked) R.drawable.sev_button_disabled else R.drawable.sev_button_primary)
    }
  }

  override fun onBackPressed(): Boolean {
    // Navigation is left to the view model; the back stack pops only when a NavPop command reaches
    // the observer.
    vm.navPop()
    return false
  }
}
