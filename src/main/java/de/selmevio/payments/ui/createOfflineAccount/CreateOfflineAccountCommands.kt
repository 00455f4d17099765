/*
 * Commands the offline-account view model sends to its fragment: leave the screen, creation
 * succeeded or failed, or validation errors found.
 */
package de.selmevio.payments.ui.createOfflineAccount

sealed class CreateOfflineAccountCommands {
    class NavPop : CreateOfflineAccountCommands()
    class AccountCreated : CreateOfflineAccountCommands()
    class AccountCreateError : CreateOfflineAccountCommands()
    class InputValidated(val errorFields: List<CreateOfflineAccountViewModel.OfflineAccountValidationStates>) :
        CreateOfflineAccountCommands()
}
