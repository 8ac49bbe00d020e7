/*
 * Turns a kit string into HOME or AWAY through a lazily built lookup table. The match is exact, so
 * null or unknown strings give HOME.
 */
package com.selrinix.sportsbook.network.model

enum class JerseyKitType(val value: String) {
    HOME("home"), AWAY("away");

    companion object {
        fun fromString(type: String?): JerseyKitType {
            return map[type] ?: HOME
        }

        private val map: Map<String, JerseyKitType> by lazy {
            entries.associateBy { it.value }
        }
    }
}
