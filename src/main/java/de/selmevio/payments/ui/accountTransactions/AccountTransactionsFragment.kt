/*
 * Shows the transactions of one check account that arrives through navigation arguments, with
 * pull-to-refresh and an optional text search. onCreateView inflates the binding and copies the
 * account id, name and type into the view model. It then registers the observers and wires up the
 * views. The view model drives the screen through two LiveData streams: commands, which pop the
 * back stack or toggle the search field, and the transaction list, which fills the adapter, stops
 * the refresh spinner and switches an empty-state placeholder. Typing writes the filter into the
 * view model and calls startFetchingData, and hiding the search clears that filter.
 */
package de.selmevio.payments.ui.accountTransactions

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.payments.R
import de.selmevio.payments.databinding.AccountTransactionsFragmentBinding
import de.selmevio.payments.ui.accountTransactions.adapter.AccountTransactionItemAdapter
import de.selmevio.payments.ui.paymentAccounts.adapter.PaymentAccountItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountTransactionsFragment: Fragment(), ISevFragmentSetup<AccountTransactionsFragmentBinding> {

    /**
     * Resolved lazily through Koin and scoped to this fragment, so it can outlive a recreated
     * view; that is why onCreateView checks for a filter left over from before.
     */
    val vm: AccountTransactionsViewModel by viewModel()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountTransactionsFragmentBinding

    /**
     * Created once per fragment instance and attached again to each new RecyclerView in setupView.
     */
    private val transactionsAdapter= AccountTransactionItemAdapter()

    val navigationArgs: AccountTransactionsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= AccountTransactionsFragmentBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner=viewLifecycleOwner
            vm=this@AccountTransactionsFragment.vm.apply {
                // These fields are overwritten from the navigation arguments every time the view
                // is created, before any observer or listener is registered.
                currentCheckAccountId = navigationArgs.checkAccountId
                currentCheckAccountName = navigationArgs.checkAccountName
                currentCheckAccountType = navigationArgs.checkAccountType
            }
            // Keep the search field open if a filter is still active
            if ((this@AccountTransactionsFragment.vm.currentTextFilter.value).isNullOrEmpty().not()){
                showSearchEditText()
            }
            this.toolbarCenterItem.text=navigationArgs.checkAccountName
            // The spinner starts on here and is turned off only by the transactions observer.
            refreshLayout.isRefreshing=true
        }
        setupViewModelObservers(binding.root)
        setupView(binding)
        return binding.root
    }
    override fun setupViewModelObservers(view: View) {
        // Any command other than NavPop or ToggleSearch falls through to the empty else branch.
        vm.command.observe(viewLifecycleOwner,object:Observer<AccountTransactionsCommands>{
            override fun onChanged(t: AccountTransactionsCommands) {
                when(t){
                    is AccountTransactionsCommands.NavPop->{
                        findNavController().popBackStack()
                    }
                    is AccountTransactionsCommands.ToggleSearch->{
                        // The current visibility decides the direction. Hiding sets GONE only
                        // after the fade ends, so a toggle during that fade still sees VISIBLE and
                        // hides again.
                        if (binding.searchEditText.visibility==View.VISIBLE){
                            hideSearchEditText()
                        } else{
                            showSearchEditText()
                        }
                    }
                    else->{}
                }
            }
        })
        vm.transactions.observe(viewLifecycleOwner,object:Observer<List<SevCheckAccountTransaction>> {
            override fun onChanged(t: List<SevCheckAccountTransaction>) {
                if (t.isEmpty()) showNoDataPlaceholder() else hideNoDataPlaceholder()
                transactionsAdapter.setData(t)
                binding.refreshLayout.isRefreshing=false
                if (t.isNotEmpty()) PaymentAccountItemAdapter.updateAndAnimate(binding.transactionsRecyclerView)
            }
        })
    }
    override fun setupView(binding: AccountTransactionsFragmentBinding) {

        binding.transactionsRecyclerView.apply{
            layoutManager=LinearLayoutManager(requireContext())
            adapter=transactionsAdapter
        }
        // The spinner shown by the swipe stays until the next list reaches the transactions
        // observer.
        binding.refreshLayout.setOnRefreshListener {
            vm.startFetchingData()
        }

        binding.searchEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each text change stores the filter and starts a fetch, so typing three
                // characters starts three fetches.
                vm.currentTextFilter.value = s.toString()
                vm.startFetchingData()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })


    }

    fun showSearchEditText(){
        with(binding.searchEditText){
            visibility=View.VISIBLE
            // Focus and the soft keyboard are requested together so the user can type right away.
            requestFocus()
            setCursorVisible(true)
            val imm= requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.searchEditText,0)

        }
        binding.searchEditText.animate().apply {
            alpha(1f)
            // The empty listener replaces the one set by hideSearchEditText, so a hide fade that
            // is still running no longer sets the field to GONE when it ends.
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
        binding.toolbarCenterItem.apply {
            // The title fades out while the field fades in, and the search icon becomes a close
            // icon for the same button.
            animate().alpha(0f)
        }
	    binding.toolbarRightitemSearchImageView.apply {
		    setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))
	    }
    }

    fun hideSearchEditText() {
        // The filter is cleared at once, but GONE, clearing focus and closing the keyboard wait
        // for the fade's end so the field stays visible while it fades.
        vm.currentTextFilter.value=""
        binding.searchEditText.animate().alpha(0f).setListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                with(binding.searchEditText){
                    visibility=View.GONE
                    clearFocus()
                    setCursorVisible(false)
                    val imm= requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken,0)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
	    binding.toolbarCenterItem.animate().alpha(1f)
	    binding.toolbarRightitemSearchImageView.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_search_24))
    }

	/**
	 * Hides instantly and resets alpha to 0, so the next showNoDataPlaceholder fades in from fully
	 * transparent.
	 */
	private fun hideNoDataPlaceholder(){
		with(binding){
			nodataBackgroundView.visibility=View.INVISIBLE
			nodataBackgroundView.alpha=0f
			nodataForegroundView.visibility=View.INVISIBLE
			nodataForegroundView.alpha=0f
			nodataHeadTextview.visibility=View.INVISIBLE
			nodataHeadTextview.alpha=0f
			nodataBodyTextview.visibility=View.INVISIBLE
			nodataBodyTextview.alpha=0f
		}
	}

	/**
	 * Each view is made visible first and then fades from its current alpha up to 1.
	 */
	private fun showNoDataPlaceholder(){
		with(binding){
			nodataBackgroundView.visibility=View.VISIBLE
			nodataBackgroundView.animate().alpha(1f).start()
			nodataForegroundView.visibility=View.VISIBLE
			nodataForegroundView.animate().alpha(1f).start()
			nodataHeadTextview.visibility=View.VISIBLE
			nodataHeadTextview.animate().alpha(1f).start()
			nodataBodyTextview.visibility=View.VISIBLE
			nodataBodyTextview.animate().alpha(1f).start()
		}
	}


}
