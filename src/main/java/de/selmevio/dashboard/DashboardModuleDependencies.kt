/*
 * Declares the dashboard feature's Koin bindings: two view models, repositories created anew for
 * each lookup, and one shared module data instance.
 */
package de.selmevio.dashboard

import de.selmevio.core.contracts.IModuleDependencies
import de.selmevio.dashboard.repository.dashboard.DashboardRepository
import de.selmevio.dashboard.repository.dashboard.IDashboardRepository
import de.selmevio.dashboard.repository.moduleData.DashboardData
import de.selmevio.dashboard.repository.moduleData.IDashboardData
import de.selmevio.dashboard.repository.transformation.ITransformationRepository
import de.selmevio.dashboard.repository.transformation.TransformationRepository
import de.selmevio.dashboard.ui.costRankingDetails.CostRankingDetailsViewModel
import de.selmevio.dashboard.ui.dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object DashboardModuleDependencies : IModuleDependencies {
    /**
     * The getter builds a new Module on every read, so read it once when loading modules.
     */
    override val declarations: Module
        get() = module {
            viewModel {
                // Koin fills each get() by parameter type; every type needed must be declared in
                // some loaded module, or creation fails at runtime.
                DashboardViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
            viewModel {
                CostRankingDetailsViewModel(
                    get()
                )
            }
            factory<IDashboardRepository> {
                DashboardRepository()
            }
            factory<ITransformationRepository> {
                TransformationRepository()
            }
            // single keeps one DashboardData per container, so all consumers share its state.
            single<IDashboardData> {
                DashboardData()
            }
        }
}
