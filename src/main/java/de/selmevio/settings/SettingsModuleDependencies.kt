/*
 * Registers the settings feature's repositories and view models with Koin through the declarations
 * property of IModuleDependencies. Repositories are bound as singletons under their interfaces.
 * View models use the viewModel DSL, so each is created for its ViewModel owner and kept by it.
 * Koin resolves each get() argument lazily by parameter type when an instance is first requested,
 * so the order of declarations here does not matter. Any type a get() asks for must be declared in
 * some loaded module, or resolution fails at that moment.
 */
package de.selmevio.settings

import de.selmevio.core.contracts.IModuleDependencies
import de.selmevio.settings.repository.businessObjects.BusinessObjectsRepository
import de.selmevio.settings.repository.businessObjects.IBusinessObjectsRepository
import de.selmevio.settings.repository.categories.CategoryRepository
import de.selmevio.settings.repository.categories.ICategoryRepository
import de.selmevio.settings.repository.companySettings.CompanySettingsRepository
import de.selmevio.settings.repository.companySettings.ICompanySettingsRepository
import de.selmevio.settings.repository.units.IUnitsRepository
import de.selmevio.settings.repository.units.UnitsRepository
import de.selmevio.settings.repository.userSettings.IUserSettingsRepository
import de.selmevio.settings.repository.userSettings.UserSettingsRepository
import de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel
import de.selmevio.settings.ui.cameraSettings.CameraSettingsViewModel
import de.selmevio.settings.ui.categorySettings.CategorySettingsViewModel
import de.selmevio.settings.ui.companyAddressSettings.CompanyAddressSettingsViewModel
import de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel
import de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel
import de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel
import de.selmevio.settings.ui.companySettings.CompanySettingsViewModel
import de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel
import de.selmevio.settings.ui.infoImprint.InfoImprintViewModel
import de.selmevio.settings.ui.infoPrivacy.InfoPrivacyViewModel
import de.selmevio.settings.ui.infoSettings.InfoSettingsViewModel
import de.selmevio.settings.ui.infoTermsOfUse.InfoTermsOfUseViewModel
import de.selmevio.settings.ui.securitySettings.SecuritySettingsViewModel
import de.selmevio.settings.ui.settingsMenu.SettingsMenuViewModel
import de.selmevio.settings.ui.supportContact.SupportContactViewModel
import de.selmevio.settings.ui.systemSettings.SystemSettingsViewModel
import de.selmevio.settings.ui.unitSettings.UnitSettingsViewModel
import de.selmevio.settings.ui.userSettings.UserSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object SettingsModuleDependencies : IModuleDependencies {
    /**
     * Because this is a getter, every read of declarations builds a new Module object instead of
     * returning a stored one.
     */
    override val declarations: Module get() = module {

        // Repository
        single<IUserSettingsRepository> { UserSettingsRepository() }
        // A single binding gives one instance per Koin application, so every consumer resolving
        // one of these interfaces shares the same repository object and its state.
        single<ICompanySettingsRepository> { CompanySettingsRepository() }
        // The get() argument is filled from whatever binding matches the constructor's parameter
        // type, and UnitsRepository below resolves its argument the same way.
        single<ICategoryRepository> { CategoryRepository(get()) }
        single<IUnitsRepository> { UnitsRepository(get()) }
        single<IBusinessObjectsRepository> { BusinessObjectsRepository() }

        // viewModels
        viewModel { UserSettingsViewModel(get(), get()) }
        viewModel { CompanySettingsViewModel(get(), get()) }
        // View models constructed without arguments take nothing from the Koin graph.
        viewModel { SettingsMenuViewModel() }
        viewModel { CompanyAddressSettingsViewModel(get(), get()) }
        viewModel { CompanyTaxSettingsViewModel(get(), get()) }
        viewModel { CompanyContactSettingsViewModel(get(), get()) }
        viewModel { CompanyPaymentSettingsViewModel(get(), get()) }
        viewModel { ChooseBusinessTypeDialogViewModel() }
        viewModel { CameraSettingsViewModel() }
        viewModel { SupportContactViewModel(get()) }
        viewModel { InfoSettingsViewModel() }
        viewModel { InfoTermsOfUseViewModel() }
        viewModel { InfoPrivacyViewModel() }
        viewModel { InfoImprintViewModel() }
        viewModel { SystemSettingsViewModel() }
        viewModel { CategorySettingsViewModel(get()) }
        viewModel { UnitSettingsViewModel(get(), get()) }
        viewModel { BusinessObjectsSettingsViewModel(get(), get()) }
        viewModel { SecuritySettingsViewModel() }
    }
}
