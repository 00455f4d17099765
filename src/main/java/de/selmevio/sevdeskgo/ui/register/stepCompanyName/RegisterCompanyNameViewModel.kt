/*
 * Holds the input state of the company-name step in three LiveData fields that start as empty
 * strings. registerStepDataAgreement validates them and emits a single-shot command for the view
 * to act on. navPop records a cancellation event tagged with stage "company" before emitting
 * NavPop. The email is a plain field and is not validated.
 */
package de.selmevio.sevdeskgo.ui.register.stepCompanyName

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.RegisterEvent
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.sevdeskgo.repository.register.IRegisterRepository

class RegisterCompanyNameViewModel(
  private val _register: IRegisterRepository,
  private val _eventManager: IEventManager
) : ViewModel() {

  enum class RegisterCompanyNameValidationStates {
    MISSING_COMPANY_NAME,
    MISSING_FIRST_NAME,
    MISSING_LAST_NAME
  }

  val command: SingleLiveEvent<RegisterCompanyNameCommands> = SingleLiveEvent()

  var companyName = MutableLiveData("")
  var firstName = MutableLiveData("")
  var lastName = MutableLiveData("")

  var email = ""

  /**
   * Each field is checked on its own, so every missing field is reported at once. For example, a
   * filled company name with empty first and last names yields MISSING_FIRST_NAME then
   * MISSING_LAST_NAME. Whitespace-only input passes because isNullOrEmpty does not trim.
   */
  fun doValidation(): List<RegisterCompanyNameValidationStates> {
    val errors = mutableListOf<RegisterCompanyNameValidationStates>()

    if (companyName.value.isNullOrEmpty()) {
      errors.add(RegisterCompanyNameValidationStates.MISSING_COMPANY_NAME)
    }

    if (firstName.value.isNullOrEmpty()) {
      errors.add(RegisterCompanyNameValidationStates.MISSING_FIRST_NAME)
    }

    if (lastName.value.isNullOrEmpty()) {
      errors.add(RegisterCompanyNameValidationStates.MISSING_LAST_NAME)
    }

    return errors
  }

  fun navPop() {
    _eventManager.track(RegisterEvent.CANCELLED, hashMapOf("stage" to "company"))
    this.command.value = RegisterCompanyNameCommands.NavPop()
  }

  fun registerStepDataAgreement() {
    val errors = doValidation()
    if (errors.isNotEmpty()) {
      command.value = RegisterCompanyNameCommands.InputValidated(errors)
    } else {
      command.value = RegisterCompanyNameCommands.NavStepDataAgreement()
    }
  }
}
