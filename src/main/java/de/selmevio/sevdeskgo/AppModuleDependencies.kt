/*
 * Registers the app's Koin definitions: screen view models, the repositories they use, the stored
 * client and user objects, and two app-wide repositories. Each view model gets its login or
 * register repository and the event manager through get(), resolved from the same container when
 * the view model is built. Resolving the login repository also needs an IDashboardData definition,
 * which this module does not declare, so a module providing it must be loaded too.
 */
package de.selmevio.sevdeskgo

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.core.contracts.IModuleDependencies
import de.selmevio.core.events.EventManager
import de.selmevio.core.events.IEventManager
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.repository.biometricAuth.BiometricAuthRepository
import de.selmevio.core.repository.biometricAuth.IBiometricAuthRepository
import de.selmevio.core.repository.segment.ISegmentRepository
import de.selmevio.core.repository.segment.SegmentRepository
import de.selmevio.dashboard.repository.moduleData.IDashboardData
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.sevdeskgo.repository.firebase.FirebaseRepository
import de.selmevio.sevdeskgo.repository.firebase.IFirebaseRepository
import de.selmevio.sevdeskgo.repository.intentResolver.IIntentResolverRepository
import de.selmevio.sevdeskgo.repository.intentResolver.IntentResolverRepository
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import de.selmevio.sevdeskgo.repository.login.LoginRepository
import de.selmevio.sevdeskgo.repository.register.IRegisterRepository
import de.selmevio.sevdeskgo.repository.register.RegisterRepository
import de.selmevio.sevdeskgo.ui.login.LoginViewModel
import de.selmevio.sevdeskgo.ui.more.MoreViewModel
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginViewModel
import de.selmevio.sevdeskgo.ui.register.RegisterViewModel
import de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel
import de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementViewModel
import de.selmevio.sevdeskgo.ui.splash.SplashViewModel
import de.selmevio.sevdeskgo.ui.tfa.TfaTokenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModuleDependencies : IModuleDependencies {

    /**
     * Because this is a getter, each read builds a new Module object, so reading it twice gives
     * two separate modules with the same definitions.
     */
    override val declarations: Module get() = module {

        // ViewModel
        viewModel { MainViewModel() }
        viewModel { SplashViewModel() }
        viewModel { TfaTokenViewModel(get<ILoginRepository>()) }
        viewModel { LoginViewModel(get<ILoginRepository>(), get<IEventManager>()) }
        viewModel { QrLoginViewModel(get<ILoginRepository>(), get<IEventManager>()) }
        viewModel { MoreViewModel() }
        viewModel { RegisterViewModel(get<IRegisterRepository>(), get<IEventManager>()) }
        viewModel { RegisterCompanyNameViewModel(get<IRegisterRepository>(), get<IEventManager>()) }
        viewModel { RegisterDataAgreementViewModel(get<IRegisterRepository>(), get<IEventManager>()) }

        // Repositories
        factory<ILoginRepository> { LoginRepository(get<IDashboardData>(), get<IEventManager>()) }
        // A factory creates a new repository on every resolution, so each view model gets its own
        // instance rather than a shared one.
        factory<IRegisterRepository> { RegisterRepository(get<IEventManager>()) }
        factory<IFirebaseRepository> { FirebaseRepository() }
        factory<IIntentResolverRepository> { IntentResolverRepository() }
        // Although declared as a factory, each resolution calls EventManager.getInstance(), so
        // whether the instance is shared depends on that method rather than on Koin.
        factory<IEventManager> { EventManager.getInstance() }

        // PreferencesProvider
        factory {
            // The stored SevClient is read from preferences on every resolution, and the as cast
            // throws if that value is null or of another type.
            PreferencesProvider
                .getNoInlineNoReified(PreferenceKeys.PREF_SEVCLIENT, SevClient::class) as SevClient
        }
        // The stored SevUser is read the same way, under the PREF_SEVUSER key.
        factory {
            PreferencesProvider
                .getNoInlineNoReified(PreferenceKeys.PREF_SEVUSER, SevUser::class) as SevUser
        }

        // single
        single<IBiometricAuthRepository> { BiometricAuthRepository() }
        // Unlike the factories above, a single definition is created once, on first request, and
        // that same instance is returned to every later resolution in this container.
        single<ISegmentRepository> { SegmentRepository() }
    }
}
