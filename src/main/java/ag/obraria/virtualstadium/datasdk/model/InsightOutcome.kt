/*
 * Serializable outcome with a status and its odds kept both as a Double and as a String.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * When decoding, an absent competitor becomes null and an absent isSelected becomes false.
 */
@Serializable
data class InsightOutcome(
    val id: String,
    val name: String,
    val status: Status,
    val competitor: String? = null,
    val oddsDecimal: Double,
    val odds: String,
    val isSelected: Boolean = false,
)
