/*
 * Tests sign-in with a second-factor code through the app harness. setUp gives the harness account
 * the code 424242 before each test, and tearDown sets it back to JSON null so later tests see an
 * account without one. Each test launches the activity and uses enterCode to reach the code
 * dialog, type a code and tap login. It then checks the sign-in state, the navigation destination
 * and the dialog's views.
 */
package de.selmevio.sevdeskgo

import com.google.gson.JsonNull
import de.selmevio.sevdeskgo.AppHarness.EMAIL
import de.selmevio.sevdeskgo.AppHarness.launch
import de.selmevio.sevdeskgo.AppHarness.logInThroughScreen
import de.selmevio.sevdeskgo.AppHarness.nav
import de.selmevio.sevdeskgo.AppHarness.server
import de.selmevio.sevdeskgo.AppHarness.settle
import de.selmevio.sevdeskgo.AppHarness.waitFor
import de.selmevio.sevdeskgo.ui.tfa.TfaLoginCommands
import de.selmevio.sevdeskgo.ui.tfa.TfaTokenDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An account with a second factor: the password answer asks for the code in a dialog. */
@RunWith(RobolectricTestRunner::class)
class TfaTest {

    @Before
    fun setUp() = server.store.account(EMAIL)!!.addProperty("tfaCode", "424242")

    @After
    fun tearDown() = server.store.account(EMAIL)!!.add("tfaCode", JsonNull.INSTANCE)

    /**
     * Asserts that the password step stops at the dialog while still signed out, so any later
     * sign-in must come from the code.
     */
    private fun enterCode(activity: MainActivity, code: String): TfaTokenDialogFragment {
        logInThroughScreen(activity)
        assertEquals(R.id.tfaTokenDialog, nav(activity).currentDestination!!.id)
        assertFalse(AppHarness.loggedIn())
        val dialog = AppHarness.fragment<TfaTokenDialogFragment>(activity)
        dialog.binding.tfaTextInputEditText.setText(code)
        dialog.binding.loginTextView.performClick()
        return dialog
    }

    @Test
    fun rightCodeSignsIn() {
        val activity = launch()
        val dialog = enterCode(activity, "424242")

        // Polls until the unlocked image is fully shown, which marks the accepted code.
        waitFor("the unlocked image") { dialog.binding.appUnlockedImageView.alpha == 1f }
        assertTrue(AppHarness.loggedIn())
    }

    @Test
    fun closingTheDialogRightAfterTheRightCodeDoesNotCrash() {
        val activity = launch()
        val dialog = enterCode(activity, "424242")
        // each step runs the clock by 100 ms, so the dialog's 400 ms step is still pending
        waitFor("the sign-in") { dialog.vm.command.value is TfaLoginCommands.NavigateDashboard }
        // Dismisses while the dialog's delayed step is still queued; settle then runs it on a
        // detached fragment.
        dialog.dismiss()
        settle()
        assertFalse(dialog.isAdded)
        assertTrue(AppHarness.loggedIn())
    }

    @Test
    fun wrongCodeKeepsTheDialogLocked() {
        val activity = launch()
        val dialog = enterCode(activity, "000000")
        // Lets the rejected answer arrive before the checks.
        settle()

        assertFalse(AppHarness.loggedIn())
        assertEquals(R.id.tfaTokenDialog, nav(activity).currentDestination!!.id)
        // Alpha 0 on the unlocked image and 1 on the login text means the dialog stayed in its
        // locked state.
        assertEquals(0f, dialog.binding.appUnlockedImageView.alpha)
        assertEquals(1f, dialog.binding.loginTextView.alpha)
    }
}
