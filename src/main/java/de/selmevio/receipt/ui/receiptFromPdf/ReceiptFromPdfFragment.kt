/*
 * Shows a PDF the user picked, lets them mark it as expense or income, and hands it to a
 * background upload service. When the view is created, the PDF bytes are read from the navigation
 * argument's URI into the view model and rendered, and tab selections set the view model's receipt
 * mode. The fragment observes the view model's commands. An upload command starts
 * ReceiptPdfUploadService with the file URI and a type code. Both commands then navigate to the
 * scan screen, with uploadSuccess true only after an upload.
 */
package de.selmevio.receipt.ui.receiptFromPdf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptFromPdfFragmentBinding
import de.selmevio.receipt.services.ReceiptPdfUploadService
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptFromPdfFragment : Fragment(), ISevFragmentSetup<ReceiptFromPdfFragmentBinding> {
    lateinit var binding: ReceiptFromPdfFragmentBinding
    val vm: ReceiptFromPdfViewModel by viewModel()
    val navigationArgs: ReceiptFromPdfFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReceiptFromPdfFragmentBinding.inflate(inflater)
        // Using the view lifecycle lets data-binding expressions on view model LiveData stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.vm = vm
        // Must run after binding is assigned, since it fills the PDF viewer and attaches the tab
        // listener on it.
        setupView(binding)
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, {
            when (it) {
                is ReceiptFromPdfCommands.PopNav -> {
                    // Returns to the scan screen with uploadSuccess false and no
                    // lockReceiptTypeTo.
                    requireView().findNavController().navigateSafe(
                        ReceiptFromPdfFragmentDirections.actionReceiptFromPdfFragmentToReceiptScanFragment(
                            false
                        )
                    )
                }
                is ReceiptFromPdfCommands.UploadPdf -> {
                    requireContext().startService(
                        Intent(requireContext(), ReceiptPdfUploadService::class.java)
                            .apply {
                                putExtra("path", navigationArgs.fileUri)
                                // Expense maps to "C"; any other mode, including a null value when
                                // the mode was never set, maps to "D".
                                putExtra("type", if(vm.receiptMode.value == ReceiptScanViewModel.ReceiptModes.EXPENSE) "C" else "D")
                            })
                    // Navigation happens right after the service is started, without waiting for
                    // the upload result, so true means the upload was dispatched.
                    requireView().findNavController().navigateSafe(ReceiptFromPdfFragmentDirections.actionReceiptFromPdfFragmentToReceiptScanFragment(true))
                }
            }
        })
    }

    override fun setupView(binding: ReceiptFromPdfFragmentBinding) {
        // Both !! throw NullPointerException if the fileUri argument is missing or the resolver
        // returns no stream.
        val pdfInputStream = requireContext().contentResolver.openInputStream(navigationArgs.fileUri!!)!!
        // use closes the stream even if reading fails; the whole file is held in memory on the
        // view model.
        vm.pdfBytes = pdfInputStream.use { it.readBytes() }
        binding.pdfViewer.fromBytes(vm.pdfBytes).load()

        binding.incomeExpenseTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their displayed text against string resources; a null tab or
                // any other text leaves the mode unchanged.
                when(tab?.text){
                    getString(R.string.scan_expense) ->{ vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.EXPENSE)}
                    getString(R.string.scan_income) ->{ vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.INCOME)}
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
