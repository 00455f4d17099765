/*
 * Shows the splash screen and turns the view model's navigation commands into navigation actions.
 * onCreateView inflates the binding, ties it to the view lifecycle, gives it the view model and
 * registers the command observer before returning the root, which slides in from the bottom.
 */
package de.selmevio.sevdeskgo.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.sevdeskgo.R
import de.selmevio.sevdeskgo.databinding.SplashFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment: Fragment(), ISevFragmentSetup<SplashFragmentBinding> {
    val vm by viewModel<SplashViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SplashFragmentBinding.inflate(inflater).apply {
            // Setting the view lifecycle owner lets LiveData bound in the layout update only while
            // this view exists.
            this.lifecycleOwner = this@SplashFragment.viewLifecycleOwner
            this.vm = this@SplashFragment.vm
            setupViewModelObservers(this.root)
            this.root.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.sev_slide_in_bottom)
        }
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Each command maps to one action in SplashFragmentDirections, and the observer is tied to
        // the view lifecycle, so it stops along with the view.
        vm.command.observe(viewLifecycleOwner, Observer { command ->
            when (command) {
                    is SplashCommands.NavigateLogin -> view.findNavController().navigateSafe(SplashFragmentDirections.actionSplashFragmentToLoginFragment())
                    is SplashCommands.NavigateRegister -> view.findNavController().navigateSafe(SplashFragmentDirections.actionSplashFragmentToRegisterFragment())
                }
            }
        )

    }

    override fun setupView(binding: SplashFragmentBinding) {

    }
}
