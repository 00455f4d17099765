/*
 * Shows the company settings screen and carries out each command its view model emits, either
 * moving through the navigation graph or letting the user pick a logo image. onCreateView must run
 * first: it inflates the binding, attaches the view lifecycle and the view model, then registers
 * the observer. A picked image comes back through onActivityResult, is read into bytes on the IO
 * dispatcher, has its MIME type resolved, and is passed to the view model for upload. Request
 * codes kept in two private objects link each launch to its callback.
 */
package de.selmevio.settings.ui.companySettings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.util.UriMimeResolver
import de.selmevio.settings.databinding.CompanySettingsFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanySettingsFragment : Fragment(), ISevFragmentSetup<CompanySettingsFragmentBinding> {

    /**
     * Set in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CompanySettingsFragmentBinding
    /**
     * Resolved lazily through Koin on first access and scoped to this fragment, so the same view
     * model survives configuration changes.
     */
    val vm: CompanySettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompanySettingsFragmentBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Tied to the view lifecycle so the observer is removed when the view is destroyed, and a
        // recreated view does not stack a second observer.
        vm.command.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CompanySettingsCommands.NavPop -> {
                    findNavController().popBackStack()
                }
                is CompanySettingsCommands.NavAddressSettings -> {
                    val directions =
                        CompanySettingsFragmentDirections.actionCompanySettingsFragmentToCompanyAddressSettingsFragment()
                    findNavController().navigateSafe(directions)
                }
                is CompanySettingsCommands.NavTaxSettings -> {
                    val directions =
                        CompanySettingsFragmentDirections.actionCompanySettingsFragmentToCompanyTaxSettingsFragment()
                    findNavController().navigateSafe(directions)
                }
                is CompanySettingsCommands.NavContactSettings -> {
                    val directions =
                        CompanySettingsFragmentDirections.actionCompanySettingsFragmentToCompanyContactSettingsFragment()
                    findNavController().navigateSafe(directions)
                }
                is CompanySettingsCommands.NavPaymentSettings -> {
                    val directions =
                        CompanySettingsFragmentDirections.actionCompanySettingsFragmentToCompanyPaymentSettingsFragment()
                    findNavController().navigateSafe(directions)
                }
                is CompanySettingsCommands.ChooseCompanyLogo -> {
                    pickLogoFromGallery()
                }

            }
        })
    }

    override fun setupView(binding: CompanySettingsFragmentBinding) {}

    fun pickLogoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // The result comes back to onActivityResult with request code 1, which the when branch
        // there matches.
        startActivityForResult(intent, ActivityResultCodes.SEVAR_PICK_GALLERY)
    }

    private fun setupReadExtStoragePermission() {
        if (requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            pickLogoFromGallery()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PermissionResultCodes.SEVP_PICK_GALLERY
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Picks only when the gallery request's first result is granted; an empty result array, as
        // from an interrupted request, or a denial does nothing.
        if (requestCode == PermissionResultCodes.SEVP_PICK_GALLERY && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            pickLogoFromGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns another result code and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                ActivityResultCodes.SEVAR_PICK_GALLERY -> {
                    val resUri: Uri? = data?.data
                    // Read the picked image off the main thread and upload it as the company logo
                    lifecycleScope.launch(Dispatchers.IO) {
                        // use closes the stream once all bytes are read; a null stream leaves
                        // byteArray null, so nothing is uploaded.
                        val byteArray = requireContext().contentResolver.openInputStream(resUri!!)
                            ?.use { it.readBytes() }
                        if(byteArray != null) {
                            val contentType =  UriMimeResolver.getImageMimeType(requireContext(), resUri!!)
                            // Runs on the IO coroutine; lifecycleScope cancels it if the fragment
                            // is destroyed first.
                            vm.uploadCompanyLogo(byteArray!!, contentType)
                        }
                    }
                }

            }
        }
    }

    private object PermissionResultCodes {
        val SEVP_PICK_GALLERY = 2
    }

    private object ActivityResultCodes {
        val SEVAR_PICK_GALLERY = 1
    }


}
