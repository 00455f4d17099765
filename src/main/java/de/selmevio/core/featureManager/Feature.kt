/*
 * Sealed set of gated features, each carrying the client its eligibility check needs.
 */
package de.selmevio.core.featureManager

import de.selmevio.api.domain.sevclient.base.SevClient

sealed class Feature {
    class BookkeepingV2(val sevClient: SevClient) : Feature()

}
