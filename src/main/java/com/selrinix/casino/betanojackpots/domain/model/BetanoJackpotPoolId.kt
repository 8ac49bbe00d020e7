/*
 * Lists the jackpot tiers with their string keys and resolves an incoming key to a tier, ignoring
 * case.
 */
package com.selrinix.casino.betanojackpots.domain.model

enum class BetanoJackpotPoolId(val value: String) {
    MEGA("mega"),
    MAJOR("major"),
    MINOR("minor"),
    MINI("mini"),
    UNKNOWN("");

    companion object {
        private val map: Map<String, BetanoJackpotPoolId> by lazy {
            entries.associateBy { it.value }
        }

        fun fromValue(value: String): BetanoJackpotPoolId {
            // Lowercasing lets "MEGA" or "Mega" resolve to MEGA, and any key not in the map yields
            // UNKNOWN instead of an error.
            val normalizedValue = value.lowercase()
            return map[normalizedValue] ?: UNKNOWN
        }
    }
}
