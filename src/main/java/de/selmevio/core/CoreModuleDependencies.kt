/*
 * Registers the core dialog view models and the contact search repository with Koin, exposed
 * through the IModuleDependencies contract.
 */
package de.selmevio.core

import de.selmevio.core.contracts.IModuleDependencies
import de.selmevio.core.repository.contactSearchRepository.ContactSearchRepository
import de.selmevio.core.repository.contactSearchRepository.IContactSearchRepository
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel
import de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogViewModel
import de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel
import de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object CoreModuleDependencies : IModuleDependencies {
    /**
     * Custom getter, so each read of declarations builds a new Module.
     */
    override val declarations: Module get() = module {

        // Each view model's single constructor argument is resolved by get() from the Koin graph
        // when the view model is created.
        viewModel {
            SevSupplierSearchViewModel(
                get()
            )
        }

        viewModel {
            SevNumericEntryViewModel(
                get()
            )
        }

        viewModel {
            SevPlsRateDialogViewModel(
                get()
            )
        }

        viewModel {
            SevFeedbackDialogViewModel(
                get()
            )
        }

        // factory creates a new ContactSearchRepository for every IContactSearchRepository
        // request, not a shared instance.
        factory<IContactSearchRepository> {
            ContactSearchRepository()
        }
    }
}
