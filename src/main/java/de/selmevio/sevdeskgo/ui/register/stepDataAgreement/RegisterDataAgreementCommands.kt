/*
 * Commands the data-agreement view model emits for its fragment; none of them carries data.
 */
package de.selmevio.sevdeskgo.ui.register.stepDataAgreement

sealed class RegisterDataAgreementCommands {
  class NavPop : RegisterDataAgreementCommands()
  class NavDashboard : RegisterDataAgreementCommands()
  class RegisterError : RegisterDataAgreementCommands()
}
