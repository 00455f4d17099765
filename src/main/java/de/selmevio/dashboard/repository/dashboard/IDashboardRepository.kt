/*
 * Declares the two suspend calls that fetch the dashboard and tax forecast reports for a date
 * range, each returning a RequestResult.
 */
package de.selmevio.dashboard.repository.dashboard

import de.selmevio.api.domain.report.SevDashboardReport
import de.selmevio.api.domain.report.SevTaxForecastReport
import de.selmevio.api.http.RequestResult

import java.util.Date

interface IDashboardRepository {
    suspend fun getDashboardData(dateFrom: Date, dateTo: Date): RequestResult<SevDashboardReport>
    suspend fun getTaxForecast(dateFrom: Date, dateTo: Date): RequestResult<SevTaxForecastReport>
}
