/*
 * Shows a contact's activity feed in a RecyclerView. Each SevFeed.Contact becomes a heading, a
 * content sentence and a dd.MM.yyyy date, picked by comparing the item's type sevId with known
 * SevFeedType ids. setData replaces the list and rebinds every row. updateAndAnimate can then
 * replay an appear animation on the host RecyclerView. buildView reads its values from feedObject
 * as a Gson LinkedTreeMap, and hides the timeline connector on the row whose sevId matches the
 * last list entry.
 */
package de.selmevio.receipt.ui.receiptDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.domain.feed.base.SevFeedType
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactFeedItemBinding
import de.selmevio.core.util.getOfferStatusValues
import org.koin.java.KoinJavaComponent.inject
import java.text.SimpleDateFormat

class ContactFeedItemAdapter constructor() :
    RecyclerView.Adapter<ContactFeedItemAdapter.ContactFeedItemViewHolder>() {

    companion object {
        /**
         * The layout animation is set before the data change is announced, so the rows laid out
         * afterwards run it; scheduleLayoutAnimation makes the next layout pass play it. If no
         * adapter is attached, only the animation is scheduled.
         */
        fun updateAndAnimate(recyclerView: RecyclerView) {
            val resId: Int = R.anim.sev_recyclerview_item_appear
            val context: Context = recyclerView.context

            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, resId)
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }

    /**
     * Resolved lazily from Koin on first access; it is read only for defaultCurrency in the
     * payment texts.
     */
    private val sevClient: SevClient by inject(SevClient::class.java)

    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated binding;
     * rows are filled through each holder's own binding instead.
     */
    private lateinit var binding: ContactFeedItemBinding

    /**
     * Starts empty and is replaced as a whole by setData.
     */
    private var data: List<SevFeed.Contact> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactFeedItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        binding = ContactFeedItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ContactFeedItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ContactFeedItemViewHolder, position: Int) {
        // Positions past the end of the list are skipped, which leaves the holder showing whatever
        // it was last bound to.
        if (data.size > position) {
            val feedItem: SevFeed.Contact = data[position]

            buildView(holder.contactFeedItemBinding, feedItem)
        }
    }

    @Suppress("SimpleDateFormat")
    private fun buildView(binding: ContactFeedItemBinding, item: SevFeed.Contact) {
        // Holders are recycled, so both texts are cleared first. Unmatched types or missing keys
        // then show an empty text, not a previous item's.
        binding.feedHeadTextView.text = ""
        binding.feedContentTextView.text = ""

        // NEW CONTACT
        if (item.type.sevId == SevFeedType.NEW_CONTACT.id) {
            binding.feedHeadTextView.text =
                binding.root.context.getString(R.string.feed_head_contact_new)

            // When feedObject is not a map, or the expected key is null, the content text is not
            // set and stays empty.
            if (item.feedObject is LinkedTreeMap<*, *>) {
                // Unchecked cast that assumes string keys, which is how Gson maps a JSON object.
                val objMap = item.feedObject as LinkedTreeMap<String, Any?>

                // A present parent selects the company variant of the sentence, which also names
                // the parent contact; without one, only the user is named.
                if (objMap["parent"] != null) {
                    val objParentMap: LinkedTreeMap<String, Any?> = objMap["parent"]
                            as LinkedTreeMap<String, Any?>
                    binding.feedContentTextView.text =
                        binding.root.context.getString(
                            R.string.feed_contact_created_company,
                            item.user?.fullname, // user
                            objParentMap["name"] // parent contact name
                        )
                } else {
                    binding.feedContentTextView.text =
                        binding.root.context.getString(
                            R.string.feed_contact_created,
                            item.user?.fullname // user
                        )
                }
            }
        }
        // NEW INVOICE
        else if (item.type.sevId == SevFeedType.NEW_INVOICE.id ||
                item.type.sevId == SevFeedType.NEW_INVOICE_FROM_OFFER.id
            ) {
            binding.feedHeadTextView.text =
                binding.root.context.getString(R.string.feed_head_invoice_new)

            if (item.feedObject is LinkedTreeMap<*, *>) {
                val objMap: LinkedTreeMap<String, Any?> = item.feedObject
                        as LinkedTreeMap<String, Any?>

                // Without an invoiceNumber the content text stays empty, although the heading is
                // still set.
                if (objMap["invoiceNumber"] != null) {
                    binding.feedContentTextView.text =
                        binding.root.context.getString(
                            R.string.feed_invoice_new,
                            item.user?.fullname, // user
                            objMap["invoiceNumber"] // invoice number
                        )
                }
            }
        }
        // INVOICE PAYMENT POSTED
        else if (item.type.sevId == SevFeedType.INVOICE_PAYMENT_POSTED.id) {
            binding.feedHeadTextView.text =
                binding.root.context.getString(R.string.feed_head_invoice_payment)

            if (item.feedObject is LinkedTreeMap<*, *>) {
                val objMap: LinkedTreeMap<String, Any?> = item.feedObject
                        as LinkedTreeMap<String, Any?>

                if (objMap["invoiceNumber"] != null) {
                    // paidAmount is used only if Gson produced a Double; any other type gives
                    // null, which prints as "null".
                    val paidAmount: Double? = objMap["paidAmount"] as? Double
                    // sumGross is expected as a string and parsed. A non-numeric string throws
                    // NumberFormatException, and a missing one falls back to the Int 0.
                    val sumGross: Any = (objMap["sumGross"] as? String)?.toDouble() ?: 0

                    // Equality is Double against Any, so it holds only when sumGross parsed to the
                    // same Double. For example, 119.0 and "119.0" give the complete-payment text.
                    // If sumGross fell back to the Int 0, the values are never equal, so the
                    // partial text is shown.
                    if (paidAmount == sumGross) {
                        // Vollständige Zahlung
                        binding.feedContentTextView.text =
                            binding.root.context.getString(
                                R.string.feed_offer_invoice_payment_complete,
                                item.user?.fullname, // user
                                "$paidAmount ${sevClient.defaultCurrency}", // paid amount
                                objMap["invoiceNumber"] // invoice number
                            )
                    } else {
                        // Teilzahlung
                        binding.feedContentTextView.text =
                            binding.root.context.getString(
                                R.string.feed_offer_invoice_payment,
                                item.user?.fullname, // user
                                "$paidAmount ${sevClient.defaultCurrency}", // paid amount
                                objMap["invoiceNumber"] // invoice number
                            )
                    }
                }
            }
        }
        // OFFER STATUS CHANGED
        else if (item.type.sevId == SevFeedType.OFFER_STATUS_CHANGED.id) {
            binding.feedHeadTextView.text =
                binding.root.context.getString(R.string.feed_head_offer_status_changed)

            if (item.feedObject is LinkedTreeMap<*, *>) {
                val objMap: LinkedTreeMap<String, Any?> = item.feedObject
                        as LinkedTreeMap<String, Any?>

                if (objMap["orderNumber"] != null) {
                    // item.text must be non-null here or the !! throws; the raw status value is
                    // turned into display text by getOfferStatusValues.
                    val text: String? =
                        getOfferStatusValues(binding.root.context, item.text!!)

                    binding.feedContentTextView.text =
                        binding.root.context.getString(
                            R.string.feed_offer_status_changed,
                            item.user?.fullname, // user
                            objMap["orderNumber"], // order number
                            text // status text
                        )
                }
            }
        }
        // NEW RECEIPT
        else if (item.type.sevId == SevFeedType.RECEIPT_NEW.id) {
            binding.feedHeadTextView.text =
                binding.root.context.getString(R.string.feed_head_receipt_new)

            if (item.feedObject is LinkedTreeMap<*, *>) {
                val objMap: LinkedTreeMap<String, Any?> = item.feedObject
                        as LinkedTreeMap<String, Any?>

                if (objMap["description"] != null) {
                    binding.feedContentTextView.text =
                        binding.root.context.getString(
                            R.string.feed_receipt_contact_new,
                            item.user?.fullname, // user
                            objMap["description"] // description
                        )
                }
            }
        }
        // NEW NOTE
        else if (item.type.sevId == SevFeedType.NEW_NOTE.id) {
            binding.feedHeadTextView.text =
                binding.root.context.getString(R.string.feed_head_note_new)

            // Notes do not read feedObject: the sentence is built from the user name and item.text
            // alone.
            binding.feedContentTextView.text =
                binding.root.context.getString(
                    R.string.feed_note_new,
                    item.user?.fullname, // user
                    item.text // note
                )
        }

        // A fixed pattern that does not depend on the device locale: two-digit day and month and a
        // four-digit year, separated by dots.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy")
        binding.feedDateTextView.text = dateFormat.format(item.create)

        // Only the row whose sevId equals the last entry's hides the connector, so the timeline
        // line ends at the final item. Items sharing that sevId would hide it too. data.last()
        // cannot meet an empty list here, because buildView only runs for a valid position.
        binding.timelineView.visibility =
            if (item.sevId == data.last().sevId) GONE else VISIBLE
    }

    /**
     * The given list reference is stored as is, and every row is rebound without diffing.
     */
    fun setData(newData: List<SevFeed.Contact>) {
        this.data = newData
        this.notifyDataSetChanged()
    }

    /**
     * Each holder keeps its own binding, so buildView writes into the views of the row being
     * bound.
     */
    class ContactFeedItemViewHolder(val contactFeedItemBinding: ContactFeedItemBinding) :
        RecyclerView.ViewHolder(contactFeedItemBinding.root)
}
