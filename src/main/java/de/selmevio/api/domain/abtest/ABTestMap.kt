/*
 * Gson fills the two bookkeeping A/B tests from JSON fields named with the ABTestKey strings.
 */
package de.selmevio.api.domain.abtest

import com.google.gson.annotations.SerializedName

import de.selmevio.api.domain.abtest.base.ABTest

data class ABTestMap(
    @SerializedName("v4-bookkeeping-2.0-allowed") val bookkeepingV2AllowedABTest: ABTest,
    @SerializedName("v4-bookkeeping-2.0-visible") val bookkeepingV2VisibleABTest: ABTest
)
