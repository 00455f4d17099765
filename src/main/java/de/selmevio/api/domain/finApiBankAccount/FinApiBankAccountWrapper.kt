/*
 * Groups the accounts of one bank connection with its nullable bank name, connection id and a
 * missing-accounts flag.
 */
package de.selmevio.api.domain.finApiBankAccount

import de.selmevio.api.domain.finApiBankAccount.base.FinApiBankAccount

data class FinApiBankAccountWrapper(
        val accounts: List<FinApiBankAccount>,
        val bankName: String?,
        val bankConnectionId: String?,
        val missingAccountsPossible: Boolean
)
