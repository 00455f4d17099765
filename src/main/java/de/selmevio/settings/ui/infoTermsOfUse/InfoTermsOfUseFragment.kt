/*
 * Shows the bundled terms-of-use page in a web view and pops the navigation back stack when the
 * view model emits a pop command. onCreateView inflates the binding, wires it to the view
 * lifecycle and the view model, then runs setupView and setupViewModelObservers before returning
 * the root.
 */
package de.selmevio.settings.ui.infoTermsOfUse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.databinding.InfoTermsOfUseFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoTermsOfUseFragment : Fragment(), ISevFragmentSetup<InfoTermsOfUseFragmentBinding> {

    lateinit var binding: InfoTermsOfUseFragmentBinding
    val vm by viewModel<InfoTermsOfUseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = InfoTermsOfUseFragmentBinding.inflate(inflater)
        // Binds layout LiveData to the view's lifecycle rather than the fragment's, so updates
        // stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Using viewLifecycleOwner drops this observer with the view, so a recreated view does not
        // register a second one.
        vm.command.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InfoTermsOfUseCommands.NavPop -> findNavController().popBackStack()
            }
        })
    }

    override fun setupView(binding: InfoTermsOfUseFragmentBinding) {
        // Terms of use are bundled per language, picked by the primary locale
        val language =
            requireContext().resources.configuration.locales[0].language

        // For example, a primary locale of en-GB yields "en", so agb-en.html is loaded from the
        // app's assets.
        binding.termsOfUseWebView.loadUrl("file:///android_asset/www/agb/agb-$language.html")
    }
}
