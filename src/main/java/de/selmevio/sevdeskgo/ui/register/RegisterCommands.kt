package de.selmevio.sevdeskgo.ui.register

/**
 * Commands or events of/for the RegisterFragment
 *
 */
sealed class RegisterCommands {
    /**
     * These commands carry no data; the fragment acts only on their type.
     */
    class NavPop: RegisterCommands()
    class NavStepCompanyName: RegisterCommands()
    class InvalidEmail: RegisterCommands()
    class EmailTaken: RegisterCommands()
}
