/*
 * Shows a document preview in a bottom sheet, built from one of three argument forms checked in
 * this order: one encoded image as a byte array, a list of file paths, or a list of Base64
 * strings. A single image hides the pager and its indicator. Either list form hides the single
 * image view, decodes every page into a bitmap for DocumentPagerPreviewAdapter, and links the tab
 * indicator to the pager. onStart stretches the sheet toward full screen height.
 */
package de.selmevio.core.ui.dialogs

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import de.selmevio.core.R
import de.selmevio.core.databinding.FragmentDocumentPreviewBinding
import java.util.Base64

class DocumentPreviewFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentDocumentPreviewBinding

    /**
     * These are the argument keys. When more than one is present, only the first match in
     * onResume's order is used.
     */
    companion object Parameters {
        val IMG_DATA = "IMG_DATA"
        val IMG_ARRAY = "IMG_ARRAY"
        val IMG_ARRAY_64 = "IMG_ARRAY_64"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet =
                dialog?.findViewById<View>(R.id.design_bottom_sheet)
                    ?.apply {
                        // The sheet container is set to MATCH_PARENT so the sheet can fill the
                        // screen.
                        layoutParams?.height = FrameLayout.LayoutParams.MATCH_PARENT
                    }
            // The !! throws if the dialog has no view with the design_bottom_sheet id.
            val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)

            // The collapsed height is 90 percent of the display height, so a 2000 px screen gives
            // a peek height of 1800 px.
            behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
            view?.requestLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the views, the adapter and the mediator are set up again
        // each time the fragment comes back. requireArguments throws if the fragment has no
        // arguments bundle.
        if (requireArguments().containsKey(IMG_DATA)) {
            with(binding) {
                documentPreviewPager.isVisible = false
                indicatorView.isVisible = false
                arguments?.getByteArray(IMG_DATA)?.let {
                    // decodeByteArray returns null for data it cannot decode, and a null bitmap
                    // leaves the image view empty.
                    val decodeByteArray = BitmapFactory.decodeByteArray(it, 0, it.size)
                    documentPreviewImageView.setImageBitmap(decodeByteArray)
                }
            }
        } else if (requireArguments().containsKey(IMG_ARRAY)) {
            with(binding) {
                documentPreviewImageView.isVisible = false
                arguments?.getStringArrayList(IMG_ARRAY)?.let { pages ->
                    documentPreviewPager.adapter =
                        DocumentPagerPreviewAdapter(pages.map {
                            // Every file is decoded up front on the main thread while the adapter
                            // is being built.
                            BitmapFactory.decodeFile(it)
                        })
                }
                // The configure lambda is empty, so the tabs get no text and only mark the page
                // position.
                TabLayoutMediator(indicatorView, documentPreviewPager) { _, _ ->
                }.attach()
            }
        } else if (requireArguments().containsKey(IMG_ARRAY_64)) {
            with(binding) {
                documentPreviewImageView.isVisible = false
                arguments?.getStringArrayList(IMG_ARRAY_64)?.let { pages ->
                    documentPreviewPager.adapter =
                        DocumentPagerPreviewAdapter(pages.map {
                            // The basic java.util decoder throws IllegalArgumentException on input
                            // that is not valid Base64.
                            val decode = Base64.getDecoder().decode(it)
                            BitmapFactory.decodeByteArray(decode, 0, decode.size)
                        })
                }
                TabLayoutMediator(indicatorView, documentPreviewPager) { _, _ ->
                }.attach()
            }
        }

        // The left toolbar item closes the sheet.
        binding.toolbarLeftitem.setOnClickListener {
            dismiss()
        }
    }
}
