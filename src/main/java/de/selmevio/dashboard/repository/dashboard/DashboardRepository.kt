/*
 * Fetches the dashboard and tax forecast reports over HTTP and wraps each outcome in a
 * RequestResult. One Retrofit service, with Gson set up for Date adapters and null serialization,
 * is built lazily on first use and shared by both methods. Each method converts its dates to
 * seconds and calls the service. A successful response with a body becomes Success, anything else
 * becomes Error, and exceptions are logged and returned as Error instead of being thrown.
 */
package de.selmevio.dashboard.repository.dashboard

import android.util.Log

import com.google.gson.GsonBuilder

import de.selmevio.api.domain.report.SevDashboardReport
import de.selmevio.api.domain.report.SevTaxForecastReport
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.report.IReportTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.Date

class DashboardRepository : IDashboardRepository {

    /**
     * Built once, on the first call to either method, then reused.
     */
    private val _report: IReportTransportService by lazy {
        val gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setPrettyPrinting()
                .create()
        // Retrofit requires a base URL that ends in a slash, which the appended "/Report/"
        // provides.
        Retrofit.Builder()
                .baseUrl(Constants.Config.SEV_API_URL_V1.plus("/Report/"))
                .client(OkHttpClientBuilder.get(true, false))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(IReportTransportService::class.java)
    }

    // The API expects Unix timestamps in seconds.
    override suspend fun getDashboardData(dateFrom: Date, dateTo: Date): RequestResult<SevDashboardReport> = try {
        // Integer division drops the milliseconds, so 1500 ms becomes 1 second.
        _report.getDashboardData(dateFrom.time / 1000, dateTo.time / 1000).run {
            // A non-2xx status and an empty 2xx body both produce the same ERR_NO_DATA error, so
            // the status code is not passed on.
            if (this.isSuccessful && this.body() != null)
                RequestResult.Success(this.body()!!)
            else
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        }
    } catch (e: Exception) {
        // Network and parsing failures end up here and reach the caller as an Error, not an
        // exception.
        Log.e(SevLog.SEVLOG_CRITICAL, "DashboardRepository.getDashboardData [$e]")
        RequestResult.Error(e)
    }

    /**
     * Follows the same request, mapping and error path as getDashboardData.
     */
    override suspend fun getTaxForecast(dateFrom: Date, dateTo: Date): RequestResult<SevTaxForecastReport> = try {
        _report.getTaxForecast(dateFrom.time / 1000, dateTo.time / 1000).run {
            if (this.isSuccessful && this.body() != null)
                RequestResult.Success(this.body()!!)
            else
                RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
        }
    } catch (e: Exception) {
        Log.e(SevLog.SEVLOG_CRITICAL, "DashboardRepository.getTaxForecast [$e]")
        RequestResult.Error(e)
    }
}
