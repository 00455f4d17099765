/*
 * Supplies a fixed list of bitmaps to a RecyclerView, such as the page list behind a ViewPager2,
 * and shows the bitmap at position n in the holder bound at n. Each holder owns the binding it was
 * inflated with.
 */
package de.selmevio.core.ui.dialogs

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.core.databinding.DocumentPreviewItemBinding

class DocumentPagerPreviewAdapter(val imgs: List<Bitmap>) :
    RecyclerView.Adapter<DocumentPagerPreviewAdapter.DocumentPreviewPagerViewHolder>() {

    /**
     * This field only keeps the binding inflated most recently. Holders use their own binding
     * instead.
     */
    private lateinit var binding: DocumentPreviewItemBinding

    class DocumentPreviewPagerViewHolder(val binding: DocumentPreviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var dY = 0f
        private var startY = 0f

        /**
         * Each new holder starts with the vertical translation of its root and its image reset to
         * zero.
         */
        init {
            binding.root.animate()
                .translationY(0f)
                .start()

            binding.documentImageView.animate()
                .translationY(0f)
                .start()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPreviewPagerViewHolder {
        val from = LayoutInflater.from(parent.context)
        binding = DocumentPreviewItemBinding.inflate(from, parent, false)
        return DocumentPreviewPagerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imgs.size
    }

    override fun onBindViewHolder(holder: DocumentPreviewPagerViewHolder, position: Int) {
        with(holder) {
            // Inside with(holder), binding resolves to the holder's own binding and not to the
            // adapter's field.
            binding.documentImageView.setImageBitmap(imgs[position])
        }
    }
}
