/*
 * Grants BookkeepingV2 only when the client has an A/B assignment map and sits in group B of both
 * the allowed and the visible test.
 */
package de.selmevio.core.featureManager.strategies

import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.featureManager.IFeatureRequest

class FeatureBookkeepingV2EligibleRequest(val sevClient: SevClient) : IFeatureRequest {
    override fun isEligible(): Boolean {
        sevClient.aBTestAssignmentMap?.let {
            val bookkeepingV2ABTestAssigned =
                sevClient.aBTestAssignmentMap!!.bookkeepingV2AllowedABTest.testGroup == "B"

            val bookkeepingV2ABTestVisible =
                sevClient.aBTestAssignmentMap!!.bookkeepingV2VisibleABTest.testGroup == "B"

            // Both tests must say B; for example allowed B with visible A gives false.
            return (bookkeepingV2ABTestAssigned&&bookkeepingV2ABTestVisible)
        }

        // A client without an assignment map is never eligible.
        return false
    }
}
