/*
 * Fetches calendar info, user progress and opt-in outcomes from BonusApi and turns each network
 * ResultState into a Kotlin Result. Each public method passes its calendarId to one service call,
 * then hands the state to getResultFrom with a success mapper and an error factory. Info and
 * progress payloads go through their mappers and wrap failures in RequestException, while opt-in
 * failures go through optInErrorMapper.
 */
package calendar.v3.data.repositories

import calendar.v3.data.mappers.CalendarInfoMapper
import calendar.v3.data.mappers.CalendarOptInErrorMapper
import calendar.v3.data.mappers.CalendarProgressMapper
import calendar.v3.domain.models.CalendarInfo
import calendar.v3.domain.models.CalendarOptInResult
import calendar.v3.domain.models.CalendarUserProgress
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.withContext

class CalendarRepositoryImpl(
    private val service: BonusApi,
    internal val infoMapper: CalendarInfoMapper,
    private val progressMapper: CalendarProgressMapper,
    private val optInErrorMapper: CalendarOptInErrorMapper,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun getCalendarInfo(calendarId: String): Result<CalendarInfo> =
        service.getCalendarInfo(calendarId).getResultFrom(infoMapper::from, ::RequestException)

    suspend fun getUserProgress(calendarId: String): Result<CalendarUserProgress> =
        service.getCalendarUserProgress(calendarId).getResultFrom(progressMapper::from, ::RequestException)

    /**
     * The success payload is passed through unchanged, so acknowledgeOffer must already yield
     * CalendarOptInResult; only failures are mapped.
     */
    suspend fun optInToCalendar(calendarId: String): Result<CalendarOptInResult> =
        service.acknowledgeOffer(calendarId).getResultFrom(
            onSuccess = { it },
            onError = { optInErrorMapper.from(it) }
        )

    // Converts the network state into a Result on the IO dispatcher
    private suspend fun <D, T> ResultState<T>.getResultFrom(
        onSuccess: (T) -> D,
        onError: (Throwable?) -> RequestException
    ): Result<D> = withContext(dispatcherProvider.ioDispatcher) {
        // The receiver state is evaluated before this call, so the service request runs in the
        // caller's context and only resultFromBlock runs on the IO dispatcher.
        return@withContext resultFromBlock(onSuccess, onError)
    }
}
