/*
 * Gives each analytics event a mutable name and a property map; string values written through
 * EventProperties are cut to their first 500 characters, and nulls are stored as they are.
 */
package com.selrinix.analytics.model

abstract class AnalyticsEvent {

    var eventName: String = ""

    val properties = EventProperties()

    class EventProperties {

        val values: HashMap<String, Any?> = hashMapOf()

        // Takes the value before the key, unlike putString, and a null value is still stored.
        fun putInteger(value: Int?, key: String) {
            values.put(key, value)
        }

        // String values inside the map are capped at 500 characters
        fun putItems(items: Map<*, *>) {
            val itemsProcessed = items.mapValues { entry ->
                val value = entry.value
                // Only top-level strings are cut; strings inside nested maps or lists keep their
                // full length.
                if (value is String) value.take(500) else value
            }
            values.put(KEY_ITEMS, itemsProcessed)
        }

        // The stored value is capped at 500 characters
        fun putString(key: String, value: String?) {
            values.put(key, value?.take(500))
        }
    }

    companion object {
        private val KEY_ITEMS = "items"
    }
}
