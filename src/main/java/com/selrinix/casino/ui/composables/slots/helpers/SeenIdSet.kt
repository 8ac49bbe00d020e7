package com.selrinix.casino.ui.composables.slots.helpers

import java.util.LinkedHashSet

/**
 * Keeps the ids that have been marked as seen.
 *
 *  - [markSeen]  : records an id.
 *  - [isUnseen]  : true if the id has not been recorded yet.
 */
class SeenIdSet {
    /**
     * Insertion order is kept; ids are never removed, so the set grows with every distinct id.
     */
    private val ids = LinkedHashSet<Any>()

    fun markSeen(id: Any) { ids.add(id) }

    fun isUnseen(id: Any) = id !in ids
}
