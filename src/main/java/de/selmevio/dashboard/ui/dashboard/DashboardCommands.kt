/*
 * Navigation requests the dashboard fragment receives through the view model's command stream;
 * none carries data.
 */
package de.selmevio.dashboard.ui.dashboard

sealed class DashboardCommands {
    class ShowCostRankingDetails: DashboardCommands()
    class NavSettings: DashboardCommands()
    class NavPayments: DashboardCommands()
}
