/*
 * Drives a keypad dialog for entering money amounts. Digit taps shift into a buffer with two fixed
 * decimal places, and backspace shifts them back out. Each change rebuilds a German-style display
 * string such as "1.234,56", from which two other LiveData derive the currency text and the float.
 * numKeyTapped, backspaceTapped and setInitialValue share rawInput and numKeyHits and must keep
 * them consistent: the first three hits fill three preset slots, and later hits append.
 * continueTapped turns the buffer into a float and emits it with the chosen amount type and tax
 * through the command event, while dismissDialog emits a plain dismissal.
 */
package de.selmevio.core.ui.dialogs.sevNumericEntry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.domain.staticCountry.base.SevStaticCountry
import de.selmevio.core.mvvm.SingleLiveEvent
import kotlin.math.abs

class SevNumericEntryViewModel(
    val sevClient: SevClient
) : ViewModel() {

    enum class NumericEntryMode {
        RECEIPT_AMOUNT_WITH_TAX, PAYMENT_POST_AMOUNT
    }

    /**
     * Constant strings used as the second element of each tax-map pair and as the value of
     * amountType.
     */
    object SevAmountType {
        val SEV_NO_TAX = "NO_TAX"
        val SEV_EXCL_TAX = "EXCL_TAX"
        val SEV_INCL_TAX = "INCL_TAX"
    }

    /**
     * Each map keys list positions to a pair of a tax value and an amount type; localizedTaxMap
     * picks one map by the client's country.
     */
    object SevTaxationType {

        val taxMapSmallSettlementDe = mapOf(
            0 to Pair(0f, SevAmountType.SEV_NO_TAX)
        )

        val taxMapDe = mapOf(
            0 to Pair(19f, SevAmountType.SEV_INCL_TAX),
            1 to Pair(19f, SevAmountType.SEV_EXCL_TAX),
            2 to Pair(7f, SevAmountType.SEV_INCL_TAX),
            3 to Pair(7f, SevAmountType.SEV_EXCL_TAX),
            4 to Pair(0f, SevAmountType.SEV_NO_TAX)
        )

        val taxMapCh = mapOf(
            0 to Pair(7.7f, SevAmountType.SEV_INCL_TAX),
            1 to Pair(7.7f, SevAmountType.SEV_EXCL_TAX),
            2 to Pair(2.5f, SevAmountType.SEV_INCL_TAX),
            3 to Pair(2.5f, SevAmountType.SEV_EXCL_TAX),
            4 to Pair(3.7f, SevAmountType.SEV_INCL_TAX),
            5 to Pair(3.7f, SevAmountType.SEV_EXCL_TAX),
            6 to Pair(0f, SevAmountType.SEV_NO_TAX)
        )

        val taxMapAt = mapOf(
            0 to Pair(20f, SevAmountType.SEV_INCL_TAX),
            1 to Pair(20f, SevAmountType.SEV_EXCL_TAX),
            2 to Pair(10f, SevAmountType.SEV_INCL_TAX),
            3 to Pair(10f, SevAmountType.SEV_EXCL_TAX),
            4 to Pair(13f, SevAmountType.SEV_INCL_TAX),
            5 to Pair(13f, SevAmountType.SEV_EXCL_TAX),
            6 to Pair(0f, SevAmountType.SEV_NO_TAX)
        )
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var numericEntryMode: NumericEntryMode
    /**
     * Count of digits in the buffer, where 0 means no digit has been entered yet. Up to 3 it
     * selects which fixed slots shift, and above 3 it equals rawInput.size.
     */
    private var numKeyHits = 0
    private var signed = false
    /**
     * One digit string per element, and the last two are always the cents, so the list never
     * shrinks below three entries.
     */
    private var rawInput = mutableListOf("0", "0", "0")

    var amountType: String? = SevAmountType.SEV_INCL_TAX
    var amountTax: Float? = 19f

    private val _currentStringValue = MutableLiveData("0,00")
    val currentStringValue = _currentStringValue.map { "$it ${sevClient.defaultCurrency}" }
    /**
     * Parses the display string back by dropping "." and turning "," into ".", so "-1.234,56"
     * gives -1234.56; a string that fails to parse yields 0f.
     */
    val currentNumericValue = _currentStringValue.map {
        try {
            it.replace(".", "").replace(",", ".").toFloat()
        } catch (e: Exception) {
            0f
        }
    }

    /**
     * Getter that is re-evaluated on each read: Germany with smallSettlement "1" gets the single
     * no-tax entry, Germany otherwise taxMapDe, Switzerland taxMapCh, and every other country
     * taxMapAt.
     */
    val localizedTaxMap get() = when (sevClient.addressCountry.code) {
        SevStaticCountry.CODE_DE -> when (sevClient.smallSettlement) {
            "1" -> SevTaxationType.taxMapSmallSettlementDe
            else -> SevTaxationType.taxMapDe
        }
        SevStaticCountry.CODE_CH -> SevTaxationType.taxMapCh
        else -> SevTaxationType.taxMapAt
    }

    val command = SingleLiveEvent<SevNumericEntryCommands>()

    fun numKeyTapped(num: String) {
        // A zero typed first is ignored, so leading zeros never count as hits; "s" toggles the
        // sign without touching the buffer.
        if (num == "0" && numKeyHits == 0) return
        if (num == "s") {
            signed = !signed
        } else {
            // Cash-register entry: typing 1, 2, 3, 4 gives [0,0,1], [0,1,2], [1,2,3], then
            // [1,2,3,4], which is shown as 12,34.
            when ((++numKeyHits)) {
                1 -> rawInput[rawInput.size - 1] = num
                2 -> {
                    rawInput[rawInput.size - 2] = rawInput[rawInput.size - 1]
                    rawInput[rawInput.size - 1] = num
                }
                3 -> {
                    rawInput[rawInput.size - 3] = rawInput[rawInput.size - 2]
                    rawInput[rawInput.size - 2] = rawInput[rawInput.size - 1]
                    rawInput[rawInput.size - 1] = num
                }
                else -> rawInput.add(num)
            }
        }
        val wholeCurrency = rawInput.subList(0, rawInput.size - 2)
        val decimalPlaces = rawInput.subList(rawInput.size - 2, rawInput.size)

        // Groups the whole digits by thousands on the reversed list; the second dot goes at
        // index+1 because the first dot has shifted the positions. Example 1234567: reversed
        // 7654321, a dot at 3 gives 765.4321, a dot at 7 gives 765.432.1, reversed back 1.234.567.
        val wholeCurrencyMarked = mutableListOf<String>().apply {
            addAll(wholeCurrency.asReversed())
            if (wholeCurrency.size > 3) {
                wholeCurrency.forEachIndexed { index, _ ->
                    when (index) {
                        3 -> add(index, ".")
                        0,  3 -> Unit
                        else -> if (index % 3 == 0) {
                            add(index + 1, ".")
                        }
                    }
                }
            }
        }

        // Joins the whole part and the cents, then puts the comma before the last two characters:
        // "1.234" plus "56" becomes "1.234,56".
        val formattedFloat = (wholeCurrencyMarked.asReversed() + decimalPlaces)
            .reduce { acc, s -> acc + s }
            .let { StringBuilder(it).insert(it.length - 2, ",").toString() }

        val finalAmount = if (signed) "-$formattedFloat" else formattedFloat
        _currentStringValue.value = finalAmount
    }

    /**
     * Loads an existing amount into the buffer so that later taps and backspaces continue from it.
     */
    fun setInitialValue(initialValue: Float) {
        var mutableValue = initialValue
        var entireNumber = mutableValue == mutableValue.toInt().toFloat()
        signed = false
        if (mutableValue < 0) {
            signed = true
            mutableValue = abs(mutableValue)
        }
        // A float string with one decimal digit, such as "12.5", needs the same trailing zero as a
        // whole "12.0", so they become "1250" and "1200".
        if (mutableValue.toString().split(".").let {
                it.size > 1 && it[1].length == 1
            }) {
            entireNumber = true
        }
        var stringValue = mutableValue.toString().replace(".", "")
        if (entireNumber || stringValue.length == 2) {
            stringValue += "0"
        }
        // Hits count only significant digits: 0.5 becomes "050", trimmed to "50", so 2 hits with
        // buffer [0,5,0] shown as 0,50; 0f gives 0 hits and "0,00".
        numKeyHits = when (mutableValue) {
            0f -> 0
            else -> stringValue.trimStart('0').length
        }
        rawInput = mutableListOf()
        stringValue.toCharArray().forEach {
            rawInput.add(it.toString())
        }

        val wholeCurrency = rawInput.subList(0, rawInput.size - 2)
        val decimalPlaces = rawInput.subList(rawInput.size - 2, rawInput.size)

        val wholeCurrencyMarked = mutableListOf<String>().apply {
            addAll(wholeCurrency.asReversed())
            if (wholeCurrency.size > 3) {
                wholeCurrency.forEachIndexed { index, _ ->
                    when (index) {
                        3 -> add(index, ".")
                        0,  3 -> Unit
                        else -> if (index % 3 == 0) {
                            add(index + 1, ".")
                        }
                    }
                }
            }
        }

        val formattedFloat = (wholeCurrencyMarked.asReversed() + decimalPlaces)
            .reduce { acc, s -> acc + s }
            .let { StringBuilder(it).insert(it.length - 2, ",").toString() }

        val finalAmount = if (signed) "-$formattedFloat" else formattedFloat
        _currentStringValue.value = finalAmount
    }

    /**
     * Undoes numKeyTapped step for step and leaves the sign as it is.
     */
    fun backspaceTapped() {
        if (numKeyHits == 0) return
        when (numKeyHits) {
            1 -> rawInput[rawInput.size - 1] = "0" // Clear last index value
            2 -> {
                rawInput[rawInput.size - 1] = rawInput[rawInput.size - 2] // Shift digits right
                rawInput[rawInput.size - 2] = "0" // Pad with zero
            }
            3 -> {
                rawInput[rawInput.size - 1] = rawInput[rawInput.size - 2] // Shift digits right
                rawInput[rawInput.size - 2] = rawInput[rawInput.size - 3]
                rawInput[rawInput.size - 3] = "0"
            }
            else -> rawInput.removeAt(numKeyHits - 1)
        }
        --numKeyHits
        val wholeCurrency = rawInput.subList(0, rawInput.size - 2)
        val decimalPlaces = rawInput.subList(rawInput.size - 2, rawInput.size)

        val wholeCurrencyMarked = mutableListOf<String>().apply {
            addAll(wholeCurrency.asReversed())
            if (wholeCurrency.size > 3) {
                wholeCurrency.forEachIndexed { index, _ ->
                    when (index) {
                        3 -> add(index, ".")
                        0,  3 -> Unit
                        else -> if (index % 3 == 0) {
                            add(index + 1, ".")
                        }
                    }
                }
            }
        }

        val formattedFloat = (wholeCurrencyMarked.asReversed() + decimalPlaces)
            .reduce { acc, s -> acc + s }
            .let { StringBuilder(it).insert(it.length - 2, ",").toString() }

        val finalAmount = if (signed) "-$formattedFloat" else formattedFloat
        _currentStringValue.value = finalAmount
    }

    /**
     * Builds the float from the raw digits rather than from the display string: a signed [1,2,3,4]
     * gives "-1234", then "-12.34", then -12.34f.
     */
    fun continueTapped() {
        val num = rawInput.reduce { acc, s -> acc + s }.let {
            val stringBuilder = StringBuilder(it)
            if (signed) stringBuilder.insert(0, "-")
            stringBuilder.insert(stringBuilder.length - 2, ".").toString()
        }.let {
                it.toFloat()
            }
        // Assigned through value, so this must run on the main thread; amountType and amountTax
        // pass through as they currently stand.
        command.value = SevNumericEntryCommands.CloseWithValue(
            value = num,
            type = amountType,
            amountTax = amountTax
        )
    }

    /**
     * postValue may be called from any thread and delivers the command on the main thread.
     */
    fun dismissDialog() = command.postValue(
        SevNumericEntryCommands.DismissDialog()
    )
}
