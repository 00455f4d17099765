/*
 * Drives MainActivity's registration screens under Robolectric against the harness server, and
 * checks both what the screens show and what the server stores. Each test starts from launch().
 * emailStep goes from the splash to the e-mail step, types an address, presses next and returns
 * that fragment so the test can read its error. A malformed or already registered address keeps
 * the user on the e-mail step. A fresh address goes through company-and-name and terms and ends
 * with an account and client on the server. The last test registers through the Koin repository
 * directly, then opens the company-address settings and saves a city there.
 */
package de.selmevio.sevdeskgo

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.selmevio.sevdeskgo.AppHarness.EMAIL
import de.selmevio.sevdeskgo.AppHarness.launch
import de.selmevio.sevdeskgo.AppHarness.nav
import de.selmevio.sevdeskgo.AppHarness.server
import de.selmevio.sevdeskgo.AppHarness.settle
import de.selmevio.sevdeskgo.AppHarness.waitFor
import de.selmevio.sevdeskgo.repository.register.IRegisterRepository
import de.selmevio.sevdeskgo.ui.register.RegisterFragment
import de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameFragment
import de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementFragment
import de.selmevio.settings.R as SettingsR
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registration in three steps: e-mail, company and name, terms. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    /**
     * Navigates by action id instead of tapping. The settle() after navigate lets the fragment
     * exist before its binding is read, and the one after the click lets the result of the check
     * reach the screen; callers that expect a server answer still wait with waitFor.
     */
    private fun emailStep(activity: MainActivity, email: String): RegisterFragment {
        nav(activity).navigate(R.id.action_splashFragment_to_registerFragment)
        settle()
        val step = AppHarness.fragment<RegisterFragment>(activity)
        step.binding.emailTextInputEditText.setText(email)
        step.binding.nextButton.performClick()
        settle()
        return step
    }

    @Test
    fun malformedAddressIsRejected() {
        val activity = launch()
        val step = emailStep(activity, "no-address")

        assertEquals(activity.getString(R.string.register_invalid_email), step.binding.emailTextInputLayout.error)
        assertEquals(R.id.registerFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun registeredAddressIsTaken() {
        val activity = launch()
        val step = emailStep(activity, EMAIL)

        // The taken-address error comes only after the server answers, so the test waits for any
        // error before comparing its text; EMAIL is the harness's seeded account.
        assertTrue(waitFor { step.binding.emailTextInputLayout.error != null })
        assertEquals(activity.getString(R.string.register_email_taken), step.binding.emailTextInputLayout.error)
        assertEquals(R.id.registerFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun newAccountIsCreatedOnTheServer() {
        // nanoTime keeps the address apart from EMAIL and from addresses made by earlier runs, so
        // the server cannot refuse it as taken.
        val email = "new.${System.nanoTime()}@selmevio.test"
        val activity = launch()
        emailStep(activity, email)
        assertTrue(waitFor { nav(activity).currentDestination!!.id == R.id.registerCompanyNameFragment })

        val company = AppHarness.fragment<RegisterCompanyNameFragment>(activity)
        // With all three fields empty, the next press must mark each field as required and stay on
        // this step; the errors are read right after the click, with no settle in between.
        company.binding.nextButton.performClick()
        val required = activity.getString(R.string.general_validation_required_field)
        assertEquals(required, company.binding.companyTextInputLayout.error)
        assertEquals(required, company.binding.firstnameTextInputLayout.error)
        assertEquals(required, company.binding.lastnameTextInputLayout.error)

        company.binding.companyTextInputEditText.setText("Neu GmbH")
        company.binding.firstnameTextInputEditText.setText("Nina")
        company.binding.lastnameTextInputEditText.setText("Neumann")
        company.binding.nextButton.performClick()
        settle()
        assertEquals(R.id.registerDataAgreementFragment, nav(activity).currentDestination!!.id)

        val terms = AppHarness.fragment<RegisterDataAgreementFragment>(activity)
        assertEquals("file:///android_asset/www/agb/agb-en.html", shadowOf(terms.binding.termsOfUseWebView).lastLoadedUrl)
        assertFalse(terms.binding.nextButton.isEnabled)
        terms.binding.agreeGdprSwitch.isChecked = true
        assertTrue(terms.binding.nextButton.isEnabled)
        terms.binding.nextButton.performClick()

        // Registration must end logged in and with an account for the address. The account's
        // client id then leads to the client, whose name must become the company typed above; it
        // is waited for, as it may be written after the account.
        assertTrue(waitFor { AppHarness.loggedIn() && server.store.account(email) != null })
        val client = server.store.client(server.store.account(email)!!.get("client").asString)
        assertTrue(waitFor { client.get("name")?.takeIf { !it.isJsonNull }?.asString == "Neu GmbH" })
    }

    @Test
    fun newAccountOpensAndSavesItsCompanyAddress() {
        val email = "address.${System.nanoTime()}@selmevio.test"
        val activity = launch()
        // the terms step's call
        runBlocking { KoinJavaComponent.get<IRegisterRepository>(IRegisterRepository::class.java).registerSelmevioAccount(email, "Adresse GmbH", "Ada", "Adler") }
        // behind the licence gate: the main graph, then settings as the dashboard opens them
        nav(activity).setGraph(R.navigation.main_nav_graph)
        activity.navSettingsGlobal()
        settle()
        // A local function, because each click and settle can replace the top fragment, so the
        // view is looked up afresh every time.
        fun view() = AppHarness.fragments(activity).last().requireView()
        view().findViewById<View>(SettingsR.id.settings_menu_company).performClick()
        settle()
        (view().findViewById<View>(SettingsR.id.address_head_textView).parent as View).performClick()
        settle()
        assertEquals(SettingsR.id.companyAddressSettingsFragment, nav(activity).currentDestination!!.id)
        // A freshly registered account was given no employee count, and the dropdown must show
        // "---" for it.
        assertEquals("---", view().findViewById<TextView>(SettingsR.id.employees_dropdown_selector).text.toString())

        view().findViewById<TextInputLayout>(SettingsR.id.company_city_textfield).editText!!.setText("Bremen")
        view().findViewById<View>(SettingsR.id.post_payment_button).performClick()
        // The city reaches the client on the server, so the test waits for addressCity to read
        // Bremen; a JSON null counts as not yet written.
        val client = server.store.client(server.store.account(email)!!.get("client").asString)
        assertTrue(waitFor { client.get("addressCity")?.takeIf { !it.isJsonNull }?.asString == "Bremen" })
    }
}
