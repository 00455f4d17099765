/*
 * Data holder pairing a test id with its group and name.
 */
package de.selmevio.api.domain.abtest.base

data class ABTest(
        val id: String,
        val testGroup: String,
        val testName: String)
