/*
 * Shows the details of one contact. The contact id from the navigation arguments goes to a
 * Koin-injected view model, which is bound to the layout, and the fragment reacts to that view
 * model's LiveData. Taps on the phone, mail and message icons start dial, mailto and SMS intents
 * built from the view model's main phone and email values. Observers turn view-model commands into
 * navigation, fill the tab labels with counts, tint icons grey for missing communication ways and
 * geocode the address onto an embedded map. While resumed, the fragment forwards lifecycle calls
 * to the map view, listens for upload results on a message broker and takes any merge result left
 * in a shared post box.
 */
package de.selmevio.contacts.ui.contactDetail

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactDetailFragmentBinding
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactDetailFragment : Fragment(), ISevFragmentSetup<ContactDetailFragmentBinding> {
    val vm by viewModel<ContactDetailViewModel>()
    val navigationArgs: ContactDetailFragmentArgs by navArgs()

    lateinit var binding: ContactDetailFragmentBinding
    /**
     * Stays null until the getMapAsync callback delivers the map, so a geocoding result that
     * arrives earlier adds no marker or camera move.
     */
    private var map: GoogleMap? = null

    /**
     * The broker gets this same instance in onResume and must get it again in onPause to remove
     * it. True shows a success notice and false shows an error-typed notice.
     */
    private val onFileUploaded: (Boolean) -> Unit = {
        if (it == true) {
            binding.notification.show(getString(R.string.general_file_upload_success))
        } else {
            binding.notification.show(getString(R.string.general_file_upload_error), SevNotification.Type.ERROR)
        }
    }

    /**
     * Only a true result has an effect: it shows a notice and reloads the contact off the main
     * thread.
     */
    private val onContactsMerged: (Boolean) -> Unit = {
        if (it == true) {
            binding.notification.show(getString(R.string.contact_detail_merge_success))
            lifecycleScope.launch(Dispatchers.IO) {
                vm.loadContact()
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The map view needs its create and resume calls forwarded before it can render, and
        // getMapAsync keeps the map once it is ready.
        binding.contactAddressMapView.onCreate(savedInstanceState)
        binding.contactAddressMapView.onResume()
        binding.contactAddressMapView.getMapAsync {
            map = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because binding is lateinit and set here, every listener and lifecycle override that
        // touches it relies on onCreateView having run first.
        binding = ContactDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // The view model receives the contact id here, before setupView and the observers are
        // attached.
        vm.paramContactId = navigationArgs.contactId

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupView(binding: ContactDetailFragmentBinding) {
        binding.contactPhoneImageView.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val callIntent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + vm.phoneMain.value))
            startActivity(callIntent)
        }

        binding.contactMailImageView.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                type = "text/plain"
                // Setting data clears the type set on the line before, so the intent matches apps
                // by the mailto scheme alone. The recipient is passed as a one-element array in
                // EXTRA_EMAIL.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(vm.emailMain.value))
            }
            startActivity(intent)
        }

        binding.contactMessageImageView.setOnClickListener {
            // fromParts puts the phone number into the sms scheme as the scheme-specific part.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", vm.phoneMain.value, null))
            )
        }
    }

    override fun setupViewModelObservers(view: View) {
        // Each command leads to one action. NavPop goes back, and the other three build Safe Args
        // directions for the current contact id and navigate through navigateSafe.
        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is ContactDetailCommands.NavPop -> findNavController().popBackStack()
                is ContactDetailCommands.NavReceiptDocs -> ContactDetailFragmentDirections.actionContactDetailFragmentToContactDocumentsFragment(
                    navigationArgs.contactId
                ).also { direction ->
                    findNavController().navigateSafe(direction)
                }
                is ContactDetailCommands.NavContactFeed -> ContactDetailFragmentDirections.actionContactDetailFragmentToContactFeedFragment(
                    navigationArgs.contactId
                ).also { direction ->
                    findNavController().navigateSafe(direction)
                }
                is ContactDetailCommands.NavMore -> ContactDetailFragmentDirections.actionContactDetailFragmentToContactDetailMenuFragment(
                    navigationArgs.contactId!!
                ).also { direction ->
                    findNavController().navigateSafe(direction)
                }
            }
        }

        // Each of the four counts is formatted into its own string resource for its tab label.
        vm.tabItemsCount.observe(viewLifecycleOwner) {
            binding.contactInvoicesItem.text =
                getString(R.string.contact_details_invoices, it.invoices)
            binding.contactOrdersItem.text =
                getString(R.string.contact_details_orders, it.orders)
            binding.contactReceiptsItem.text =
                getString(R.string.contact_details_receipts, it.vouchers)
            binding.contactLettersItem.text =
                getString(R.string.contact_details_letters, it.letters)
        }

        vm.contact.observe(viewLifecycleOwner) {
            if (it.isOrganization) {
                binding.contactIconImageView.setImageResource(R.drawable.ic_sev_company)
            }

            // The comparison is true only when the list exists and holds no phone entry. A null
            // list leaves the phone and message icons active.
            if (it.communicationWays?.count { c -> c.type == SevCommunicationWay.TYPE_PHONE } == 0) {
                DrawableCompat.setTint(
                    binding.contactPhoneImageView.drawable,
                    ContextCompat.getColor(requireContext(), R.color.sev_disabled)
                )
                DrawableCompat.setTint(
                    binding.contactMessageImageView.drawable,
                    ContextCompat.getColor(requireContext(), R.color.sev_disabled)
                )
                binding.contactPhoneImageView.isClickable = false
                binding.contactMessageImageView.isClickable = false
            }

            // The same rule applies to email: only a non-null list without an email entry greys
            // out the mail icon and blocks taps on it.
            if (it.communicationWays?.count { c -> c.type == SevCommunicationWay.TYPE_EMAIL } == 0) {
                DrawableCompat.setTint(
                    binding.contactMailImageView.drawable,
                    ContextCompat.getColor(requireContext(), R.color.sev_disabled)
                )
                binding.contactMailImageView.isClickable = false
            }

            /// Map
            if (Geocoder.isPresent()) {
                val contact = it

                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val geocoder = Geocoder(requireContext())
                        // The lookup can block on the network, which is why it runs on the IO
                        // dispatcher. A missing address is sent as an empty string, and at most
                        // one result is requested.
                        val addresses: List<Address>? = geocoder.getFromLocationName(contact.fullAddress ?: "", 1)
                        // Changes to the map must run on the main thread, so the result is handed
                        // back there.
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (addresses != null && addresses.count() > 0) {
                                map?.addMarker(
                                    MarkerOptions().position(
                                        LatLng(
                                            addresses[0].latitude,
                                            addresses[0].longitude
                                        )
                                    )
                                )

                                // The camera centres on the same first result at zoom 15, close
                                // enough to show streets.
                                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(addresses[0].latitude, addresses[0].longitude), 15F))
                            }
                        }
                    } catch (e: Exception) {
                        // Geocoding failures leave the map without a marker
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.contactAddressMapView.onResume()

        // The subscription is keyed by the upload opcode and lasts until onPause removes it.
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_FILE_UPLOADED, onFileUploaded)

        // Take the merge result out of the post box, if one was left there
        val mergedOpcode = ModulePostBox.Opcodes.SEV_CONTACTS_MERGED
        // The value is read and then removed, so a merge result is handled once. For example,
        // coming back with true shows the notice and a reload, and a later resume finds nothing.
        val merged: Boolean? = if (ModulePostBox.postbox.containsKey(mergedOpcode)) {
            val value = ModulePostBox.postbox[mergedOpcode] as Boolean?
            ModulePostBox.postbox.remove(mergedOpcode)
            value
        } else {
            null
        }
        if (merged != null) {
            onContactsMerged(merged)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.contactAddressMapView.onPause()

        // The callback is removed by reference, which only works because onFileUploaded is a
        // single stored lambda.
        ModuleMessageBroker.unsubscribe(onFileUploaded)
    }

    override fun onDestroyView() {
        // The map view gets its destroy call while the view still exists, before the fragment's
        // own view teardown.
        binding.contactAddressMapView.onDestroy()
        super.onDestroyView()
    }
}
