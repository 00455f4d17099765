/*
 * Shows the imprint as a local HTML page in a web view and leaves the screen when the view model
 * asks it to. onCreateView inflates the binding, ties it to the view lifecycle and the view model,
 * then runs setupView and setupViewModelObservers before returning the root view. The fragment
 * reacts to commands only through the observer on the view model's command event.
 */
package de.selmevio.settings.ui.infoImprint

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.databinding.InfoImprintFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class InfoImprintFragment : Fragment(), ISevFragmentSetup<InfoImprintFragmentBinding> {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: InfoImprintFragmentBinding
    val vm: InfoImprintViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfoImprintFragmentBinding.inflate(inflater)
        // binding from generated class
        binding.setLifecycleOwner(this.viewLifecycleOwner)
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // if the fragment itself lives on.
        vm.command.observe(viewLifecycleOwner) { commands ->
            when (commands) {

                is InfoImprintCommands.NavPop -> {
                    // A NavPop command leaves this screen by popping the navigation back stack.
                    findNavController().popBackStack()
                }

            }
        }
    }

    override fun setupView(binding: InfoImprintFragmentBinding) {
        // imprint page is picked by the language of the current locale
        val currentLocale = resources.configuration.locales[0]
        // For a locale whose language is "de", this gives the asset file imprint-de.html.
        val currLang = "imprint-" + currentLocale.language
        binding.imprintWebview.loadUrl("file:///android_asset/www/imprint/" + currLang + ".html")


    }

}
