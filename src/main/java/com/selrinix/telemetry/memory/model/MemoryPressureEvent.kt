/*
 * Maps ComponentCallbacks2 trim levels, plus the low-memory callback, to enum entries so memory
 * pressure can be reported by name. The raw level is held in level, and map converts it back.
 */
package com.selrinix.telemetry.memory.model

import android.content.ComponentCallbacks2

enum class MemoryPressureEvent(
    val level: Int,
) {
    /**
     * -1 is a sentinel for levels that have no entry here.
     */
    UNKNOWN_TRIM_LEVEL(-1),
    // Reported from onLowMemory(), which has no trim level of its own
    ON_LOW_MEMORY(0),
    TRIM_MEMORY_UI_HIDDEN(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN),
    TRIM_MEMORY_BACKGROUND(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND),
    TRIM_MEMORY_RUNNING_MODERATE(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE),
    TRIM_MEMORY_RUNNING_LOW(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW),
    TRIM_MEMORY_RUNNING_CRITICAL(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL),
    TRIM_MEMORY_MODERATE(ComponentCallbacks2.TRIM_MEMORY_MODERATE),
    TRIM_MEMORY_COMPLETE(ComponentCallbacks2.TRIM_MEMORY_COMPLETE),
    ;

    companion object {
        /**
         * A level that is not listed returns null from this map, so callers must choose the
         * fallback themselves.
         */
        val map = entries.associateBy(MemoryPressureEvent::level)
    }
}
