/*
 * Routes each feature to its eligibility strategy; the exhaustive when makes every new Feature
 * subclass need its own branch here.
 */
package de.selmevio.core.featureManager

import de.selmevio.core.featureManager.strategies.FeatureBookkeepingV2EligibleRequest

object FeatureManager : IFeatureManager {

    override fun isEligible(feature: Feature): Boolean {
        return when (feature) {
            is Feature.BookkeepingV2 -> FeatureBookkeepingV2EligibleRequest(feature.sevClient).isEligible()
        }
    }
}
