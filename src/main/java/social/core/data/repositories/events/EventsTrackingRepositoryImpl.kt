/*
 * Sends tracking events by converting each domain event into a request DTO and passing the whole
 * batch to the tracking service in a single call. Enum-like fields are flattened to their type
 * values, while ids, timestamp and extra pass through unchanged. The service outcome is then
 * folded into an ExecutionResult of Boolean.
 */
package social.core.data.repositories.events

import androidx.camera.camera2.internal.x3
import social.core.data.models.events.EventRequestDto
import social.core.domain.models.events.SocialEvent
import social.core.domain.repositories.events.EventRepository
import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.core.service.events.EventsTrackingService

internal class EventsTrackingRepositoryImpl(
    eventsTrackingMapper: x3,
    private val eventsTrackingService: EventsTrackingService,
) : EventRepository {
    override suspend fun sendEvents(events: List<SocialEvent>): ExecutionResult<Boolean> {
        val outcome = eventsTrackingService.sendEvents(
            events.map {
                // One DTO per event, in input order; an empty list still makes the service call,
                // with an empty batch.
                EventRequestDto(
                    event = it.event.type,
                    eventCategory = it.eventCategory.type,
                    itemId = it.itemId,
                    itemType = it.itemType.type,
                    parentItemId = it.parentItemId,
                    parentItemType = it.parentItemType.type,
                    targetProfileId = it.targetProfileId,
                    page = it.page.type,
                    timestamp = it.timestamp,
                    extra = it.extra
                )
            }
        )

        // A success answers true; a failure comes back as an error result (no redirection).
        return outcome.handleResponse(
            success = {
                true
            },
            errorMapper = { null }
        )
    }
}
