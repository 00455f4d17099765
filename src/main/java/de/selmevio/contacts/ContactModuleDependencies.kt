/*
 * Declares the Koin module for the contacts feature, which binds each contacts screen's view model
 * and the four repository interfaces to their implementations. When a view model is requested,
 * Koin runs its lambda, and each get() inside resolves one constructor argument by type from the
 * whole Koin graph, including these repository bindings.
 */
package de.selmevio.contacts

import de.selmevio.contacts.repository.contactCreate.ContactCreateRepository
import de.selmevio.contacts.repository.contactCreate.IContactCreateRepository
import de.selmevio.contacts.repository.contactDetail.ContactDetailRepository
import de.selmevio.contacts.repository.contactDetail.IContactDetailRepository
import de.selmevio.contacts.repository.contactDocuments.ContactDocumentsRepository
import de.selmevio.contacts.repository.contactDocuments.IContactDocumentsRepository
import de.selmevio.contacts.repository.contactList.ContactListRepository
import de.selmevio.contacts.repository.contactList.IContactListRepository
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel
import de.selmevio.contacts.ui.contactCreate.addAddress.AddAddressViewModel
import de.selmevio.contacts.ui.contactCreate.more.ContactMoreViewModel
import de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataViewModel
import de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel
import de.selmevio.contacts.ui.contactDetail.addContactPrice.AddContactPriceViewModel
import de.selmevio.contacts.ui.contactDocuments.ContactDocumentsViewModel
import de.selmevio.contacts.ui.contactFeed.ContactFeedViewModel
import de.selmevio.contacts.ui.contactList.ContactListViewModel
import de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel
import de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel
import de.selmevio.core.contracts.IModuleDependencies
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ContactModuleDependencies: IModuleDependencies {

    /**
     * Because this is a getter and not a stored value, each read of declarations builds a new
     * Module instance.
     */
    override val declarations get() = module {
        // A get() with no matching definition anywhere in the graph makes resolution fail when
        // this view model is created, not when the module is loaded.
        viewModel { ContactListViewModel(get()) }
        viewModel { ContactDetailViewModel(get()) }
        viewModel { ContactDocumentsViewModel(get()) }
        viewModel { ContactListFilterViewModel(get()) }
        viewModel { ContactFeedViewModel(get()) }
        // Each get() is resolved from its constructor parameter's type, so the three calls can
        // return different dependencies.
        viewModel { ContactCreateViewModel(get(), get(), get()) }
        viewModel { ContactMergeViewModel(get(), get()) }
        viewModel { AddAddressViewModel(get()) }
        // Takes no dependencies, so creating it needs nothing from the graph.
        viewModel { EditPaymentDataViewModel() }
        viewModel { AddContactPriceViewModel(get(), get()) }
        viewModel { PaymentConditionsViewModel() }
        viewModel { ContactMoreViewModel(get()) }

        // A factory gives a new repository instance on every resolution, and it is registered only
        // under the interface type.
        factory<IContactListRepository> { ContactListRepository() }
        factory<IContactDetailRepository> { ContactDetailRepository() }
        factory<IContactDocumentsRepository> { ContactDocumentsRepository() }
        factory<IContactCreateRepository> { ContactCreateRepository() }
    }
}
