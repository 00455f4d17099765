/*
 * Contract for one feature's eligibility check, implemented by
 * FeatureBookkeepingV2EligibleRequest.
 */
package de.selmevio.core.featureManager

interface IFeatureRequest {
    fun isEligible() : Boolean
}
