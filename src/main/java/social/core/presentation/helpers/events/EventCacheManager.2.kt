package social.core.presentation.helpers.events

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import social.core.data.datastore.SocialDataStore
import social.core.domain.models.events.SocialEvent
import social.helpers.user.SocialUserRepository

/**
 * Buffers events in the data store under one key and ties them to the profile that added them; all
 * access goes through one mutex so read-modify-write appends cannot interleave.
 */
class EventCacheManager(
    private val socialUserHelper: SocialUserRepository,
    private val socialDataStore: SocialDataStore,
) {
    /**
     * Holds the profile id of the last adder; null until the first add, so a
     * fresh instance never wipes existing cache.
     */
    private var lastProfileId: Long? = null
    private val mutex = Mutex()

    suspend fun addEvent(event: SocialEvent){
        mutex.withLock {
            // Without a profile the event is dropped.
            val currentProfileId = socialUserHelper.getSocialProfile()?.id ?: return
            // wipe cache on profile change
            if (lastProfileId != null && lastProfileId != currentProfileId)
                socialDataStore.clearKey(EVENT_CACHE_KEY)

            lastProfileId = currentProfileId
            val events = socialDataStore.getTrackingEvents().orEmpty().toMutableList()
            events.add(event)
            socialDataStore.putValue(EVENT_CACHE_KEY, socialDataStore.gson.toJson(events))
        }
    }

    suspend fun clearCache(){
        mutex.withLock {
            socialDataStore.clearKey(EVENT_CACHE_KEY)
        }
    }

    /**
     * A null current profile also differs from a set lastProfileId, so nothing is returned.
     */
    suspend fun getEventsToSend(): List<SocialEvent>{
        mutex.withLock {
            val events = socialDataStore.getTrackingEvents().orEmpty()
            if(events.isEmpty()) return emptyList()
            val currentProfileId = socialUserHelper.getSocialProfile()?.id
            // if cached events do not belong to current profile, return empty, cache will be wiped
            // when user events are next triggered
            if(currentProfileId != lastProfileId) return emptyList()
            return events
        }
    }

    private companion object {
        const val EVENT_CACHE_KEY = "event_cache_key"
    }
}
