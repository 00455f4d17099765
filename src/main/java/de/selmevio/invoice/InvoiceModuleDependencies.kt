/*
 * Supplies the invoice module's Koin declarations: the list view model and a repository factory
 * bound to its interface.
 */
package de.selmevio.invoice

import de.selmevio.core.contracts.IModuleDependencies
import de.selmevio.invoice.repository.invoiceList.IInvoiceListRepository
import de.selmevio.invoice.repository.invoiceList.InvoiceListRepository
import de.selmevio.invoice.ui.invoiceList.InvoiceListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object InvoiceModuleDependencies : IModuleDependencies {
    /**
     * The getter builds a new Module on every access.
     */
    override val declarations: Module
        get() = module {
            //region viewModels
            viewModel {
                InvoiceListViewModel(get())
            }
            //endregion

            //region repositories
            factory<IInvoiceListRepository> {
                // A factory yields a fresh repository for each injection, and each one builds its
                // own transport service lazily.
                InvoiceListRepository()
            }
            //endregion
        }
}
