/*
 * Shows the scanned receipt images in a swipeable ViewPager2 carousel and turns view model
 * commands into navigation, uploads and dialogs. When the view is created, the navigation args and
 * a one-shot flag taken from ModulePostBox are copied into the view model. After that,
 * setupViewModelObservers reacts to each ReceiptResultPagerCommands value. It either navigates,
 * starts ReceiptUploadService, or runs the manual-create upload on the IO dispatcher and returns
 * to the main thread for UI changes. The manual-create flag is put back into ModulePostBox before
 * opening the editor or starting a new page, so the next screen can take it out again. Feedback
 * results are only received while the fragment is resumed.
 */
package de.selmevio.receipt.ui.receiptResultPager

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptResultPagerFragmentBinding
import de.selmevio.receipt.helper.OrientedBitmap
import de.selmevio.receipt.services.ReceiptUploadService
import de.selmevio.receipt.ui.receiptResultPager.adapter.ReceiptResultPagerAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptResultPagerFragment : Fragment(), ISevFragmentSetup<ReceiptResultPagerFragmentBinding>,
        IOnBackPressed
{
    // Assigned in onCreateView; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var binding: ReceiptResultPagerFragmentBinding

    private val vm: ReceiptResultPagerViewModel by viewModel()

    private val args: ReceiptResultPagerFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View
    {
        binding = ReceiptResultPagerFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // Take a pending manual-create flag out of the post box, if there is one
        val postboxKey = ModulePostBox.Opcodes.SEV_RECEIPT_FOR_CREATE
        // Reading and then removing the entry makes the flag single-use, and the cast to Boolean?
        // lets a stored null come through as null.
        val manualCreate: Boolean? = if (ModulePostBox.postbox.containsKey(postboxKey))
        {
            val message = ModulePostBox.postbox[postboxKey] as Boolean?
            ModulePostBox.postbox.remove(postboxKey)
            message
        } else
        {
            null
        }
        // Only an explicit true changes the view model; false or null leave its current value
        // untouched.
        if (manualCreate == true)
        {
            vm.isUploadForManualReceiptCreate = true
        }


        // Falls back to an empty string when externalCacheDir is null.
        vm.imageCachePath = requireContext().externalCacheDir?.absolutePath ?: ""

        // originalReceiptPath is force-unwrapped whenever scannedReceiptPath is present, so
        // callers must pass both or neither, or this throws a NullPointerException.
        if (args.scannedReceiptPath != null)
        {
            // Add received bitmap, if any, to viewmodel
            vm.addReceiptToStack(args.scannedReceiptPath!!, args.originalReceiptPath!!, 0)
            ReceiptResultPagerAdapter.update(binding.receiptImagePager)
        }

        if (args.receiptType != null)
        {
            vm.receiptType = args.receiptType!!
        }

        // Runs before the observers are attached, so the pager already has its adapter when the
        // first command arrives.
        setupView(binding)
        setupViewModelObservers(binding.root)

        // Dismiss any previous processing dialogs.
        vm.dismissProcessingDialog()

        // Ask for review after the 5th and 15th receipt scan (if the user hasn't already reviewed)
        val scanCount = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_RECEIPT_SCAN_COUNT, Int::class) as Int
        // Exact matches only: a count of 5 or 15 can show the rating dialog, while 6 or 14 show
        // nothing.
        if (scanCount == 5 || scanCount == 15)
        {
            val hasReviewed = PreferencesProvider.getNoInlineNoReified(PreferenceKeys.PREF_HAS_REVIEWED, Boolean::class) as Boolean
            if (!hasReviewed)
            {
                findNavController().navigate(
                        ReceiptResultPagerFragmentDirections.actionReceiptResultPagerFragmentToSevPlsRateDialogFragment())
            }
        }

        return binding.root
    }

    // A null or false result opens the feedback dialog, and true does nothing. Navigation runs on
    // the main dispatcher inside lifecycleScope, so it is cancelled if the fragment is destroyed
    // first.
    private val onFeedbackResult: (result: Boolean?) -> Unit = {
        if (it == null || !it)
        {
            lifecycleScope.launch(Dispatchers.Main) {
                findNavController().navigate(
                        ReceiptResultPagerFragmentDirections.actionReceiptResultPagerFragmentToSevFeedbackDialogFragment())
            }
        }
    }

    override fun setupViewModelObservers(view: View)
    {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and cannot touch a stale binding.
            vm.command.observe(viewLifecycleOwner, { command ->
                when (command)
                {
                    is ReceiptResultPagerCommands.PopNav ->
                    {
                        // The receipt type is handed back only when a new page is wanted; a plain
                        // pop passes null.
                        val direction =
                                ReceiptResultPagerFragmentDirections.actionReceiptResultPagerFragmentToReceiptScanFragment(
                                        command.uploadSuccess, if (command.newPage) vm.receiptType else null)
                        if(vm.uploadTriggered)
                        {
                            vm.uploadTriggered = false
                        }

                        requireView().findNavController().navigateSafe(direction)
                    }

                    is ReceiptResultPagerCommands.NavigateReceiptResultEditor ->
                    {
                        // Puts back the flag that onCreateView removed, so the editor can read it
                        // from the post box.
                        ModulePostBox.deliver(
                                ModulePostBox.Opcodes.SEV_RECEIPT_FOR_CREATE,
                                vm.isUploadForManualReceiptCreate)
                        // The pager's current position indexes scannedReceipts directly; if no
                        // receipt is found there, no navigation happens.
                        val currentReceipt: OrientedBitmap? =
                                vm.moduleData.scannedReceipts[binding.receiptImagePager.currentItem]

                        if (currentReceipt != null)
                        {
                            val direction =
                                    ReceiptResultPagerFragmentDirections.actionReceiptResultPagerFragmentToReceiptResultFragment(
                                            currentReceipt.imgPath, currentReceipt.origImgPath, vm.receiptType)
                            requireView().findNavController().navigateSafe(direction)
                        }
                    }

                    is ReceiptResultPagerCommands.NewPage -> {
                        // The flag is delivered again so it is still available when this screen is
                        // rebuilt for the next page.
                        ModulePostBox.deliver(
                                ModulePostBox.Opcodes.SEV_RECEIPT_FOR_CREATE,
                                vm.isUploadForManualReceiptCreate)
                        vm.popNav(newPage = true)
                    }

                    // Triggered when view pager has to be updated and/or we have to navigate back
                    is ReceiptResultPagerCommands.UpdateDataSet ->
                    {
                        // The pager refresh waits 150 ms instead of running immediately.
                        view.postDelayed({
                            ReceiptResultPagerAdapter.update(binding.receiptImagePager)
                        }, 150L)

                        // -1 means there is no page left to select, so navigate back
                        if (command.nextSelectedIndex == -1)
                        {
                            vm.popNav()
                        }
                    }

                    is ReceiptResultPagerCommands.Upload ->
                    {
                        // The path, the page count and the receipt type go to the upload service
                        // as intent extras.
                        Intent(requireContext(), ReceiptUploadService::class.java).also {
                            it.putExtra("path", command.path)
                            it.putExtra("count", command.count)
                            it.putExtra("type", vm.receiptType)
                            requireContext().startService(it)
                        }
                    }

                    is ReceiptResultPagerCommands.UploadForManualCreate ->
                    {
                        // Image deletion is blocked and a spinner replaces the centre button until
                        // the upload returns.
                        vm.canDeleteImage = false
                        binding.bottomToolbarProgressCenteritem.visibility = View.VISIBLE
                        binding.bottomToolbarCenteritem.visibility = View.INVISIBLE

                        // The upload runs on IO, and every view change waits for the switch back
                        // to Main.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val response = vm.doUploadForManualCreate()
                            withContext(Dispatchers.Main)
                            {
                                binding.bottomToolbarProgressCenteritem.visibility = View.INVISIBLE
                                // The centre button stays GONE after a successful upload; the
                                // failure branch below makes it VISIBLE again.
                                binding.bottomToolbarCenteritem.visibility = View.GONE

                                if (response != null)
                                {
                                    // The response is delivered before popping, so
                                    // receiptCreateFragment finds it when it becomes visible;
                                    // false keeps that fragment on the stack.
                                    ModulePostBox.deliver(
                                            ModulePostBox.Opcodes.SEV_RECEIPT_SELECTED, response)
                                    findNavController().popBackStack(
                                            R.id.receiptCreateFragment, false)
                                    vm.canDeleteImage = true
                                } else
                                {
                                    // On a null response the user sees an error, can retry with
                                    // the restored button and can delete images again.
                                    binding.notification.show(
                                            getString(R.string.scan_background_error_body),
                                            SevNotification.Type.ERROR)
                                    binding.bottomToolbarCenteritem.visibility = View.VISIBLE
                                    vm.canDeleteImage = true
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun setupView(binding: ReceiptResultPagerFragmentBinding)
    {
        // The adapter reads its data through the view model set here.
        binding.receiptImagePager.adapter = ReceiptResultPagerAdapter().apply {
            parentViewModel = vm
        }

        addCompositePageTransformer()

        // Scroll to the last image
        Handler(Looper.getMainLooper()).postDelayed({
            binding.receiptImagePager.apply {
                this.setCurrentItem(this.adapter!!.itemCount - 1, true)
            }
        }, 200L)

        // The empty tab callback leaves every tab unlabelled, so the TabLayout only acts as a page
        // indicator.
        TabLayoutMediator(binding.indicatorView, binding.receiptImagePager) { _, _ -> }.attach()
    }

    private fun addCompositePageTransformer()
    {
        val pager: ViewPager2 = binding.receiptImagePager
        pager.apply {
            // With clipping off and one offscreen page kept, the neighbouring pages are laid out
            // and drawn beside the current one.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
        }

        val pageTransformer = CompositePageTransformer()
            .apply {
                // Adds a 40-pixel gap between pages.
                addTransformer(MarginPageTransformer(40))
                addTransformer { page, position ->
                    val r: Float = 1 - abs(position)
                    page.scaleY = 0.8f + r * 0.2f
                }
            }

        binding.receiptImagePager.setPageTransformer(pageTransformer)

    }

    // With images present, they are cleared and the fragment popped only after the user confirms;
    // with none, it pops at once. Both branches return false.
    override fun onBackPressed(): Boolean
    {
        if (vm.moduleData.scannedReceipts.size > 0)
        {
            lifecycleScope.launch {
                if (showNavBackConfirmationDialog())
                {
                    vm.moduleData.scannedReceipts.clear()
                    findNavController().popBackStack()
                }
            }
        } else
        {
            vm.moduleData.scannedReceipts.clear()
            findNavController().popBackStack()
        }
        return false
    }

    // suspendCoroutine resumes with the button chosen. Because the dialog is not cancelable, it
    // can only finish through Cancel (false) or OK (true).
    private suspend fun showNavBackConfirmationDialog(): Boolean =
            suspendCoroutine { cont ->
                MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setTitle(resources.getString(R.string.scan_back_losing_images_title))
                        .setMessage(resources.getString(R.string.scan_back_losing_images_body))
                        .setNegativeButton(resources.getString(R.string.general_cancel)) { _, _ ->
                            cont.resume(false)
                        }
                        .setPositiveButton(resources.getString(R.string.general_ok)) { _, _ ->
                            cont.resume(true)
                        }
                        .show()
            }

    override fun onPause()
    {
        super.onPause()
        // Paired with subscribe in onResume, so onFeedbackResult is registered only while the
        // fragment is resumed.
        ModuleMessageBroker.unsubscribe(onFeedbackResult)
    }

    override fun onResume()
    {
        super.onResume()

        // Subscribing on every resume matches the unsubscribe in onPause, so the callback is never
        // left registered while the fragment is paused.
        ModuleMessageBroker.subscribe(
                ModuleMessageBroker.Opcodes.SEV_FEEDBACK_RESULT,
                onFeedbackResult
        )
    }
}
