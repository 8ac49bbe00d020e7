/*
 * Holds three suspend methods that each return Unit without doing any work.
 */
package social.core.presentation.helpers.events

class EventCacheManager {

    suspend fun addEvent(event: Any) {
    }

    suspend fun getEventsToSend() {
    }

    suspend fun clearCache() {
    }

}
