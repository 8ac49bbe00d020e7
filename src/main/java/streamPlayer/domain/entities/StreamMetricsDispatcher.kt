/*
 * Turns stream player errors into counter metrics tagged with operator, platform, event and
 * provider attributes, and routes failures into logs and crash reports. Each record call first
 * checks that a metrics client exists and that configuration does not mute the event's league. It
 * then registers the counter, derives a numeric code and a readable description from the
 * throwable, and logs the metric with the assembled attribute map. Building attributes blocks on
 * the saved territory company code and throws when there is none; the record calls catch that and
 * report it instead of logging the metric.
 */
package streamPlayer.domain.entities

import android.content.Context
import android.os.Build
import androidx.media3.datasource.HttpDataSource
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.telemetry.metrics.MetricType
import com.selrinix.telemetry.metrics.Metrics
import com.selrinix.telemetry.metrics.MetricsAttributes
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import common.helpers.LocalConfiguration
import common.helpers.StreamMetricsReporter
import streamPlayer.domain.models.StreamPlayerEvent
import streamPlayer.domain.models.StreamPlayerException

class StreamMetricsDispatcher(
    context: Context,
    private val localConfiguration: LocalConfiguration,
    private val streamPlayerMetricsConstructor: StreamMetricsReporter,
    private val getCompanyCode: GetLastSavedTerritoryCompanyCodeUseCase
) {

    // #################################### STATIC #################################################
    companion object {

        internal fun logDebug(message: String?) {
            Logger.logWarn(4, StreamMetricsDispatcher::class.java.simpleName, message.orEmpty())
        }

        /**
         * For playback errors, the logged text is the stack trace of the wrapped exception's
         * cause, which is null when there is no cause. Every error is then sent to the crash
         * reporter unchanged.
         */
        internal fun reportException(throwable: StreamPlayerException) {
            val message = when (throwable) {
                is StreamPlayerException.PlaybackException -> throwable.exception.cause?.stackTraceToString()
                else -> throwable.stackTraceToString()
            }
            logDebug(message)
            Logger.logException("StreamMetricsDispatcher", throwable, LoggerType.CRASHLYTICS)
        }

        /**
         * Walks down through a playback error to its wrapped cause and reads the code from a
         * failed request or an HTTP response. Anything else, or a playback error without a cause,
         * yields -1.
         */
        fun errorCode(throwable: Throwable): Int =
            when (throwable) {
                is StreamPlayerException.PlaybackException -> throwable.exception.cause?.let { errorCode(it) }
                is StreamPlayerException.FailedRequestException -> throwable.code
                is HttpDataSource.InvalidResponseCodeException -> throwable.responseCode
                else -> null
            } ?: -1

        /**
         * Builds text such as "InvalidResponseCodeException (404)" from the class name plus
         * errorCode's result. Playback errors instead use the wrapped exception's own code and
         * code name, and identified exceptions use their own code.
         */
        fun describeError(throwable: Throwable): String {
            val isPlaybackError = throwable is StreamPlayerException.PlaybackException
            val code = when {
                isPlaybackError -> throwable.exception.errorCode
                throwable is StreamPlayerException.IdentifiedException -> throwable.code
                else -> errorCode(throwable)
            }

            val cause = when {
                isPlaybackError -> throwable.exception.errorCodeName
                else -> throwable.javaClass.simpleName
            }
            return "$cause ($code)"
        }
    }

    // #################################### HELPERS #####################################################################




    @Throws(StreamPlayerException::class)
    internal fun buildBaseAttributes(event: StreamPlayerEvent?, streamProvider: Int?): Map<String, String> {
        // Runs blocking on the caller's thread. A null or empty company code aborts with
        // NoDataException, so no metric goes out without an operator.
        val operator = getCompanyCode.invokeBlocking()
        if (operator.isNullOrEmpty()) throw StreamPlayerException.NoDataException()

        return buildMap {
            put(MetricsAttributes.Operator.description, operator)
            put(MetricsAttributes.AppVersion.description, "3.131.1")
            put(MetricsAttributes.PlatformVersion.description, Build.VERSION.SDK_INT.toString())
        }.let { base ->

            val eventId = event?.id
            val sport = event?.sportId
            val league = event?.leagueId

            // Event attributes are added only when present, while the provider is always written,
            // as "-1" when null.
            base.toMutableMap().apply {
                put(MetricsAttributes.Streams.IsRevamp.description, "true")
                eventId?.also { put(MetricsAttributes.Streams.EventId.description, it) }
                sport?.also { put(MetricsAttributes.Streams.Sport.description, it) }
                league?.also { put(MetricsAttributes.Streams.LeagueId.description, it) }
                put(MetricsAttributes.Streams.StreamProvider.description, (streamProvider ?: -1).toString())
            }
        }.toMap()
    }

    @Throws(StreamPlayerException::class)
    private fun buildErrorAttributes(
        statusCode: String,
        streamErrorCode: String,
        event: StreamPlayerEvent?,
        streamProvider: Int?,
    ): Map<String, String> =
        buildBaseAttributes(event, streamProvider)
            .toMutableMap()
            .apply {
                put(MetricsAttributes.Streams.StatusCode.description, statusCode)
                put(MetricsAttributes.Streams.StreamErrorCode.description, streamErrorCode)
            }.toMap()

    /**
     * Returns false when the configuration has no stream section or no list, so metrics stay on by
     * default.
     */
    internal fun isLeagueMetricsDisabled(leagueId: String): Boolean =
        localConfiguration.cachedConfiguration.streamConfiguration?.disabledMetricsLeagues
            ?.contains(leagueId) == true

    // #################################### METRIC LOGGING ENTRY POINTS #################################

    fun recordRecoverableError(throwable: Throwable, event: StreamPlayerEvent?, streamProvider: Int?) {
        if (!streamPlayerMetricsConstructor.hasMetricsClient()) return

        val leagueId = event?.leagueId
        // Events without a league are never filtered.
        if (leagueId != null && isLeagueMetricsDisabled(leagueId)) return

        val statusCode = Metrics.Streams.TotalStreamPlayerRecoverableErrors

        // Registration happens before attributes are built, so the counter is registered even when
        // a missing operator later stops the log.
        streamPlayerMetricsConstructor.registerMetric(statusCode.description, MetricType.COUNTER)
        val errorCode = errorCode(throwable)
        val streamErrorCode = describeError(throwable)

        try {
            streamPlayerMetricsConstructor.logMetric(
                statusCode.description,
                buildErrorAttributes(
                    errorCode.toString(),
                    streamErrorCode,
                    event,
                    streamProvider
                )
            )
            logDebug("logRecoverableError")
        } catch (ex: StreamPlayerException) {
            // A NoDataException from attribute building lands here; the metric is dropped and the
            // failure is reported instead.
            reportException(ex)
        }
    }

    /**
     * Same flow as recordRecoverableError, differing only in the counter name and the debug
     * message.
     */
    fun recordNetworkRecoverableError(throwable: Throwable, event: StreamPlayerEvent?, streamProvider: Int?) {
        if (!streamPlayerMetricsConstructor.hasMetricsClient()) return

        val leagueId = event?.leagueId
        if (leagueId != null && isLeagueMetricsDisabled(leagueId)) return

        val statusCode = Metrics.Streams.TotalNetworkRecoverableErrors

        streamPlayerMetricsConstructor.registerMetric(statusCode.description, MetricType.COUNTER)
        val errorCode = errorCode(throwable)
        val streamErrorCode = describeError(throwable)
        try {
            streamPlayerMetricsConstructor.logMetric(
                statusCode.description,
                buildErrorAttributes(
                    errorCode.toString(),
                    streamErrorCode,
                    event,
                    streamProvider
                )
            )
            logDebug("logNetworkRecoverableError")
        } catch (ex: StreamPlayerException) {
            reportException(ex)
        }
    }
}
