/*
 * Shows each scanned receipt bitmap as a ViewPager2 page and lets the user drag a page up by its
 * delete icon to remove that receipt. Pages and the item count are read straight from the
 * Koin-injected moduleData.scannedReceipts, the same list the view model edits. Each holder gets
 * parentViewModel when it is created, so that field must be assigned before the pager first
 * creates views. A finished drag calls parentViewModel.deleteImage, and update() then redraws the
 * pager from the shortened list.
 */
package de.selmevio.receipt.ui.receiptResultPager.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import de.selmevio.receipt.R
import de.selmevio.receipt.helper.OrientedBitmap
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import de.selmevio.receipt.ui.receiptResultPager.ReceiptResultPagerViewModel

import org.koin.java.KoinJavaComponent.inject

class ReceiptResultPagerAdapter :
    RecyclerView.Adapter<ReceiptResultPagerAdapter.ReceiptResultPagerViewHolder>() {
    val moduleData: IReceiptModuleData by inject(IReceiptModuleData::class.java)
    /**
     * Lateinit: reading it in onCreateViewHolder before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentViewModel: ReceiptResultPagerViewModel

    class ReceiptResultPagerViewHolder(
        val baseView: View,
        val parentViewModel: ReceiptResultPagerViewModel
    ) :
        RecyclerView.ViewHolder(baseView) {

        /**
         * Set on every bind, so a drag deletes the receipt the holder currently shows, not the one
         * it was created for.
         */
        lateinit var currentItem: OrientedBitmap
        /**
         * Offset between the image's y and the finger's raw Y at touch-down, so the page follows
         * the finger without jumping to it.
         */
        private var dY = 0f
        private var startY = 0f

        /**
         * Add listeners to handle user dragging an image up to delete it
         *
         */
        init {
            baseView.animate().translationY(0.0f).start()
            baseView.findViewById<ImageView>(R.id.delete_ImageView).animate().translationY(0.0f).start()
            baseView.findViewById<ImageView>(R.id.scanResultImageView).animate().translationY(0.0f).start()
            baseView.findViewById<ImageView>(R.id.delete_ImageView).setOnTouchListener { view, motionEvent ->
                if(!parentViewModel.canDeleteImage) {
                    return@setOnTouchListener false
                }
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dY = baseView.findViewById<ImageView>(R.id.scanResultImageView).y - motionEvent.rawY
                        startY = motionEvent.rawY
                        view!!.animate().alpha(0.7f).setDuration(300).start()
                        false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Example: image y 100 and touch-down at rawY 500 give dY -400; moving the
                        // finger to 50 gives newY -350, which passes the -200 threshold.
                        val newY = motionEvent.rawY + dY

                        if (newY <= 0) {
                            // Min Y position reached
                        } else {
                            var minY =
                                1280 - baseView.findViewById<ImageView>(R.id.scanResultImageView).height
                            if (newY > minY) {
                                // Max Y position reached
                            }
                        }

                        // Zero duration moves the page at once, and the threshold is checked again
                        // after each move. Past -200 the page slides to -1500 over 200 ms and then
                        // deletes; otherwise it eases back to 0 over 500 ms.
                        baseView.animate().y(newY).setDuration(0)
                            .withEndAction {
                                if (newY < -200) {
                                    // Delete image
                                    baseView.animate().translationY(-1500f).setDuration(200)
                                        .withEndAction {
                                            parentViewModel.deleteImage(currentItem)
                                        }
                                        .start()
                                } else {
                                    baseView.animate().translationY(0f).setDuration(500)
                                        .start()
                                }
                            }.start()
                        // Returning true consumes move events.
                        true
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // Fades the delete icon out when the finger lifts or the gesture is
                        // cancelled.
                        view.animate().alpha(0f).setDuration(500).start()
                        false
                    }

                    else -> false
                }
            }
        }
    }

    companion object {
        fun update(viewpager: ViewPager2) {
            // A full refresh is needed because a deletion can shift every later position; with no
            // adapter attached nothing happens.
            viewpager.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptResultPagerViewHolder {
        return ReceiptResultPagerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.receipt_image_page_item, parent, false) as ConstraintLayout,
            parentViewModel
        )
    }

    override fun onBindViewHolder(holder: ReceiptResultPagerViewHolder, position: Int) {
        holder.currentItem = moduleData.scannedReceipts[position]
        // A recycled holder may still be offset or animating from an earlier drag, so it is reset
        // before showing the new bitmap.
        holder.baseView.animate().cancel()
        holder.baseView.translationY = 0f
        holder.baseView.findViewById<ImageView>(R.id.scanResultImageView)
            .setImageBitmap(holder.currentItem.img)
    }

    override fun getItemCount() = moduleData.scannedReceipts.size
}
