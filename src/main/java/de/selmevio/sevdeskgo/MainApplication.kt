/*
 * Sets up the application at startup. It first hands itself to static providers as context and
 * preferences source. It then starts Koin with the core, app and feature module declarations.
 * Finally it configures the segment repository with a key read from string resources. The
 * repository is injected lazily, so it can only be resolved once startKoin has run in onCreate.
 */
package de.selmevio.sevdeskgo

import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import de.selmevio.api.ApiModule
import de.selmevio.contacts.ContactModuleDependencies
import de.selmevio.core.CoreModuleDependencies
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.repository.segment.ISegmentRepository
import de.selmevio.dashboard.DashboardModuleDependencies
import de.selmevio.invoice.InvoiceModuleDependencies
import de.selmevio.payments.PaymentsModuleDependencies
import de.selmevio.receipt.ReceiptModuleDependencies
import de.selmevio.settings.SettingsModuleDependencies

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import org.koin.core.context.startKoin

open class MainApplication : MultiDexApplication() {

    /**
     * Resolved by Koin on first read, which happens in onCreate after startKoin; reading it before
     * Koin is started would fail.
     */
    private val segmentRepository: ISegmentRepository by inject()

    override fun onCreate() {
        super.onCreate()
        // Runs before startKoin, so the static providers already hold this context before any Koin
        // definition is resolved.
        provideDependencies()

        val modules =
                listOf(
                        CoreModuleDependencies.declarations,
                        AppModuleDependencies.declarations,
                        ReceiptModuleDependencies.declarations,
                        DashboardModuleDependencies.declarations,
                        SettingsModuleDependencies.declarations,
                        PaymentsModuleDependencies.declarations,
                        ContactModuleDependencies.declarations,
                        InvoiceModuleDependencies.declarations
                )
        startKoin {
            androidContext(this@MainApplication)
            // Only Koin messages at ERROR level are logged.
            androidLogger(Level.ERROR)
            modules(modules)
        }

        // This is the first access to segmentRepository, so the lazy injection resolves here.
        segmentRepository.setup(applicationContext, getString(R.string.segment_api_key))
    }

    fun provideDependencies() {
        // PreferencesProvider gets its context before it is handed to ApiModule on the next line.
        PreferencesProvider.context = this
        ApiModule.preferences = PreferencesProvider
        ApplicationContextProvider.context = this
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
