/*
 * Keeps a flag for each user and reads a cached event list from the store it inherits. storeValue
 * and fetchValue both build the key by appending userId to the same prefix, so they share one
 * entry per user.
 */
package social.core.data.datastore

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrinix.datastore.BaseDataStore
import social.core.domain.helpers.AsyncValueStore
import social.core.domain.models.events.SocialEvent

class SocialDataStore(
    context: Context,
    @JvmField val gson: Gson
) : BaseDataStore(context, "SocialDataStore"), AsyncValueStore {

    suspend fun getTrackingEvents(): List<SocialEvent>? {
        // The anonymous TypeToken subclass keeps the List<SocialEvent> element type, which erasure
        // would otherwise drop.
        val listType = object : TypeToken<List<SocialEvent>>() {}.type
        return manager.getListObject("event_cache_key", listType) as List<SocialEvent>?
    }

    override suspend fun storeValue(userId: String) {
        putValue(
            "LEADERBOARD_FILTER_USER_INTERACTION$userId",
            true
        )
    }

    /**
     * Gives false until storeValue has run for the same userId.
     */
    override suspend fun fetchValue(userId: String) =
        getBoolean(
            "LEADERBOARD_FILTER_USER_INTERACTION$userId",
            false
        )
}
