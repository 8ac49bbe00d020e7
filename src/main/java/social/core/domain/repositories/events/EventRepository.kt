/*
 * Sends a batch of social events in one suspend call, with a Boolean result.
 */
package social.core.domain.repositories.events

import social.core.domain.models.events.SocialEvent
import social.core.helpers.ExecutionResult

interface EventRepository {
    suspend fun sendEvents(events: List<SocialEvent>): ExecutionResult<Boolean>
}
