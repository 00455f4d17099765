/*
 * Commands the company-name step's view model sends to its fragment: back navigation, moving on,
 * and validation results.
 */
package de.selmevio.sevdeskgo.ui.register.stepCompanyName

sealed class RegisterCompanyNameCommands {
    class NavPop() : RegisterCompanyNameCommands()
    class NavStepDataAgreement() : RegisterCompanyNameCommands()
    class InputValidated(val errorFields: List<RegisterCompanyNameViewModel.RegisterCompanyNameValidationStates>) : RegisterCompanyNameCommands()
}
