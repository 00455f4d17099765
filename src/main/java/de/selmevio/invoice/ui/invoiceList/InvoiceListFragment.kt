/*
 * Shows the invoice list screen by inflating the data-binding layout and handing it the
 * Koin-provided view model. It then reacts to what the view model emits: commands pop the
 * navigation back stack, and the invoice list is only logged. Observing that list is also what
 * makes the view model start loading.
 */
package de.selmevio.invoice.ui.invoiceList

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.log.SevLog
import de.selmevio.invoice.databinding.InvoiceListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceListFragment : Fragment(),
    ISevFragmentSetup<InvoiceListFragmentBinding> {
    val vm: InvoiceListViewModel by viewModel()
    lateinit var binding: InvoiceListFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvoiceListFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        setupView(binding)
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on the next onCreateView.
        vm.command.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InvoiceListCommands.NavPop -> findNavController().popBackStack()
            }
        })
        vm.invoices.observe(viewLifecycleOwner, Observer {
            Log.d(SevLog.SEVLOG_DEBUG, it.toString())
        })
    }

    override fun setupView(binding: InvoiceListFragmentBinding) {}
}
