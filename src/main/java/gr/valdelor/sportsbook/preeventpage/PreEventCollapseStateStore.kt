/*
 * Keeps, per event, comma-separated sets of expanded and collapsed ids in an expiring key-value
 * store, and reads them back as ordered sets with duplicates removed.
 */
package gr.valdelor.sportsbook.preeventpage

import common.helpers.ExpiringDataStore

class PreEventCollapseStateStore (private val sharedPrefs: ExpiringDataStore) {

    object PreEventKeys {
        fun expandedKey(eventId: String) = "EXPANDED-$eventId"

        fun collapsedKey(eventId: String) = "COLLAPSED-$eventId"

        fun parseIdSet(value: String?): LinkedHashSet<String> = value?.split(",")?.toCollection(LinkedHashSet()) ?: LinkedHashSet()
    }

    /**
     * Returns the expanded ids first and the collapsed ids second; a missing key gives an empty
     * set.
     */
    fun getCollapsedAndExpandedIds(eventId: String): Pair<Set<String>, Set<String>> {
        val expanded = PreEventKeys.parseIdSet(sharedPrefs.getString(PreEventKeys.expandedKey(eventId)))
        val collapsed = PreEventKeys.parseIdSet(sharedPrefs.getString(PreEventKeys.collapsedKey(eventId)))
        return expanded to collapsed
    }

    fun removeFromStoredSet(key: String, ids: Set<String>) {
        val set = PreEventKeys.parseIdSet(sharedPrefs.getString(key))
        set.removeAll(ids)
        // When every stored id has been removed, a flag is written under the key instead of a
        // list; otherwise the list is written with a one-week value in milliseconds (604,800,000).
        if (set.isEmpty()) {
            sharedPrefs.setFlag(key, true)
        } else {
            // persist reduced set (comma-separated)
            sharedPrefs.logEvent(key, set.joinToString(","), 7 * 24 * 60 * 60 * 1000L, true)
        }
    }
}
