/*
 * Shows the support contact screen and turns each command from its view model into an action:
 * going back, opening the phone dialer with a fixed number, or opening a mail app with the
 * client's number in the subject. onCreateView inflates the binding and gives it the view
 * lifecycle owner and the view model. It then runs setupView and registers the observer, so
 * commands are handled only once a view exists.
 */
package de.selmevio.settings.ui.supportContact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.R
import de.selmevio.settings.databinding.SupportContactFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportContactFragment: Fragment(), ISevFragmentSetup<SupportContactFragmentBinding> {

    val vm by viewModel<SupportContactViewModel>()

    lateinit var binding: SupportContactFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SupportContactFragmentBinding.inflate(inflater)
        binding.apply {
            // Binding to the view's lifecycle lets LiveData shown in the layout update only while
            // this view is alive.
            lifecycleOwner = viewLifecycleOwner
            vm = this@SupportContactFragment.vm

            setupView(this)
            setupViewModelObservers(root)
        }

        return binding.root
    }

    override fun setupViewModelObservers(view: View){

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // It is added again each time onCreateView runs.
        vm.command.observe(viewLifecycleOwner, Observer { command ->

            when(command){
                is SupportContactCommands.NavPop -> {
                    findNavController().popBackStack()
                }
                is SupportContactCommands.NavPhoneDial -> {
                    val uri = Uri.parse("tel:+49-123-456789-00")
                    // ACTION_DIAL only fills in the dialer, and the user must still start the
                    // call.
                    val intent = Intent(Intent.ACTION_DIAL, uri)

                    startActivity(intent)
                }
                is SupportContactCommands.NavEmail -> {

                    // With no client or no sevId, string concatenation puts the literal text
                    // "null" into the subject. Uri.encode escapes the space and the colon.
                    val uriText = "mailto:support@helpdesk.example?subject=" + Uri.encode("Kundennummer: " + vm.currentClient.value?.sevId)
                    val uri = Uri.parse(uriText)

                    val sendIntent = Intent(Intent.ACTION_SENDTO)
                    sendIntent.data = uri
                    // SENDTO with a mailto URI narrows the choice to apps that handle mail, and
                    // the chooser asks each time under a localized title.
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.settings_support_mail_intent_header)))
                }
            }
        })
    }

    override fun setupView(binding: SupportContactFragmentBinding) {
    }
}
