/*
 * Dialog for the two-factor login step. It copies the login email and password from the navigation
 * arguments into TfaTokenViewModel and then reacts to that view model's commands with animations.
 * A pending login swaps the text for a progress bar. A failure shakes the lock image and swaps the
 * text back. Success crossfades the lock images and then notifies the host activity, which must
 * implement ILoginActivityNotifier or the cast throws.
 */
package de.selmevio.sevdeskgo.ui.tfa

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.sevdeskgo.R
import de.selmevio.sevdeskgo.contracts.ILoginActivityNotifier
import de.selmevio.sevdeskgo.databinding.TfaTokenDialogFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TfaTokenDialogFragment : DialogFragment(), ISevFragmentSetup<TfaTokenDialogFragmentBinding> {
    /**
     * Assigned inside onCreateView before the observers are registered, because the command
     * handlers read it and would throw if it were still uninitialized.
     */
    lateinit var binding: TfaTokenDialogFragmentBinding
    val vm by viewModel<TfaTokenViewModel>()
    val navigationArgs by navArgs<TfaTokenDialogFragmentArgs>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TfaTokenDialogFragmentBinding.inflate(inflater).apply {
            binding = this
            this.lifecycleOwner = this@TfaTokenDialogFragment.viewLifecycleOwner
            this.vm = this@TfaTokenDialogFragment.vm
            // The !! makes both arguments preconditions: if either is missing, a
            // NullPointerException is thrown while the view is being created.
            this@TfaTokenDialogFragment.vm.username = navigationArgs.loginEmail!!
            this@TfaTokenDialogFragment.vm.password = navigationArgs.loginPassword!!
            // Clears the default dialog window background, so only the inflated layout's own
            // drawing is visible.
            requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setupView(this)
            setupViewModelObservers(this.root)
        }
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, Observer { command ->
            when (command) {
                is TfaLoginCommands.NavigateReceiptScan -> {
                }
                is TfaLoginCommands.NavigateDashboard -> {
                    // Fades the locked image out and the unlocked image in, each step taking 150 ms.
                    binding.appLockedImageView.animate().setDuration(150).alpha(0f).start()
                    binding.appUnlockedImageView.animate().setDuration(150).setStartDelay(100).alpha(1f).start()
                    // The locked image fades over 0 to 150 ms and the unlocked image over 100 to
                    // 250 ms, so the 400 ms delay lets both fades finish first. activity?.let
                    // skips the callback if the fragment has been detached by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity?.let {
                            (it as ILoginActivityNotifier).onLoginSuccess(
                                "",""
                            )
                        }
                    }, 400)
                }
                is TfaLoginCommands.LoginFailed -> {
                    // The shake is a view animation on the lock image, separate from the property
                    // animations below.
                    binding.appLockedImageView.startAnimation(AnimationUtils.loadAnimation(requireContext(),
                        R.anim.sev_shakyshake))
                    // This mirrors LoginPending in reverse: the progress bar fades out while the
                    // text fades back in 100 ms later, so the swap ends at 250 ms.
                    binding.loginPendingProgressBar.animate().setDuration(150).alpha(0f).start()
                    binding.loginTextView.animate().setDuration(150).setStartDelay(100).alpha(1f).start()
                }
                is TfaLoginCommands.LoginPending -> {
                    binding.loginTextView.animate().setDuration(150).alpha(0f).start()
                    binding.loginPendingProgressBar.animate().setDuration(150).setStartDelay(100).alpha(1f).start()
                }
            }
        })
    }

    override fun setupView(binding: TfaTokenDialogFragmentBinding) {

    }
}
