/*
 * Checks the rules of the amount keypad view model, the country tax maps, BookkeepingV2
 * eligibility and the PIN field's drawing, without a server. SevClient objects are built from JSON
 * with Gson, so only the fields written in the string are set. keypad builds a view model for an
 * EUR client in a given country with a given smallSettlement value. type feeds each character as
 * one key tap, where "s" flips the sign as the tests show. shown reads the latest value of
 * currentStringValue.
 */
package de.selmevio.core

import android.graphics.Canvas
import android.graphics.Paint
import com.google.gson.Gson
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.extensions.getOrAwaitValue
import de.selmevio.core.featureManager.Feature
import de.selmevio.core.featureManager.FeatureManager
import de.selmevio.core.ui.components.SevPinEntry
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryCommands
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel.SevTaxationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the keypad sheet (receipt positions, payment postings), the receipt-create tax choice and the PIN field rest on. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * Fields missing from the JSON stay at Gson's defaults, so "{}" gives a client with no A/B
     * assignments.
     */
    private fun client(json: String): SevClient = Gson().fromJson(json, SevClient::class.java)

    private fun keypad(country: String = "de", smallSettlement: String = "0") = SevNumericEntryViewModel(
        client("""{"defaultCurrency":"EUR","smallSettlement":"$smallSettlement","addressCountry":{"code":"$country"}}""")
    )

    /**
     * Each character becomes one numKeyTapped call, so "500s" is four taps.
     */
    private fun SevNumericEntryViewModel.type(keys: String) = keys.forEach { numKeyTapped(it.toString()) }
    private fun SevNumericEntryViewModel.shown() = currentStringValue.getOrAwaitValue()

    @Test
    fun digitsShiftInFromTheCentsWithGermanGrouping() {
        val vm = keypad()
        vm.type("0")
        assertEquals("0,00 EUR", vm.shown())
        vm.type("1")
        assertEquals("0,01 EUR", vm.shown())
        vm.type("234")
        assertEquals("12,34 EUR", vm.shown())
        vm.type("567")
        // Thousands are grouped with dots and the decimal comma is kept: 12.345,67.
        assertEquals("12.345,67 EUR", vm.shown())
        vm.type("89")
        assertEquals("1.234.567,89 EUR", vm.shown())
    }

    @Test
    fun signAndBackspaceGiveTheValueThatIsHandedOn() {
        val vm = keypad()
        vm.type("500s")
        // The digits 500 give 5,00, and "s" then turns it negative.
        assertEquals("-5,00 EUR", vm.shown())
        vm.backspaceTapped()
        // Backspace drops the last digit and shifts right: -5,00 → -0,50.
        assertEquals("-0,50 EUR", vm.shown())
        vm.backspaceTapped(); vm.backspaceTapped(); vm.backspaceTapped()
        // Clearing all digits keeps the minus sign, so -0,00 is shown.
        assertEquals("-0,00 EUR", vm.shown())
        // The digits fill in under the kept sign: -19,99.
        vm.type("1999")
        vm.amountType = SevNumericEntryViewModel.SevAmountType.SEV_EXCL_TAX
        vm.amountTax = 7f
        vm.continueTapped()
        val close = vm.command.getOrAwaitValue() as SevNumericEntryCommands.CloseWithValue
        // The negative shown value is the one handed on, together with the chosen type's name and
        // the tax rate.
        assertEquals(-19.99f, close.value)
        assertEquals("EXCL_TAX", close.type)
        assertEquals(7f, close.amountTax)
    }

    @Test
    fun anEditedAmountCanBeCorrectedDigitByDigit() {
        val vm = keypad()
        // An initial 12.5 is taken as the digits 1250, so backspace gives 1,25 and typing 9 gives
        // 12,59.
        vm.setInitialValue(12.5f)
        assertEquals("12,50 EUR", vm.shown())
        vm.backspaceTapped()
        assertEquals("1,25 EUR", vm.shown())
        vm.type("9")
        assertEquals("12,59 EUR", vm.shown())
        vm.continueTapped()
        assertEquals(12.59f, (vm.command.getOrAwaitValue() as SevNumericEntryCommands.CloseWithValue).value)

        val negative = keypad()
        negative.setInitialValue(-1234.56f)
        assertEquals("-1.234,56 EUR", negative.shown())
    }

    @Test
    fun aResumedSheetShowsThePositiveInitialAmountAgain() {
        val vm = keypad()
        vm.setInitialValue(12.5f)
        vm.type("s")
        assertEquals("-12,50 EUR", vm.shown())
        // Setting the initial value again discards the sign that was tapped.
        vm.setInitialValue(12.5f)
        assertEquals("12,50 EUR", vm.shown())
        vm.continueTapped()
        assertEquals(12.5f, (vm.command.getOrAwaitValue() as SevNumericEntryCommands.CloseWithValue).value)
    }

    @Test
    fun anAmountBelowOneGetsNoLeadingZeroWhenADigitIsAdded() {
        val vm = keypad()
        vm.setInitialValue(0.25f)
        assertEquals("0,25 EUR", vm.shown())
        // The digits 0,2,5 plus 7 become 2,5,7, so the shown value is 2,57 and not 02,57.
        vm.type("7")
        assertEquals("2,57 EUR", vm.shown())
    }

    @Test
    fun vatChoicesFollowTheClientsCountry() {
        // assertSame requires the shared map instance picked by country, not an equal copy; for
        // "de", smallSettlement "1" picks a separate map.
        assertSame(SevTaxationType.taxMapDe, keypad("de").localizedTaxMap)
        assertSame(SevTaxationType.taxMapSmallSettlementDe, keypad("de", "1").localizedTaxMap)
        assertSame(SevTaxationType.taxMapCh, keypad("ch").localizedTaxMap)
        assertSame(SevTaxationType.taxMapAt, keypad("at").localizedTaxMap)
        // Entry 3 of the German map is 7 % excluding tax.
        assertEquals(Pair(7f, "EXCL_TAX"), SevTaxationType.taxMapDe[3])
    }

    @Test
    fun bookkeepingV2NeedsGroupBInBothTests() {
        // Both assignments must be group B; any other pairing, or no assignments at all, is not
        // eligible.
        fun eligible(allowed: String, visible: String) = FeatureManager.isEligible(Feature.BookkeepingV2(client(
            """{"aBTestAssignmentMap":{"v4-bookkeeping-2.0-allowed":{"testGroup":"$allowed"},"v4-bookkeeping-2.0-visible":{"testGroup":"$visible"}}}"""
        )))
        assertTrue(eligible("B", "B"))
        assertFalse(eligible("B", "A"))
        assertFalse(eligible("A", "B"))
        assertFalse(FeatureManager.isEligible(Feature.BookkeepingV2(client("{}"))))
    }

    @Test
    fun thePinFieldDrawsOneSlotPerAllowedDigit() {
        // maxLength 4 is passed through the attribute set, just as layout XML would pass it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLength, "4").build()
        val pin = SevPinEntry(RuntimeEnvironment.getApplication(), attrs)
        // A laid-out size gives draw a width to split into slots.
        pin.layout(0, 0, 400, 100)
        var slots = 0
        // Counts calls to this drawLine overload only; 4 calls mean one underline per allowed
        // digit.
        pin.draw(object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { slots++ }
        })
        assertEquals(4, slots)
    }
}
