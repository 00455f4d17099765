/*
 * Models a tax forecast report as nested data classes whose innermost value, the forecast tax,
 * defaults to zero.
 */
package de.selmevio.api.domain.report

data class SevTaxForecastReport(
    val objects: SevTaxForecastObject
) {
    data class SevTaxForecastObject(
        val taxForecast: TaxForecast
    ) {
        data class TaxForecast(
            val forecast: Forecast
        ) {
            data class Forecast(
                val tax: Float = 0f
            )
        }
    }
}
