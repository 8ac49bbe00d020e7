/*
 * Loads the play-something history from a preference store as JSON at construction and drops
 * entries with empty ids. It then trims the list to the configured maximum and to unexpired
 * entries, writing it back if anything was removed. The public entries list is mutable and shared
 * with callers. saveHistory serializes whatever it holds at call time, together with an expiry
 * time taken from the configuration.
 */
package casino.helpers

import casino.models.PlaySomethingHistoryDto
import casino.models.PlaySomethingHistoryEntryDto
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.TimeRemaining
import common.helpers.LocalConfiguration
import common.interfaces.PreferenceStore

class PlaySomethingHistoryManager (
    private val localConfiguration: LocalConfiguration,
    private val selfDestructingSharedPrefsIf: PreferenceStore,
    private val gson: Gson,
    private val timeWrapper: TimeRemaining
) {

    // Initialization order is important here as the config is used to trim the list
    val entries: ArrayList<PlaySomethingHistoryEntryDto> = run {
        selfDestructingSharedPrefsIf.setFlag("play_something", false)
        val historyAsJson = selfDestructingSharedPrefsIf.getString("play_something_v2")

        if (historyAsJson == null) {
            ArrayList<PlaySomethingHistoryEntryDto>()
        } else {
            // Malformed or unparsable JSON yields null here, which produces an empty history
            // instead of an exception.
            val dto = try { gson.fromJson(historyAsJson, PlaySomethingHistoryDto::class.java) } catch (e: Exception) { null }
            ArrayList(
                (dto?.entries ?: emptyList()).filter { it.getId().isNotEmpty() }.also {
                    if (it.isEmpty()) {
                        // No valid entries left
                        selfDestructingSharedPrefsIf.setFlag("play_something_v2", false)
                    }
                }
            )
        }
    }

    init {
        if (trimExpiredEntries()) {
            saveHistory()
        }
    }

    /**
     * Returns true if the history was trimmed
     */
    fun trimExpiredEntries(): Boolean {
        // The non-null assertion throws if no configuration is cached. A missing casino or
        // play-something section returns false and leaves the list untouched.
        val playSomethingConfig = localConfiguration.getCachedConfiguration()!!.casinoConfiguration?.playSomethingConfig ?: return false
        return entries.let {
            if (it.isNotEmpty()) {
                val now = timeWrapper.currentTimeMillis()

                // Example: entries expiring at 10, 20 and 30 with a maximum of 2 and now = 15 sort
                // to 30, 20, 10. Taking two keeps 30 and 20, both of which are still later than
                // now, so 2 of 3 remain and the method returns true.
                val trimmedList = it.asSequence()
                    // 1. Sort by descending expiration time
                    .sortedByDescending { entry -> entry.getExpirationTime() }
                    // 2. Take the most recent N entries based on config
                    .take(playSomethingConfig.historyMaxEntries)
                    // 3. Filter based on expiration date
                    .filter { entry -> entry.getExpirationTime() > now }
                    .toList()

                // Comparing sizes is enough because take and filter can only remove entries, never
                // add or reorder them back.
                val hasBeenTrimmed = trimmedList.size != it.size
                // The list is cleared and refilled in place, so code that already holds a
                // reference to entries sees the trimmed contents.
                it.clear()
                it.addAll(trimmedList)
                hasBeenTrimmed
            } else {
                false
            }
        }
    }

    fun saveHistory() {
        val casinoConfiguration = localConfiguration.getCachedConfiguration()!!.casinoConfiguration
        val playSomethingConfig = casinoConfiguration?.playSomethingConfig
        val expiryTime = playSomethingConfig?.historyExpirationTime ?: 604800000 // 1 week in ms

        // toList takes a snapshot, so the JSON reflects the list as it is at this moment.
        val newHistoryString = gson.toJson(PlaySomethingHistoryDto(entries.toList()))

        selfDestructingSharedPrefsIf.logEvent("play_something_v2", newHistoryString, expiryTime, false)
    }
}
