/*
 * Lists the one-shot commands LoginViewModel emits to LoginFragment, which maps each subclass to a
 * navigation, a notification or field errors.
 */
package de.selmevio.sevdeskgo.ui.login

sealed class LoginCommands {
    class PopNav : LoginCommands()
    class NavigateReceiptScan : LoginCommands()

    class NavigateTfa : LoginCommands()
    class NavigateDashboard(val email: String, val sevClient: String) : LoginCommands()
    /**
     * An empty list means no validation errors, and LoginFragment then clears both field errors.
     */
    class InputValidated(val results: List<LoginViewModel.LoginValidationStates?>) : LoginCommands()
    class LoginFailed : LoginCommands()
    class LoginWebAppOnboardingRequired : LoginCommands()
    class NavigateQrLogin : LoginCommands()
}
