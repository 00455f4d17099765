/*
 * Loads the dashboard report and the tax forecast for one selected timeframe and exposes them to
 * the screen as LiveData, together with values derived from the report. Both load methods turn the
 * timeframe into a date range through dateRange and ask the repository. Report results are also
 * written into the shared module data, keyed by timeframe, so a later load can show them at once.
 * Callers change the timeframe with setCurrentTimeframe and must then call both load methods
 * themselves.
 */
package de.selmevio.dashboard.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.data.PieData

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.domain.report.SevDashboardReport
import de.selmevio.api.domain.report.SevTaxForecastReport
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.dashboard.repository.dashboard.IDashboardRepository
import de.selmevio.dashboard.repository.moduleData.IDashboardData
import de.selmevio.dashboard.repository.transformation.ITransformationRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the dashboard report and the tax forecast for the chosen timeframe. Reports are cached
 * per timeframe in the shared module data, which the cost ranking details sheet reads as well.
 */
class DashboardViewModel(
    val _dashboardRepository: IDashboardRepository,
    val _transformationRepository: ITransformationRepository,
    val _moduleData: IDashboardData,
    val sevClient: SevClient,
    val sevUser: SevUser
) : ViewModel() {

    enum class DashboardTimeFrame { CUR, MONTH_3, MONTH_6, MONTH_12 }

    private var currentTimeframe = DashboardTimeFrame.CUR

    val command: SingleLiveEvent<DashboardCommands> = SingleLiveEvent()

    val _greeting: MutableLiveData<String> = MutableLiveData()
    val greeting: LiveData<String> = _greeting

    /**
     * Formatted once, when the view model is built, so it keeps the creation day if the view model
     * lives past midnight.
     */
    val todayDisp: LiveData<String> = MutableLiveData(SimpleDateFormat(DATE_FORMAT).format(Date()))

    val client: LiveData<SevClient> = MutableLiveData(sevClient)

    private val _report: MutableLiveData<SevDashboardReport.SevDashboardObject> = MutableLiveData()
    val report: LiveData<SevDashboardReport.SevDashboardObject> = _report

    /**
     * LiveData.map runs only while this value is observed, and then once for every new report.
     */
    val latestCheckAccountSyncDate: LiveData<String> = report.map {
        SimpleDateFormat("$DATE_FORMAT HH:mm").format(it.checkAccountInfo.latestSyncDate)
    }

    val costRankingTop5: LiveData<Float> = report.map {
        _transformationRepository.costRankingTop5(it.costRanking)
    }

    /**
     * The ranking is written into the module data inside the mapping. That write happens only
     * while something observes this chart data, and the module data then holds the ranking of the
     * report mapped most recently.
     */
    val costRankingTop5ChartData: LiveData<PieData> = report.map {
        _transformationRepository.costRankingTop5ChartData(it.costRanking).also { chartData ->
            _moduleData._costRankingChartData = chartData
            _moduleData._costRanking = it.costRanking.ranking
        }
    }

    private val _taxForecast: MutableLiveData<SevTaxForecastReport.SevTaxForecastObject> = MutableLiveData()
    val taxForecast: LiveData<SevTaxForecastReport.SevTaxForecastObject> = _taxForecast

    /** The forecast request still running; a newer request cancels it. */
    private var taxForecastJob: Job? = null

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below _report and the
     * mapped values. Placed above them, loadReport would touch a property that is still unset.
     * Both first loads use CUR.
     */
    init {
        loadReport()
        loadTaxForecast()
    }

    /**
     * Only records the choice; nothing reloads until loadReport and loadTaxForecast are called.
     */
    fun setCurrentTimeframe(timeframe: DashboardTimeFrame) {
        currentTimeframe = timeframe
    }

    /**
     * Shows the cached report of the current timeframe at once, then fetches it again and
     * updates the cache.
     */
    fun loadReport() {
        // The timeframe is captured before the request so the cache key stays right. If the user
        // switches timeframe while the request runs, the late result still fills the cache but
        // does not replace the newer report on screen.
        val timeframe = currentTimeframe
        _moduleData._reportCacheMap[timeframe]?.let { _report.value = it }
        viewModelScope.launch {
            val (from, to) = dateRange(timeframe)
            val result = _dashboardRepository.getDashboardData(from, to)
            if (result is RequestResult.Success) {
                // A failed request changes nothing, so the cached or previous report stays
                // visible.
                _moduleData._reportCacheMap = _moduleData._reportCacheMap + (timeframe to result.data.objects)
                if (timeframe == currentTimeframe) _report.value = result.data.objects
            }
        }
    }

    fun loadTaxForecast() {
        // Cancelling the older job keeps a slow answer for an earlier timeframe from overwriting a
        // newer forecast; forecasts have no cache.
        taxForecastJob?.cancel()
        taxForecastJob = viewModelScope.launch {
            val (from, to) = dateRange(currentTimeframe)
            val result = _dashboardRepository.getTaxForecast(from, to)
            if (result is RequestResult.Success) _taxForecast.value = result.data.objects
        }
    }

    fun navSettings() {
        command.value = DashboardCommands.NavSettings()
    }

    fun navPayments() {
        command.value = DashboardCommands.NavPayments()
    }

    fun showCostRankingDetails() {
        command.value = DashboardCommands.ShowCostRankingDetails()
    }

    companion object {
        const val DATE_FORMAT = "dd.MM.yyyy"

        /**
         * CUR runs from the first day of the current month, the others from the same day 3, 6 or
         * 12 months back; every range ends now.
         */
        fun dateRange(timeframe: DashboardTimeFrame, now: Date = Date()): Pair<Date, Date> {
            // Worked example: for CUR at 14:30 on the 17th, the range starts at 00:00:00.000 on
            // the 1st of that month. The month variants keep the time of day, and Calendar.add
            // clamps the day, so from a 31st MONTH_3 can land on the last day of a shorter month.
            val from = Calendar.getInstance().apply {
                time = now
                when (timeframe) {
                    DashboardTimeFrame.CUR -> {
                        set(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    DashboardTimeFrame.MONTH_3 -> add(Calendar.MONTH, -3)
                    DashboardTimeFrame.MONTH_6 -> add(Calendar.MONTH, -6)
                    DashboardTimeFrame.MONTH_12 -> add(Calendar.MONTH, -12)
                }
            }
            return Pair(from.time, now)
        }
    }
}
