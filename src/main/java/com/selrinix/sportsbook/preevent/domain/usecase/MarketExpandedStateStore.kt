/*
 * Stores, for each event, which market keys are in the expanded list and which are in the
 * collapsed list. Each list is kept as a comma-separated string under a key prefixed with
 * EXPANDED- or COLLAPSED-. updateMarketKeys moves a set of keys from one list to the other, and
 * getExpandedAndCollapsedKeys reads both lists back. Every write reads the stored string, changes
 * the parsed set and stores the set joined again.
 */
package com.selrinix.sportsbook.preevent.domain.usecase

import android.text.format.DateUtils
import com.selrinix.sportsbook.preevent.domain.usecase.MarketExpandedStateStore.ExpandedAndCollapsedPreferenceKeys.parseKeySet
import gr.valdelor.sportsbook.preevent.data.SharedPrefsHolder

class MarketExpandedStateStore(private val preferences: SharedPrefsHolder) {

    /**
     * When expandedState is true, the keys are added to the collapsed list and removed from the
     * expanded list; when it is false, the reverse happens. A null eventId writes nothing.
     */
    fun updateMarketKeys(eventId: String?, sharedPrefsValuesSet: Set<String>, expandedState: Boolean) {
        if (expandedState) {
            if (eventId != null) {
                addKeysToStoredPreference(ExpandedAndCollapsedPreferenceKeys.collapsedKey(eventId), sharedPrefsValuesSet)
                removeMarketKeys(ExpandedAndCollapsedPreferenceKeys.expandedKey(eventId), sharedPrefsValuesSet)
            }
        } else {
            if (eventId != null) {
                addKeysToStoredPreference(ExpandedAndCollapsedPreferenceKeys.expandedKey(eventId), sharedPrefsValuesSet)
                removeMarketKeys(ExpandedAndCollapsedPreferenceKeys.collapsedKey(eventId), sharedPrefsValuesSet)
            }
        }
    }

    fun getExpandedAndCollapsedKeys(eventId: String): Pair<Set<String>, Set<String>> {
        val expandedKeys =
            preferences.sharedPrefs.getString(ExpandedAndCollapsedPreferenceKeys.expandedKey(eventId)).parseKeySet()
        val collapsedKeys =
            preferences.sharedPrefs.getString(ExpandedAndCollapsedPreferenceKeys.collapsedKey(eventId)).parseKeySet()
        return expandedKeys to collapsedKeys
    }

    /**
     * When keys remain, the joined set is stored with a seven-day duration. When the set becomes
     * empty, setFlag is called on the same key instead.
     */
    private fun removeMarketKeys(marketType: String, keys: Set<String>) {
        preferences.sharedPrefs.getString(marketType).parseKeySet().let {
            it.removeAll(keys)

            if (it.isNotEmpty()) {
                val updatedValue = it.joinToString(",")
                preferences.sharedPrefs.logEvent(marketType, updatedValue, DateUtils.DAY_IN_MILLIS * 7, true)
            } else {
                preferences.sharedPrefs.setFlag(marketType, true)
            }
        }
    }

    private fun addKeysToStoredPreference(key: String, keys: Set<String>) {
        preferences.sharedPrefs.getString(key).parseKeySet().apply {
            addAll(keys)
            val keySetString = joinToString(",")
            preferences.sharedPrefs.logEvent(key, keySetString, DateUtils.DAY_IN_MILLIS * 7, true)
        }
    }

    object ExpandedAndCollapsedPreferenceKeys {
        fun expandedKey(eventId: String) = "EXPANDED-$eventId"
        fun collapsedKey(eventId: String) = "COLLAPSED-$eventId"

        // Stored values are comma-separated; a missing value yields an empty set.
        fun String?.parseKeySet(): LinkedHashSet<String> {
            // For example, "a,b,a" yields the set {a, b}, kept in first-seen order because a
            // LinkedHashSet drops the duplicate.
            val strings = this?.split(",") ?: return LinkedHashSet()
            return strings.toCollection(LinkedHashSet())
        }
    }
}
