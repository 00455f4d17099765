/*
 * Shows a bottom-sheet menu of actions for the contact given by the navigation argument contactId.
 * The edit, merge and price entries navigate onward with that id. The PDF entry fetches the
 * contact's PDF through the injected repository off the main thread, caches it, offers it through
 * a share chooser, and then closes the sheet. The upload entry opens a system picker. Its answer
 * returns through onActivityResult, where the chosen content is read, uploaded, and the outcome
 * broadcast to other modules.
 */
package de.selmevio.contacts.ui.contactDetail.menu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.selmevio.api.http.RequestResult
import de.selmevio.contacts.R
import de.selmevio.contacts.repository.contactDetail.IContactDetailRepository
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.global.broker.ModuleMessageBroker

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class ContactDetailMenuFragment : BottomSheetDialogFragment() {
    /**
     * Request code that onActivityResult matches to recognise the picker's answer.
     */
    private object ActivityResultCodes {
        val SEVAR_PICK_FILE = 1
    }

    /**
     * Request code that onRequestPermissionsResult matches for the storage prompt.
     */
    private object PermissionResultCodes {
        val SEVP_PICK_FILE = 2
    }

    /**
     * Supplies contactId, the argument every action here reads.
     */
    val args: ContactDetailMenuFragmentArgs by navArgs()

    /**
     * Koin resolves this repository on first access; it serves both the PDF download and the
     * upload.
     */
    val _contact: IContactDetailRepository by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.contact_detail_menu_fragment, container, false)

        initView(view)

        return view
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.sev_action_edit_contact).setOnClickListener {
            lifecycleScope.launch {
                findNavController().navigateSafe(
                    ContactDetailMenuFragmentDirections
                        .actionContactDetailMenuFragmentToContactCreateFragment(args.contactId)
                )
            }
        }

        view.findViewById<TextView>(R.id.sev_action_pdf_download).setOnClickListener {
            // The download runs on the IO dispatcher, so the network call stays off the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                // TODO handle error case
                val result = _contact.downloadPdf(args.contactId)
                // Only a Success result is shared and closes the sheet.
                if (result is RequestResult.Success) {
                    shareFile(result.data)

                    // Navigation must run on the main thread, so closing the sheet is posted back
                    // to Main after the chooser starts.
                    lifecycleScope.launch(Dispatchers.Main) {
                        findNavController()
                            .popBackStack()
                    }
                }
            }
        }

        view.findViewById<TextView>(R.id.sev_action_file_upload_contact).setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                pickFileAndUpload()
            }
        }

        view.findViewById<TextView>(R.id.sev_action_merge_contact).setOnClickListener {
            lifecycleScope.launch {
                findNavController().navigate(
                    ContactDetailMenuFragmentDirections.actionContactDetailMenuFragmentToContactMergeFragment(
                        contactId = args.contactId
                    )
                )
            }
        }

        view.findViewById<TextView>(R.id.sev_action_contact_price).setOnClickListener {
            lifecycleScope.launch {
                findNavController().navigate(
                    ContactDetailMenuFragmentDirections.actionContactDetailMenuFragmentToAddContactPriceFragment(
                        contactId = args.contactId
                    )
                )}
        }
    }

    private fun shareFile(pdf: ByteArray) {
        // Write file to cache
        val file = File(requireContext().cacheDir.toString() + "/" + args.contactId + ".pdf")
        file.createNewFile()
        file.writeBytes(pdf)

        // A FileProvider content URI lets the receiving app read a file from this app's private
        // cache. The authority must match the provider declared for the app.
        val uri =
            FileProvider.getUriForFile(
                requireContext(),
                "de.selmevio.sevdeskgo.fileprovider",
                file
            )

        // Fire chooser intent
        Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            requireContext().startActivity(
                Intent.createChooser(
                    this,
                    getString(R.string.contact_details_share_pdf)
                )
            )
        }
    }

    fun pickFileAndUpload() {
        // The result arrives in onActivityResult under SEVAR_PICK_FILE.
        startActivityForResult(
            Intent(Intent.ACTION_PICK).apply { type = "*/*" },
            ActivityResultCodes.SEVAR_PICK_FILE
        )
    }

    /**
     * Picks directly when READ_EXTERNAL_STORAGE is already granted. Otherwise it asks, and the
     * answer comes back in onRequestPermissionsResult.
     */
    private fun setupReadExtStoragePermission() {
        // If we already have permission, pick the
        // file directly
        if (requireContext().checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            pickFileAndUpload()
            return
        }

        // Actually request the permission
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            PermissionResultCodes.SEVP_PICK_FILE
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionResultCodes.SEVP_PICK_FILE -> {
                // An empty grantResults is checked before index zero is read. A denial does
                // nothing.
                if (grantResults.count() > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    pickFileAndUpload()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker returns a code other than RESULT_OK, and that result is ignored.
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            ActivityResultCodes.SEVAR_PICK_FILE -> {
                val uri = data?.data

                // A null stream or an unknown MIME type ends the coroutine without uploading or
                // closing the sheet.
                lifecycleScope.launch(Dispatchers.IO) {
                    (requireContext()
                        .contentResolver
                        .openInputStream(uri!!) ?: return@launch)
                        .use { it.readBytes() }
                        .apply {
                            val mime = requireContext().contentResolver.getType(uri) ?: return@launch

                            // The URI's last path segment becomes the file name. res is true only
                            // on Success.
                            val res = uploadFile(this, uri.lastPathSegment!!, mime)

                            // On Main, the sheet closes and SEV_FILE_UPLOADED carries the boolean
                            // outcome to listeners, whether the upload succeeded or not.
                            lifecycleScope.launch(Dispatchers.Main) {
                                findNavController().popBackStack()
                                ModuleMessageBroker.broadcast(
                                    ModuleMessageBroker.Opcodes.SEV_FILE_UPLOADED,
                                    res
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Suspends for the repository call and reduces its RequestResult to true for Success and false
     * otherwise.
     */
    suspend fun uploadFile(file: ByteArray, filename: String, mime: String) =
        (_contact.uploadFile(args.contactId, filename, file, mime)
                is RequestResult.Success)
}
