/*
 * Binds the user settings screen to the UserSettingsViewModel provided by Koin, where gender is
 * chosen with two image buttons that behave as a selection pair. After inflating the data binding,
 * the fragment reacts to the view model's command stream by navigating back or showing a success
 * notice. It also reacts to currentUser by mirroring the stored gender in the buttons' selected
 * state. A touch sets the selection at once and passes the choice to vm.setGender.
 */
package de.selmevio.settings.ui.userSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.api.domain.auth.SevUser
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.R
import de.selmevio.settings.databinding.UserSettingsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserSettingsFragment : Fragment(), ISevFragmentSetup<UserSettingsFragmentBinding> {

    val vm by viewModel<UserSettingsViewModel>()

    lateinit var binding : UserSettingsFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = UserSettingsFragmentBinding.inflate(inflater)
        // Lets LiveData expressions in the layout update along with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        setupView(binding)
        // Called after binding is assigned, because the observers read the binding field.
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, Observer {
            when(it){
                is UserSettingsCommands.NavPop -> {
                    findNavController().popBackStack()
                }
                is UserSettingsCommands.UserUpdated -> {
                    binding.notification.show(getString(R.string.settings_update_success))
                }
            }
        })

        vm.currentUser.observe(viewLifecycleOwner, Observer {
            // A null user leaves the buttons as they are, and so does any gender other than the
            // two constants.
            if(it != null) {
                when (it.gender) {
                    SevUser.GENDER_MALE -> {
                        binding.maleImageButton.isSelected = true
                        binding.femaleImageButton.isSelected = false
                    }
                    SevUser.GENDER_FEMALE -> {
                        binding.femaleImageButton.isSelected = true
                        binding.maleImageButton.isSelected = false
                    }
                }
            }
        })
    }

    override fun setupView(binding: UserSettingsFragmentBinding) {
        // On ACTION_DOWN the selection flips at once and vm.setGender is called; returning false
        // leaves the event unconsumed, so the button's own touch handling still runs.
        binding.maleImageButton.setOnTouchListener({v, event ->
            if(event.action == MotionEvent.ACTION_DOWN){
                binding.maleImageButton.isSelected = true
                binding.femaleImageButton.isSelected = false

                vm.setGender(SevUser.GENDER_MALE)
                v.performClick()
            }
            false
        })

        // Same handling as the male button, with the roles swapped.
        binding.femaleImageButton.setOnTouchListener({v, event ->
            if(event.action == MotionEvent.ACTION_DOWN) {
                binding.femaleImageButton.isSelected = true
                binding.maleImageButton.isSelected = false

                vm.setGender(SevUser.GENDER_FEMALE)
                v.performClick()
            }
            false
        })
    }
}
