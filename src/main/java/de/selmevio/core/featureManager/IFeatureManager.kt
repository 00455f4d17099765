/*
 * Contract for deciding whether a given Feature is enabled; FeatureManager implements it.
 */
package de.selmevio.core.featureManager

interface IFeatureManager {
    fun isEligible(feature: Feature) : Boolean
}
