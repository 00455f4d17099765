package de.selmevio.sevdeskgo.ui.tfa

/**
 * Two-factor login states, observed by TfaTokenDialogFragment to drive its animations.
 */
sealed class TfaLoginCommands {
    /**
     * Login request is in progress
     * */
    class LoginPending : TfaLoginCommands()

    class NavigateReceiptScan: TfaLoginCommands()

    /**
     * Login succeeded, continue to the app
     * */
    class NavigateDashboard: TfaLoginCommands()

    /**
     * Last login attempt failed
     * */
    class LoginFailed: TfaLoginCommands()

}
