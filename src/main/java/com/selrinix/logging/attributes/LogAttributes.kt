package com.selrinix.logging.attributes

/**
 * Key/value attributes attached to log entries; a later put under the same key replaces the value.
 */
class LogAttributes {

    val attributes: MutableMap<CustomKey, String> = LinkedHashMap()

    fun put(key: CustomKey, value: String) {
        attributes[key] = value
    }
}
