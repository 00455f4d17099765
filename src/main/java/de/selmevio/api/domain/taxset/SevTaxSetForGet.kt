/*
 * Wraps a list of tax sets under objects, starting empty when none is given.
 */
package de.selmevio.api.domain.taxset

import de.selmevio.api.domain.taxset.base.SevTaxSet

data class SevTaxSetForGet(
    var objects: MutableList<SevTaxSet> = mutableListOf()
)
