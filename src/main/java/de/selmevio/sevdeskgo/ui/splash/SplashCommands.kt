package de.selmevio.sevdeskgo.ui.splash

/**
 * One-shot navigation requests sent from SplashViewModel to SplashFragment.
 */
sealed class SplashCommands {
    /**
     * Navigates to the login screen
     * */
    class NavigateLogin : SplashCommands()
    /**
     * Navigates to the register screen
     * */
    class NavigateRegister: SplashCommands()
}
