/*
 * Exercises the settings screens through a SettingsTestApp harness, built fresh before each test
 * and restored after it. Tests click through the menu, type into fields and check the stub
 * server's client, user, category and unit rows. They also check the client stored in preferences
 * and the intents the screens start. Helpers change the server's client and sign in again, or end
 * the session so an update is refused. Others answer the name input dialog and read list rows by
 * their shown name. Direct reads and writes of the server store are done inside synchronized
 * blocks on the store.
 */
package de.selmevio.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import de.selmevio.api.ApiTestSupport
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.settings.repository.companySettings.CompanySettingsRepository
import de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsFragment
import de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsFragment
import de.selmevio.settings.ui.companySettings.CompanySettingsFragment
import de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel
import de.selmevio.settings.ui.userSettings.UserSettingsFragment
import de.selmevio.sevdeskgo.AppHarness
import de.selmevio.stubs.server.s
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The jobs of the settings screens, each through the screens as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private lateinit var app: SettingsTestApp

    @Before
    fun start() {
        app = SettingsTestApp()
    }

    @After
    fun tearDown() {
        app.restore()
    }

    /**
     * Returns the client the app keeps in preferences, which is separate from the server's row.
     */
    private fun storedClient() = PreferencesProvider.get<SevClient>(PreferenceKeys.PREF_SEVCLIENT)

    /** Changes the client's row on the server (restore() puts it back) and signs in again, so the app stores it */
    private fun changeClient(change: JsonObject.() -> Unit) {
        // Applies the change to the server row whose id the harness's client has, under the
        // store's lock. login then makes the app fetch and store the changed row.
        synchronized(app.server.store) { app.server.store.client(app.client().s("id")!!).change() }
        ApiTestSupport.login()
    }

    /** Ends the session on the server, so the update that [save] sends is answered with 401, and waits for [save] to end */
    private fun saveWithTheSessionEnded(save: () -> Job) {
        synchronized(app.server.store) { app.server.store.sessions.remove(AppHarness.token()) }
        // join waits until the save coroutine has finished before the harness runs what it posted.
        runBlocking { save().join() }
        app.idle()
    }

    /** The input dialog the category and unit screens show: enters [text] and presses OK */
    private fun answerInputDialog(text: String) {
        // Works on whichever AlertDialog was shown last. Its input_edittext takes the name before
        // OK is pressed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(de.selmevio.core.R.id.input_edittext)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** The rows of a category or unit list by their shown name */
    private fun rows(list: Int): Map<String, View> {
        val recycler = app.view().findViewById<RecyclerView>(list)
        val exactly = View.MeasureSpec.EXACTLY
        // Measures and lays out the list at 1000×4000 px so it creates its rows in the test. Only
        // rows that fit in that height are returned.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly))
        recycler.layout(0, 0, 1000, 4000)
        // Each row is keyed by the first visible of its category, unit or preset text. Rows with
        // the same name overwrite each other in the map, and a row with none visible throws.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.associateBy { row ->
            listOf(R.id.category_TextView, R.id.unit_TextView, R.id.system_preset_TextView)
                .mapNotNull { row.findViewById<TextView>(it) }.first { it.visibility == View.VISIBLE }.text.toString()
        }
    }

    /** Clicks the row that holds the view [id] */
    private fun clickRow(id: Int) {
        (app.view().findViewById<View>(id).parent as View).performClick()
        app.idle()
    }

    @Test
    fun menuOpensEveryScreenAndLogsOut() {
        // The harness starts on the settings menu.
        assertEquals(R.id.settingsMenuFragment, app.destination())
        // Each menu row must open its screen, and the toolbar's left item must lead back to the
        // menu before the next row.
        mapOf(
            R.id.settings_menu_user to R.id.userSettingsFragment,
            R.id.settings_menu_company to R.id.companySettingsFragment,
            R.id.settings_menu_system to R.id.systemSettingsFragment,
            R.id.settings_menu_camera to R.id.cameraSettingsFragment,
            R.id.settings_menu_support to R.id.supportContactFragment,
            R.id.settings_menu_info to R.id.infoSettingsFragment,
            R.id.settings_menu_security to R.id.securitySettingsFragment
        ).forEach { (row, screen) ->
            app.click(row)
            assertEquals(screen, app.destination())
            app.click(R.id.toolbar_leftitem)
            assertEquals(R.id.settingsMenuFragment, app.destination())
        }

        app.click(R.id.settings_menu_logout)
        // Logout switches the nav graph to the login graph and leaves a stored client without
        // sevId.
        assertEquals(de.selmevio.sevdeskgo.R.id.login_nav_graph, app.nav.graph.id)
        assertNull(storedClient().sevId)
    }

    @Test
    fun userProfileIsSavedAfterTheEmailCheck() {
        app.click(R.id.settings_menu_user)
        assertEquals(app.user().s("lastName"), app.text(R.id.lastname_textfield))

        app.type(R.id.firstname_textfield, "Eva")
        // On these settings screens post_payment_button is the save action.
        app.click(R.id.post_payment_button)
        app.waitFor("the user update") { app.user().s("firstName") == "Eva" }
    }

    @Test
    fun userProfileWithAnEmailOfAnotherAccountIsNotSent() {
        // A second account with this address makes the e-mail check refuse the update.
        app.addAccount("taken@selmevio.test")
        app.click(R.id.settings_menu_user)
        app.type(R.id.firstname_textfield, "Blocked")
        app.type(R.id.email_textfield, "taken@selmevio.test")
        val vm = app.shown<UserSettingsFragment>().vm
        app.click(R.id.post_payment_button)
        // The check runs in the view model's scope, so the wait ends when that scope has no child
        // jobs left.
        app.waitFor("the e-mail check") { vm.viewModelScope.coroutineContext.job.children.none() }
        // A refused check sends no command and changes neither the stored user nor the server's.
        assertNull(vm.command.value)
        assertFalse(PreferencesProvider.get<de.selmevio.api.domain.auth.SevUser>(PreferenceKeys.PREF_SEVUSER).firstName == "Blocked")
        assertFalse(app.user().s("firstName") == "Blocked")
    }

    @Test
    fun companyLogoIsUploadedFromTheGalleryAndShown() {
        app.click(R.id.settings_menu_company)
        val picked = File(app.activity.cacheDir, "logo.png")
        picked.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        app.click(R.id.company_logo_ImageView)
        // The logo click must start ACTION_PICK for a result. The result is answered with the
        // PNG's file Uri, as a gallery pick would return.
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // The upload sets logoAvailable on the server's client, after which the view model
        // downloads the logo.
        app.waitFor("the logo upload") { app.client().get("logoAvailable")?.asBoolean == true }
        val vm = app.shown<CompanySettingsFragment>().vm
        app.waitFor("the logo download") { vm.companyLogo.value != null }
    }

    @Test
    fun companyAddressIsStoredAndShownAgain() {
        app.click(R.id.settings_menu_company)
        clickRow(R.id.address_head_textView)
        assertEquals(R.id.companyAddressSettingsFragment, app.destination())
        assertEquals(app.client().s("addressCity"), app.text(R.id.company_city_textfield))

        app.type(R.id.company_city_textfield, "Hamburg")
        val legal = app.view().findViewById<MaterialAutoCompleteTextView>(R.id.company_legal_dropdown_selector)
        val forms = app.activity.resources.getStringArray(R.array.legal_forms_keys_array)
        // Calls the dropdown's item listener directly at the index of "AG" in the key array. The
        // label array shares that index, as the last check of this test uses.
        legal.onItemClickListener.onItemClick(null, null, forms.indexOf("AG"), 0)
        // the business sector sheet: the first sector of the first group
        app.view().findViewById<TextInputLayout>(R.id.sector_textview).editText!!.performClick()
        app.idle()
        assertEquals(R.id.chooseBusinessTypeDialogFragment, app.destination())
        // The sector sheet is the last child fragment of the main nav host.
        val sheet = app.activity.supportFragmentManager.findFragmentById(de.selmevio.sevdeskgo.R.id.main_nav_host_fragment)!!
            .childFragmentManager.fragments.last().requireView()
        val sector = app.activity.getString(R.string.business_category_1001)
        // Lays the sector list out with unspecified specs, then at 1000×4000, so its rows exist to
        // be clicked.
        val sectors = sheet.findViewById<RecyclerView>(R.id.sector_recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        (0 until sectors.childCount).mapNotNull { sectors.getChildAt(it).findViewById<TextView>(R.id.businessTypeName_TextView) }
            .first { it.text == sector }.performClick()
        app.idle()
        assertEquals(R.id.companyAddressSettingsFragment, app.destination())
        assertEquals(sector, app.text(R.id.sector_textview))

        app.click(R.id.post_payment_button)
        app.waitFor("the address update") { app.client().s("addressCity") == "Hamburg" }
        assertEquals("AG", app.client().s("formOfCompany"))
        assertEquals("1", app.client().s("propertyBusinessCategory"))
        assertEquals("1001", app.client().s("propertyBusinessSubCategory"))
        // The server row changes first, and the stored client only catches up afterwards, so it is
        // awaited separately.
        app.waitFor("the stored client") { storedClient().addressCity == "Hamburg" }

        // reopened, the screen shows the saved values
        app.click(R.id.toolbar_leftitem)
        clickRow(R.id.address_head_textView)
        assertEquals("Hamburg", app.text(R.id.company_city_textfield))
        assertEquals(app.activity.resources.getStringArray(R.array.legal_forms_array)[forms.indexOf("AG")],
            app.text(R.id.company_legal_dropdown))
    }

    @Test
    fun companyAddressOpensForAClientWithoutCompanySize() {
        changeClient { remove("companySize") }
        app.click(R.id.settings_menu_company)
        clickRow(R.id.address_head_textView)
        assertEquals(R.id.companyAddressSettingsFragment, app.destination())
        // Without companySize the employees field shows "---" instead of failing to open.
        assertEquals("---", app.text(R.id.employees_textfield))
    }

    @Test
    fun contactSettingsRefusedByTheServerAreNeitherStoredNorReportedAsSaved() {
        app.click(R.id.settings_menu_company)
        clickRow(R.id.contact_head_textView)
        app.type(R.id.company_phone_textfield, "030 999")
        val vm = app.shown<CompanyContactSettingsFragment>().vm
        // With the session ended the update is refused. No saved command may follow, and the
        // stored client must keep its old phone.
        saveWithTheSessionEnded { vm.saveClient() }
        assertNull(vm.command.value)
        assertFalse(storedClient().contactPhone == "030 999")
    }

    @Test
    fun smallBusinessForcesTaxRateZeroAndContactAndBankAreStored() {
        app.click(R.id.settings_menu_company)
        clickRow(R.id.tax_head_textView)
        val rates = app.activity.resources.getStringArray(de.selmevio.core.R.array.vat_types_settings_keys)
        val rateLabels = app.activity.resources.getStringArray(de.selmevio.core.R.array.vat_types_settings_disp)
        // The dropdown shows the label at the same index as the client's defaultTaxRate in the key
        // array.
        assertEquals(rateLabels[rates.indexOf(app.client().s("defaultTaxRate"))], app.text(R.id.tax_rate_dropdown))
        app.view().findViewById<SwitchMaterial>(R.id.small_settlement_switch).isChecked = true
        // Turning small business on switches the rate to the zero label at once, before saving.
        assertEquals("0 %", app.text(R.id.tax_rate_dropdown))
        app.click(R.id.post_payment_button)
        app.waitFor("the tax update") { app.client().s("smallSettlement") == "1" }
        // The server gets smallSettlement "1" together with defaultTaxRate "0".
        assertEquals("0", app.client().s("defaultTaxRate"))
        app.waitFor("the stored client") { storedClient().smallSettlement == "1" }
        app.click(R.id.toolbar_leftitem)
        clickRow(R.id.tax_head_textView)
        assertTrue(app.view().findViewById<SwitchMaterial>(R.id.small_settlement_switch).isChecked)

        app.click(R.id.toolbar_leftitem)
        clickRow(R.id.contact_head_textView)
        app.type(R.id.company_phone_textfield, "030 123")
        app.click(R.id.post_payment_button)
        app.waitFor("the contact update") { app.client().s("contactPhone") == "030 123" }

        app.click(R.id.toolbar_leftitem)
        clickRow(R.id.payment_head_textView)
        app.type(R.id.bank_iban_textfield, "DE02120300000000202051")
        app.click(R.id.post_payment_button)
        app.waitFor("the bank update") { app.client().s("bankIban") == "DE02120300000000202051" }
    }

    @Test
    fun taxRatesFollowTheCompanysCountryAndOfferTheSmallBusinessRate() {
        val arrays = listOf("de", "ch", "at", null).map { code ->
            val client = Gson().fromJson("{\"addressCountry\":{\"code\":${code?.let { "\"$it\"" }}}}", SevClient::class.java)
            CompanyTaxSettingsViewModel(client, CompanySettingsRepository()).getLocalizedTaxRate()
        }
        val de = R.array.vat_types_settings_keys to R.array.vat_types_settings_disp
        val ch = R.array.vat_types_ch_settings_keys to R.array.vat_types_ch_settings_disp
        val at = R.array.vat_types_at_settings_keys to R.array.vat_types_at_settings_disp
        // de, ch and at each pick their own key and label arrays, and a missing code falls back to
        // the at arrays.
        assertEquals(listOf(de, ch, at, at), arrays)
        // Every chosen array offers the rate "0", and its keys and labels have the same length.
        arrays.forEach { (keys, labels) ->
            val rates = app.activity.resources.getStringArray(keys)
            assertTrue("0" in rates)
            assertEquals(rates.size, app.activity.resources.getStringArray(labels).size)
        }
    }

    @Test
    fun categoriesOfATabAreListedAddedAndRenamed() {
        app.click(R.id.settings_menu_system)
        app.click(R.id.settings_system_categories)
        // The first tab lists article categories, so it waits for one of those before the second
        // tab is selected.
        app.waitFor("the article categories") { "Ware" in rows(R.id.categories_recyclerView) }

        val tabs = app.view().findViewById<TabLayout>(R.id.categories_tabLayout)
        tabs.getTabAt(1)!!.select()
        app.waitFor("the contact categories") { "Lieferant" in rows(R.id.categories_recyclerView) }

        app.click(R.id.settings_category_add)
        answerInputDialog("Stammkunde")
        app.waitFor("the new category") { "Stammkunde" in rows(R.id.categories_recyclerView) }
        // Copies the row under the store's lock, so later server writes cannot change what is
        // asserted.
        val created = synchronized(app.server.store) { app.server.store.table("Category").first { it.s("name") == "Stammkunde" }.deepCopy() }
        // A category added on the contact tab is stored with objectType "Contact".
        assertEquals("Contact", created.s("objectType"))

        // a system preset opens no editor; the client's own category is renamed
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        rows(R.id.categories_recyclerView)["Lieferant"]!!.performClick()
        app.idle()
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size)
        rows(R.id.categories_recyclerView)["Stammkunde"]!!.performClick()
        app.idle()
        assertEquals(dialogsBefore + 1, ShadowDialog.getShownDialogs().size)
        answerInputDialog("Großkunde")
        app.waitFor("the renamed category") { "Großkunde" in rows(R.id.categories_recyclerView) }
    }

    @Test
    fun unitSystemAndUnitsAreStored() {
        app.click(R.id.settings_menu_system)
        app.click(R.id.settings_system_units)
        app.waitFor("the units") { "Stk" in rows(R.id.units_recyclerView) }
        val keys = app.activity.resources.getStringArray(R.array.unit_system_keys_array)
        val labels = app.activity.resources.getStringArray(R.array.unit_system_array)
        val system = app.client().getAsJsonObject("config").s("unitySystem")
        // The field shows the label at the same index as the client's config unitySystem in the
        // key array.
        assertEquals(labels[keys.indexOf(system)], app.text(R.id.unit_system_textfield))

        // Any key other than the current one proves the change reaches the server.
        val other = keys.first { it != system }
        app.view().findViewById<MaterialAutoCompleteTextView>(R.id.unit_system_dropdown_selector)
            .onItemClickListener.onItemClick(null, null, keys.indexOf(other), 0)
        app.waitFor("the unit system update") { app.client().getAsJsonObject("config").s("unitySystem") == other }

        app.click(R.id.settings_unit_add)
        answerInputDialog("Karton")
        app.waitFor("the new unit") { "Karton" in rows(R.id.units_recyclerView) }
    }

    @Test
    fun unitScreenOpensForAClientWithoutUnitSystem() {
        changeClient { getAsJsonObject("config").remove("unitySystem") }
        app.click(R.id.settings_menu_system)
        app.click(R.id.settings_system_units)
        assertEquals(R.id.unitSettingsFragment, app.destination())
        // Without unitySystem the screen still opens and shows an empty text.
        assertEquals("", app.text(R.id.unit_system_textfield))
    }

    @Test
    fun businessObjectDefaultsAreStored() {
        app.click(R.id.settings_menu_system)
        app.click(R.id.settings_system_business_objects)
        assertEquals(app.client().s("invoiceTimeToPay"), app.text(R.id.invoice_payment_target_textfield))
        app.type(R.id.invoice_payment_target_textfield, "30")
        app.type(R.id.offer_payment_conditions_textfield, "Net 30")
        app.click(R.id.post_payment_button)
        app.waitFor("the defaults update") { app.client().s("invoiceTimeToPay") == "30" }
        // The offer payment conditions field is saved as orderPaymentTerms on the server's client.
        assertEquals("Net 30", app.client().s("orderPaymentTerms"))
    }

    @Test
    fun businessObjectDefaultsRefusedByTheServerAreNeitherStoredNorReportedAsSaved() {
        app.click(R.id.settings_menu_system)
        app.click(R.id.settings_system_business_objects)
        app.type(R.id.invoice_payment_target_textfield, "45")
        val vm = app.shown<BusinessObjectsSettingsFragment>().vm
        saveWithTheSessionEnded { vm.saveClient() }
        assertNull(vm.command.value)
        assertFalse(storedClient().invoiceTimeToPay == "45")
    }

    @Test
    fun cameraSwitchKeepsItsState() {
        app.click(R.id.settings_menu_camera)
        val switch = app.view().findViewById<SwitchMaterial>(R.id.auto_shutter_switch)
        // on at the first start of the app
        assertTrue(switch.isChecked)
        switch.performClick()
        // The click writes the preference at once, and reopening the screen must show the stored
        // off state.
        assertFalse(PreferencesProvider.get<Boolean>(PreferenceKeys.PREF_CAMERA_AUTOSHUTTER))
        app.click(R.id.toolbar_leftitem)
        app.click(R.id.settings_menu_camera)
        assertFalse(app.view().findViewById<SwitchMaterial>(R.id.auto_shutter_switch).isChecked)
    }

    @Test
    fun biometricSwitchShowsAndTurnsOffTheStoredSetting() {
        // The stored preference is on before the screen opens, so the switch must start checked.
        PreferencesProvider.set(PreferenceKeys.PREF_USE_BIOMETRIC_AUTH, true)
        app.click(R.id.settings_menu_security)
        val switch = app.view().findViewById<SwitchMaterial>(R.id.biometric_auth_switch)
        assertTrue(switch.isChecked)
        // turning it off needs no authentication
        switch.performClick()
        assertFalse(PreferencesProvider.get<Boolean>(PreferenceKeys.PREF_USE_BIOMETRIC_AUTH))
        app.click(R.id.toolbar_leftitem)
        app.click(R.id.settings_menu_security)
        assertFalse(app.view().findViewById<SwitchMaterial>(R.id.biometric_auth_switch).isChecked)
    }

    @Test
    fun supportAndInfoScreensOpenTheirContent() {
        app.click(R.id.settings_menu_support)
        app.click(R.id.settings_support_phone)
        // The phone row must start an activity with this tel: Uri.
        assertEquals(Uri.parse("tel:+49-123-456789-00"), shadowOf(app.activity).nextStartedActivity.data)
        app.click(R.id.settings_support_email)
        // The e-mail row's intent wraps an ACTION_SENDTO in EXTRA_INTENT. Its Uri must end with
        // the encoded customer number line holding the client's id.
        val mail = shadowOf(app.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().endsWith(Uri.encode("Kundennummer: " + app.client().s("id"))))

        app.click(R.id.toolbar_leftitem)
        app.click(R.id.settings_menu_info)
        assertEquals("1.2.1 (170)", app.view().findViewById<TextView>(R.id.settings_info_version).text.toString())

        val language = app.activity.resources.configuration.locales[0].language
        app.click(R.id.settings_info_terms_of_use)
        // The terms page is an asset chosen by the first locale's language. Opening and closing
        // that asset shows it exists for that language.
        val terms = shadowOf(app.view().findViewById<WebView>(R.id.terms_of_use_webView)).lastLoadedUrl
        assertEquals("file:///android_asset/www/agb/agb-$language.html", terms)
        app.activity.assets.open("www/agb/agb-$language.html").close()

        app.click(R.id.toolbar_leftitem)
        app.click(R.id.settings_info_privacy)
        val pdf = app.view().findViewById<PDFView>(R.id.pdf_viewer).document
        assertNotNull(pdf)
        // The privacy PDF's bytes must begin with the "%PDF" header.
        assertEquals("%PDF", String(pdf!!, 0, 4))

        app.click(R.id.toolbar_leftitem)
        app.click(R.id.settings_info_imprint)
        // The imprint follows the same language rule as the terms, and its asset must exist too.
        assertEquals("file:///android_asset/www/imprint/imprint-$language.html",
            shadowOf(app.view().findViewById<WebView>(R.id.imprint_webview)).lastLoadedUrl)
        app.activity.assets.open("www/imprint/imprint-$language.html").close()
    }
}
