/*
 * Shows the privacy policy as a bundled PDF and leaves the screen when the view model asks it to.
 * onCreateView inflates the binding, ties it to the view lifecycle and the view model, then calls
 * setupView and setupViewModelObservers before returning the root view.
 */
package de.selmevio.settings.ui.infoPrivacy

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.databinding.InfoPrivacyFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class InfoPrivacyFragment : Fragment(), ISevFragmentSetup<InfoPrivacyFragmentBinding> {

    lateinit var binding: InfoPrivacyFragmentBinding
    val vm: InfoPrivacyViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfoPrivacyFragmentBinding.inflate(inflater)
        // binding from generated class
        binding.setLifecycleOwner(this.viewLifecycleOwner)
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, not the
        // fragment's; a NavPop command pops the navigation back stack.
        vm.command.observe(viewLifecycleOwner) { commands ->
            when (commands) {

                is InfoPrivacyCommands.NavPop -> {
                    findNavController().popBackStack()
                }


            }
        }
    }

    override fun setupView(binding: InfoPrivacyFragmentBinding) {
        // The asset path is fixed, so the same PDF loads whatever the device locale is.
        binding.pdfViewer.fromAsset("pdf/privacy/privacy-de.pdf")
            .load()
    }

}
