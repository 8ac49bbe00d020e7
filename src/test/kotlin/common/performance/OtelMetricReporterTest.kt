package common.performance

import com.selrinix.logging.Logger2
import com.selrinix.logging.NoOpLogBackend
import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.backend
import com.selrinix.logging.targets.LoggerType
import com.selrinix.telemetry.metrics.MetricsRecorder
import com.selrinix.telemetry.metrics.log.MetricsLogger
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.domain.model.TerritoryError
import com.selrinix.territories.repository.TerritoriesRepository
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.DoublePointData
import io.opentelemetry.sdk.metrics.data.MetricData
import io.opentelemetry.sdk.metrics.export.MetricExporter
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class OtelMetricReporterTest {

    private object NoConfiguration : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = null
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = null
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private class Destination(private val territory: Territory?) : TerritoriesRepository {
        override fun getDestinationTerritory(): Territory? = territory
        override fun requestTerritories(country: String, locale: String?, onSuccess: (List<Territory>) -> Unit, onError: (TerritoryError) -> Unit) = error("unused")
        override fun fetchTerritoriesLegacy(baseUrl: String, countryCode: String?, onSuccess: (List<Territory>) -> Unit, onError: (TerritoryError) -> Unit) = error("unused")
        override fun getLastTerritoriesFetchAt(): Long? = error("unused")
        override fun setLastTerritoriesFetchAt(at: Long?) = error("unused")
        override fun getSavedTerritories(): List<Territory> = error("unused")
        override fun setSavedTerritories(territories: List<Territory>) = error("unused")
        override suspend fun syncTerritories() = error("unused")
        override fun getCurrentTerritory(): Territory? = error("unused")
        override fun setCurrentTerritory(territory: Territory?) = error("unused")
        override fun getLastSavedTerritory(): Territory? = error("unused")
        override fun setLastSavedTerritory(territory: Territory?) = error("unused")
        override fun setDestinationTerritory(territory: Territory?) = error("unused")
        override fun clearTerritories() = error("unused")
    }

    private val exports = mutableListOf<MetricData>()
    private val debugLines = mutableListOf<String>()

    private val provider = SdkMeterProvider.builder().registerMetricReader(
        PeriodicMetricReader.builder(object : MetricExporter {
            override fun export(metrics: Collection<MetricData>): CompletableResultCode {
                exports += metrics
                return CompletableResultCode.ofSuccess()
            }
            override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()
            override fun shutdown(): CompletableResultCode = CompletableResultCode.ofSuccess()
            override fun getAggregationTemporality(instrumentType: InstrumentType) = AggregationTemporality.DELTA
        }).setInterval(Duration.ofHours(1)).build()
    ).build()
    private val recorder = MetricsRecorder(provider.get("test"), provider, true, MetricsLogger)

    private fun territory(companyCode: String?, country: String?) = Territory(
        country!!, null, companyCode, null, "en", "", true, emptyMap(), emptyMap(), null, false, PlayStoreAvailability.UNKNOWN, null, null,
    )

    private fun reporter(territory: Territory?, recorder: MetricsRecorder? = this.recorder, enabled: Boolean = true, failed: Boolean = false) =
        OtelMetricReporter(NoConfiguration, "HomeLoad", { recorder }, 1_000L, enabled, { failed }, Destination(territory))

    /** The last recorded gauge value with its operator and timeout-status attributes. */
    private fun lastPoint(): Triple<Double, String?, String?> {
        val point = exports.last { it.name == "client_android_HomeLoad" }.data.points.single() as DoublePointData
        return Triple(point.value, point.attributes.get(AttributeKey.stringKey("operator")), point.attributes.get(AttributeKey.stringKey("status")))
    }

    @After
    fun restoreBackend() {
        backend = NoOpLogBackend()
    }

    @Test
    fun theSpanFromStartToEndIsRecordedUnderTheTagWithTheDestinationsOperator() {
        reporter(territory("GRC", "GR")).reportMetric(4_000L, null)
        assertEquals(Triple(3_000.0, "GRC", null), lastPoint())

        reporter(territory(null, "GR")).reportMetric(4_000L, null)
        assertEquals("GR", lastPoint().second)

        reporter(null).reportMetric(4_000L, null)
        assertEquals("N/A", lastPoint().second)
    }

    @Test
    fun aTimedOutStatusRecordsTenSecondsAndCustomAttributesStayForLaterReports() {
        val reporter = reporter(territory("GRC", "GR"))

        reporter.reportMetric(4_000L, mapOf("status" to "timeout"))
        assertEquals(Triple(10_000.0, "GRC", "timeout"), lastPoint())

        reporter.reportMetric(2_500L, mapOf("status" to "normal"))
        assertEquals(Triple(1_500.0, "GRC", "normal"), lastPoint())
    }

    @Test
    fun withoutARecorderNothingIsSentAndTheReasonIsLoggedInOrder() {
        backend = object : Logger2 {
            override fun setLevel(vararg targets: LoggerType) = Unit
            override fun setTag(tag: String) = Unit
            override fun logVerbose(tag: String, message: String?, vararg targets: LoggerType) = Unit
            override fun logDebug(tag: String, message: String?, vararg targets: LoggerType) { debugLines += message.orEmpty() }
            override fun logInfo(tag: String, message: String?, vararg targets: LoggerType) = Unit
            override fun logWarn(tag: String, message: String?, vararg targets: LoggerType) = Unit
            override fun logError(tag: String, message: String?, vararg targets: LoggerType) = Unit
            override fun logException(tag: String, throwable: Throwable?, vararg targets: LoggerType) = Unit
            override fun removeTag(tag: String) = Unit
            override fun addAttributes(globalAttributes: LogAttributes) = Unit
        }

        reporter(null, recorder = null, enabled = false, failed = true).reportMetric(4_000L, null)
        reporter(null, recorder = null, failed = true).reportMetric(4_000L, null)
        reporter(null, recorder = null).reportMetric(4_000L, null)

        assertEquals(emptyList<MetricData>(), exports)
        assertEquals(
            listOf("metrics collection is disabled", "MetricsManager failed to initialize", "consent not granted")
                .map { "Otel Metric is not sent for HomeLoad: $it" },
            debugLines,
        )
    }
}
