package com.syvavia.ekosdk

/**
 * An entity that can be flagged, and tells whether the current user flagged it.
 */
interface FlaggedEkoObject {
    val isFlaggedByMe: Boolean
}
