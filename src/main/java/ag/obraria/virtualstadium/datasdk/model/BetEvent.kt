/*
 * Serializable event that a bet refers to; only the id is required.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing sportId or name becomes null and missing teams become an empty list.
 */
@Serializable
data class BetEvent(
    val id: String,
    val sportId: String? = null,
    val name: String? = null,
    val teams: List<Team> = emptyList()
)
