/*
 * Shows a bank's web form in a bottom sheet and then switches to a list of that bank's accounts to
 * import. onCreateView builds the binding, gives the view model the bank logo, creates the account
 * adapter, and only then registers the observers and sets up the views that use it. When the
 * WebView is sent to a host containing "selmevio", the fragment waits briefly, asks the view model
 * to load accounts, and slides the web view out while the accounts panel slides in. Commands from
 * the view model then show an error, report success and close, show a failure toast, or pop the
 * screen. onStart keeps the sheet at full height and expanded.
 */
package de.selmevio.payments.ui.finapiWebForm

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.payments.databinding.FragmentFinApiWebFormBinding
import de.selmevio.payments.helper.BankLogoHelper
import de.selmevio.payments.ui.finapiWebForm.adapter.FinApiBankAccountAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinApiWebFormFragment : BottomSheetDialogFragment(), ISevFragmentSetup<FragmentFinApiWebFormBinding> {

    /**
     * Set in onCreateView. The observers, onResume and onPause all read it, so they rely on the
     * view having been created first.
     */
    lateinit var binding: FragmentFinApiWebFormBinding

    val vm by viewModel<FinApiWebFormViewModel>()
    /**
     * onStart runs on every start. The previous callback is kept here so it can be removed before
     * a new one is added, which stops callbacks from piling up.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    val navigationArgs by navArgs<FinApiWebFormFragmentArgs>()

    private lateinit var finApiBankAccountAdapter: FinApiBankAccountAdapter

    /* Lifecycle Methods */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lifecycleOwner and vm are data-binding variables. The view lifecycle owner lets layout
        // expressions observe the view model's LiveData.
        binding = FragmentFinApiWebFormBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@FinApiWebFormFragment.vm.apply {
                setBankLogo(BankLogoHelper.fromName(navigationArgs.bankName, requireContext()))
            }
            // Created inside onCreateView before setupView attaches it to the RecyclerView and
            // before the accounts observer calls setData.
            finApiBankAccountAdapter = FinApiBankAccountAdapter(this@FinApiWebFormFragment.vm)
        }

        setupViewModelObservers(binding.root)
        setupView(binding)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is FinApiWebFormCommands.FinApiAuthFailed -> {
                    binding.loadingAccountsProgressBar.visibility = View.GONE
                    binding.loadingAccountsTextView.visibility = View.GONE
                    binding.bottomToolbar.visibility = View.GONE
                    // Each error view is made visible only when its fade to full opacity starts.
                    binding.finapiErrorImageView.animate().alpha(1f).withStartAction {
                        binding.finapiErrorImageView.visibility = View.VISIBLE
                    }
                    binding.finapiErrorHeadTextview.animate().alpha(1f).withStartAction {
                        binding.finapiErrorHeadTextview.visibility = View.VISIBLE
                    }
                    binding.finapiErrorBodyTextview.animate().alpha(1f).withStartAction {
                        binding.finapiErrorBodyTextview.visibility = View.VISIBLE
                    }
                }
                is FinApiWebFormCommands.CheckAccountsImported -> {
                    // Posts the account-created opcode with 0 as its argument to the module
                    // broker. It then pops twice, leaving both this sheet and the destination
                    // beneath it.
                    ModulePostBox.deliver(ModulePostBox.Opcodes.SEV_PAYMENT_ACCOUNT_CREATED, 0)
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                }
                is FinApiWebFormCommands.CheckAccountsImportFailed -> {
                    // The sheet stays open and the button is ready again, so the import can be retried.
                    Toast.makeText(requireContext(), getString(R.string.payments_create_account_failed), Toast.LENGTH_LONG).show()
                }
                is FinApiWebFormCommands.NavPop -> findNavController().popBackStack()
                else -> {}
            }
        }

        // An empty list changes nothing, so the loading indicator and text stay visible until
        // accounts arrive.
        vm.finApiAvailableAccounts.observe(viewLifecycleOwner) { finapiAvailableAccounts ->
            if (finapiAvailableAccounts!!.size > 0) {
                binding.loadingAccountsProgressBar.visibility = View.GONE
                binding.loadingAccountsTextView.visibility = View.GONE
                finApiBankAccountAdapter.setData(finapiAvailableAccounts)
                FinApiBankAccountAdapter.updateAndAnimate(binding.finapiBankAccountsRecyclerView)
            }
        }
    }

    override fun setupView(binding: FragmentFinApiWebFormBinding) {
        binding.finapiBankAccountsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = finApiBankAccountAdapter
        }

        // Moves the accounts panel right by the full screen width so it starts off-screen. If the
        // display is null, the metrics stay at width 0 and the panel is not offset.
        binding.connectCheckAccountsLayout.translationX =
            DisplayMetrics().apply {
                requireContext().display?.getRealMetrics(this)
            }.widthPixels.toFloat()
        binding.bankNameTextView.run {
            text = navigationArgs.bankName
        }
        binding.bankBicTextView.run {
            text = navigationArgs.bankBic
        }
        binding.webformWebview.run {
            // JavaScript is turned on so the bank's web form can run its scripts.
            settings.javaScriptEnabled = true
            loadUrl(navigationArgs.webformUrl)
            isVerticalScrollBarEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A request to a host containing "selmevio" is taken as the end of the web
                    // form. A null request or URL gives null, which does not trigger the switch.
                    val shouldOverride = request?.url?.host?.contains("selmevio")

                    // Any navigation that does not match, or has no host, falls through to the
                    // return below and loads normally.
                    if (shouldOverride == true) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Waits 500 ms on the main thread before starting the account load and
                            // the slide animation.
                            delay(500)
                            vm.loadAvailableAccounts(navigationArgs.bankId)
                            val displayMetrics = DisplayMetrics().apply {
                                requireContext().display?.getRealMetrics(this)
                            }
                            binding.webformWebview.animate().apply {
                                interpolator = AccelerateDecelerateInterpolator()
                                // With a width of 1080 px, the web view moves to x = -1080 while
                                // the accounts panel moves from x = 1080 to 0, so the two swap
                                // places.
                                x(0 - displayMetrics.widthPixels.toFloat())
                            }.start()
                            binding.connectCheckAccountsLayout.animate().apply {
                                interpolator = AccelerateDecelerateInterpolator()
                                x(0f)
                            }.start()
                        }
                    }
                    // Returning false lets the WebView keep loading every URL itself, the matching
                    // one included.
                    return false
                }

            }

        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // design_bottom_sheet is the Material container that wraps the sheet content. The
            // non-null assertion below throws if it is absent.
            val view: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            view?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(view!!)
            val height = resources.displayMetrics.heightPixels
            // A peek height equal to the screen height makes the sheet open at full height.
            // Turning off hiding stops the sheet from being dragged away.
            behavior.peekHeight = height
            behavior.isHideable = false
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Any slide sets the state back to expanded, so the sheet cannot be collapsed
                    // by dragging.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }.also { sheetCallback = it })
            // Asks for a new layout so the changed height and behaviour take effect right away.
            this.view?.requestLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume on to the WebView so it picks up the processing it stopped in onPause.
        binding.webformWebview.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView with the fragment stops its processing while the sheet is not in the
        // foreground.
        binding.webformWebview.onPause()
    }

}
