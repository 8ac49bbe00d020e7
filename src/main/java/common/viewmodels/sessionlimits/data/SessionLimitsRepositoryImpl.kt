/*
 * Sends the end-session and update-limits calls through CasinoApi on the IO dispatcher and turns
 * each ResultState reply into a Result2. Both methods map replies the same way. A success with
 * data goes through SessionLimitsResponseMapper into a SubmitResult. A success without data
 * becomes a NullDataException failure, and an error state passes its exception on unchanged.
 */
package common.viewmodels.sessionlimits.data

import casino.interfaces.CasinoApi
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.viewmodels.sessionlimits.data.dto.SessionLimitsRequestDto
import common.viewmodels.sessionlimits.data.mapper.SessionLimitsResponseMapper
import common.viewmodels.sessionlimits.domain.model.SessionLimits
import common.viewmodels.sessionlimits.domain.model.SubmitResult
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit

class SessionLimitsRepositoryImpl(
    private val casinoNetworkServiceControllerIf: CasinoApi,
    private val dispatcher: DispatcherProvider,
    private val mapper: SessionLimitsResponseMapper,
) {

    suspend fun endSession(): Result2<SubmitResult> =
        withContext(dispatcher.ioDispatcher) {
            val response = casinoNetworkServiceControllerIf.endSession()
            when (response) {
                is ResultState.SuccessState -> response.data?.let { data ->
                    Result2.Success(mapper.map(data))
                } ?: Result2.Failure(NullDataException())

                is ResultState.ErrorState -> Result2.Failure(response.exception)
            }
        }

    suspend fun submitSessionLimits(sessionLimits: SessionLimits): Result2<SubmitResult> =
        withContext(dispatcher.ioDispatcher) {
            // Durations are sent as whole minutes, and the conversion truncates, so 90 seconds
            // becomes 1. Optional durations that are absent stay null.
            val response = casinoNetworkServiceControllerIf.updateSessionLimits(
                request = SessionLimitsRequestDto(
                    _lossLimit = sessionLimits.lossLimit,
                    _sessionDurationInMinutes = sessionLimits.sessionDuration.toLong(DurationUnit.MINUTES).toInt(),
                    _activityReminderInMinutes = sessionLimits.activityReminder?.toLong(DurationUnit.MINUTES)?.toInt(),
                    _coolOffPeriodInMinutes = sessionLimits.coolOffPeriod?.toLong(DurationUnit.MINUTES)?.toInt(),
                ),
            )
            // The mapping is identical to endSession, so callers handle both results alike.
            when (response) {
                is ResultState.SuccessState -> response.data?.let { data ->
                    Result2.Success(mapper.map(data))
                } ?: Result2.Failure(NullDataException())

                is ResultState.ErrorState -> Result2.Failure(response.exception)
            }
        }
}
