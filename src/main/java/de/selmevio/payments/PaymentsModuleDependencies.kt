/*
 * Declares the payments feature's Koin dependency graph as a module exposed through the
 * IModuleDependencies contract. Each ViewModel is registered with the viewModel DSL, and its
 * constructor arguments are resolved from the Koin graph at creation time. The repository binding
 * maps the ICheckAccountRepository interface to its concrete implementation.
 */
package de.selmevio.payments

import de.selmevio.core.contracts.IModuleDependencies
import de.selmevio.payments.repository.checkAccountRepository.CheckAccountRepository
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel
import de.selmevio.payments.ui.createOfflineAccount.CreateOfflineAccountViewModel
import de.selmevio.payments.ui.finapiWebForm.FinApiWebFormViewModel
import de.selmevio.payments.ui.mapPayment.MapPaymentViewModel
import de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object PaymentsModuleDependencies : IModuleDependencies {
    /**
     * The custom getter builds a new Module on every read, so reading declarations twice yields
     * two distinct module instances.
     */
    override val declarations: Module get() {
        return module {
            viewModel {
                PaymentAccountsViewModel(get())
            }

            viewModel {
                AccountTransactionsViewModel(get())
            }

            viewModel {
                // Each get() is resolved by the type of the matching constructor parameter, so the
                // two calls can supply different dependencies.
                CreateOfflineAccountViewModel(get(), get())
            }

            viewModel {
                MapPaymentViewModel(get())
            }

            viewModel {
                SearchFinApiBankViewModel(get())
            }

            viewModel {
                FinApiWebFormViewModel(get())
            }

            // Because this is a factory rather than a single, each injection gets a new
            // CheckAccountRepository, and consumers share no repository instance.
            factory<ICheckAccountRepository> {
                CheckAccountRepository()
            }
        }
    }
}
