/*
 * Registers the receipt feature's view models and repositories with Koin so that they can be
 * resolved by type. Each get() call fills one constructor parameter from a matching declaration,
 * either here or in another loaded module. Repositories are bound to their interfaces as
 * factories, so every injection gets a fresh, unshared object. IReceiptModuleData is the one
 * single, so its state is shared by every consumer.
 */
package de.selmevio.receipt

import de.selmevio.core.contracts.IModuleDependencies
import de.selmevio.receipt.repository.imageEdit.IImageEditRepository
import de.selmevio.receipt.repository.imageEdit.ImageEditRepository
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import de.selmevio.receipt.repository.moduleData.ReceiptModuleData
import de.selmevio.receipt.repository.receiptCreate.IReceiptCreateRepository
import de.selmevio.receipt.repository.receiptCreate.ReceiptCreateRepository
import de.selmevio.receipt.repository.receiptDetail.IReceiptDetailRepository
import de.selmevio.receipt.repository.receiptDetail.ReceiptDetailRepository
import de.selmevio.receipt.repository.receiptList.IReceiptListRepository
import de.selmevio.receipt.repository.receiptList.ReceiptListRepository
import de.selmevio.receipt.repository.receiptResult.IReceiptResultRepository
import de.selmevio.receipt.repository.receiptResult.ReceiptResultRepository
import de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel
import de.selmevio.receipt.ui.receiptDetail.ReceiptDetailViewModel
import de.selmevio.receipt.ui.receiptFromPdf.ReceiptFromPdfViewModel
import de.selmevio.receipt.ui.receiptList.ReceiptListViewModel
import de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel
import de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel
import de.selmevio.receipt.ui.receiptResultPager.ReceiptResultPagerViewModel
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ReceiptModuleDependencies : IModuleDependencies {
    /**
     * A getter rather than a stored value, so each read of declarations builds a new Module
     * object.
     */
    override val declarations: Module get() = module {
        // The number of get() calls must equal the constructor's parameter count. A type with no
        // declaration fails only when Koin resolves this view model, not at startup.
        viewModel { ReceiptScanViewModel(get(), get(), get()) }
        viewModel { ReceiptResultViewModel(get(), get()) }
        viewModel { ReceiptListViewModel(get(), get(), get()) }
        viewModel { ReceiptDetailViewModel(get(), get()) }
        viewModel { ReceiptCreateViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { ReceiptFromPdfViewModel(get()) }
        viewModel { ReceiptResultPagerViewModel(get(), get(), get()) }
        viewModel { AccountingTypeSelectionViewModel(get(), get()) }
        viewModel { ReceiptListFilterViewModel(get(), get()) }

        // factory means a new repository for every get(), so no state carries over between view
        // models.
        factory<IReceiptListRepository> { ReceiptListRepository() }
        factory<IReceiptResultRepository> { ReceiptResultRepository() }
        factory<IImageEditRepository> { ImageEditRepository() }
        factory<IReceiptDetailRepository> { ReceiptDetailRepository() }
        // This get() resolves the repository's single constructor dependency by its type.
        factory<IReceiptCreateRepository> { ReceiptCreateRepository(get()) }
        // single creates one instance on first request and reuses it for every later get().
        single<IReceiptModuleData> { ReceiptModuleData() }
    }
}
