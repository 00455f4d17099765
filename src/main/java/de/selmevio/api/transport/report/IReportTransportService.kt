/*
 * Retrofit suspend calls for report data: the dashboard and tax forecast calls take a start and
 * end date as query parameters, and the contact PDF arrives as a raw byte stream.
 */
package de.selmevio.api.transport.report

import de.selmevio.api.domain.report.SevDashboardReport
import de.selmevio.api.domain.report.SevTaxForecastReport
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface IReportTransportService {

    /**
     * Both dates are Unix seconds.
     */
    @GET("Factory/dashboard")
    suspend fun getDashboardData(@Query("startDate") startDate: Long,
                                 @Query("endDate") endDate: Long): Response<SevDashboardReport>

    @GET("Factory/taxForecast")
    suspend fun getTaxForecast(@Query("startDate") startDate: Long,
                               @Query("endDate") endDate: Long): Response<SevTaxForecastReport>

    @Streaming
    @GET("Factory/contactPdf")
    suspend fun downloadContactPdf(@Query("contactId") contactId: String): Response<ResponseBody>
}
