/*
 * Backs the payment data screen: it holds the contact being edited and turns user actions into
 * commands. validateIban runs the ISO 7064 mod 97-10 check. It moves the first four characters to
 * the end, replaces each letter with a number and keeps each digit as itself, then reads the
 * result as one big integer whose remainder by 97 must be 1.
 */
package de.selmevio.contacts.ui.contactCreate.paymentData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.core.mvvm.SingleLiveEvent
import java.math.BigInteger

class EditPaymentDataViewModel : ViewModel() {
    val currentContact = MutableLiveData<SevContact?>()

    val command = SingleLiveEvent<EditPaymentDataCommands?>()

    fun navPop(){
        command.value = EditPaymentDataCommands.NavPop()
    }
    fun editPaymentData(){
        command.value = EditPaymentDataCommands.EditPaymentData()
    }

    /**
     * Emits InvalidIban on failure and nothing on success. An input of fewer than four
     * characters is a failure too.
     */
    fun validateIban(iban: String) {
        if (iban.length < 4) { command.value = EditPaymentDataCommands.InvalidIban(); return }
        //ISO 7064 97-10
        val ibanCharArray = iban.toCharArray()
        var accountNo = ""

        val top = ibanCharArray.copyOfRange(0, 4).joinToString("")
        val bottom = ibanCharArray.copyOfRange(4, ibanCharArray.size).joinToString("")
        var str = bottom + top

        for (inx in str.withIndex()) {
            var char = inx.value.toInt()
            try {
                // Parsing the single character decides whether it is a digit, and a digit is
                // appended unchanged.
                inx.value.toString().toInt()
                accountNo += char.toChar()
            }
            catch (e: Exception) {
                // Taking the upper-case code minus 55 maps A (65) to 10 and Z (90) to 35. A space
                // gives -23, and a minus sign after the first position makes BigInteger throw,
                // which reports InvalidIban.
                char = Character.toUpperCase(char) - 55
                accountNo += char.toString()
            }
        }

        try {
            val ibanNumber = BigInteger(accountNo)
            val modulus97 = BigInteger.valueOf(97)

            if (ibanNumber.mod(modulus97).toInt() != 1) {
                command.value = EditPaymentDataCommands.InvalidIban()
            }
        }
        catch (e: Exception) {
            command.value =  EditPaymentDataCommands.InvalidIban()
        }
    }
}
