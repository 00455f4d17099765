/*
 * Shows a bottom sheet offering two ways to add a payment account, and sends each tap to a
 * different navigation destination. onCreateView inflates the layout binding, wires the click
 * listeners through initView, then returns the root view.
 */
package de.selmevio.payments.ui.paymentAccountsMoreActions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.payments.databinding.PaymentAccountsMoreActionsFragmentBinding

class PaymentAccountsMoreActionsFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, since lateinit has no default
     * value.
     */
    lateinit var binding: PaymentAccountsMoreActionsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentAccountsMoreActionsFragmentBinding.inflate(inflater)
        // Must run after the binding is assigned, because initView sets listeners on the binding's
        // views.
        initView()
        return binding.root
    }

    private fun initView() {
        binding.sevActionCreateOnlineAccount.setOnClickListener {
            val directions = PaymentAccountsMoreActionsFragmentDirections.actionPaymentAccountsMoreActionsFragmentToSearchFinApiBankFragment()
            findNavController().navigateSafe(directions)
        }
        binding.sevActionCreateOfflineAccount.setOnClickListener {
            val directions = PaymentAccountsMoreActionsFragmentDirections.actionPaymentAccountsMoreActionsFragmentToCreateOfflineAccountFragment()
            findNavController().navigateSafe(directions)
        }
    }
}
