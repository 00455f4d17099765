/*
 * Holds nullable client configuration text fields and an optional acceptance date that defaults to
 * null.
 */
package de.selmevio.api.domain.sevclient.base

import de.selmevio.api.domain.SevEntity
import java.util.Date

/**
 * The object name comes from a throwaway SevEntity, built only to call the extension that returns
 * SevClientConfig.
 */
data class SevClientConfig(
    var unitySystem: String?,
    var printTimeToPayText: String?,
    var autoEnshrinedInvoiceOnSend: String?,
    var dataAgreementAccepted: Date? = null,
) : SevEntity(objectName = SevEntity().getSevClientConfigObjectName())
