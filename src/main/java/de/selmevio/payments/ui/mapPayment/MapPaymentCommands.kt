/*
 * One-shot commands to the payment-mapping screen: validation errors, mapping outcome, and
 * navigating back.
 */
package de.selmevio.payments.ui.mapPayment

sealed class MapPaymentCommands {
    class InputValidated(val errorFields: List<MapPaymentViewModel.MapPaymentValidationStates>) : MapPaymentCommands()
    class PaymentMapped() : MapPaymentCommands()
    class PaymentMappingFailed() : MapPaymentCommands()
    class NavPop() : MapPaymentCommands()
}
