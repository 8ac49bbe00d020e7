/*
 * Polls the events service and exposes the results as a flow of post-id lists. pollRemovedPostIds
 * clamps the interval, sets it on the polling manager and polls through fetchEvents. fetchEvents
 * sends the stored global cursor and, after a success, replaces it with the cursor of the
 * response's global channel. A mutex serialises fetches so that cursor reads and writes never
 * interleave.
 */
package social.uievents.data.repositories

import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.PollingManager
import com.selrinix.network.utils.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import social.uievents.data.dto.UiEventsResponseDto
import social.uievents.data.service.SocialUiEventsService
import social.uievents.domain.repositories.UiEventRepository

class SocialUiEventsRepositoryImpl(
    private val service: SocialUiEventsService,
    private val pollingManager: PollingManager
) : UiEventRepository {

    private var cursor: String? = null
    private val mutex = Mutex()
    internal suspend fun fetchEvents(): Outcome<UiEventsResponseDto, Unit> {
        mutex.withLock {
            // A stored cursor of "abc" is sent as "global:abc".
            val cursors = "global:${cursor.orEmpty()}"
            val response = service.getEvents(cursors)
            // Failed outcomes are returned as they are and leave the cursor unchanged, as does a
            // success with no global channel or no cursor.
            if (response is SuccessResult<*>) {
                val successResponse = response as SuccessResult<UiEventsResponseDto>
                // Keep the global channel's cursor for the next poll
                findGlobalEvent(successResponse.data)?.cursor?.let { cursor = it }
            }
            return response
        }
    }

    internal fun findGlobalEvent(dto: UiEventsResponseDto): UiEventsResponseDto.ChannelDto? {
        return dto.data?.channels?.firstOrNull { it.channel == "global" }
    }

    override fun pollRemovedPostIds(pollingInterval: Long): Flow<List<Int>> = run {
        // Values under 5000 ms are raised to 5000, so 2000 becomes 5000 while 8000 stays.
        val safeInterval = if (pollingInterval < 5000) 5000L else pollingInterval
        pollingManager.setInterval(safeInterval)
        val events = pollingManager.startPollingWithResult { fetchEvents() }
        flow { events.collect(PollRemovedPostIdsCollector(this, this@SocialUiEventsRepositoryImpl)) }
    }

}
