package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * Model of a Payout
 *@property value content of the payout
 */
@Serializable
public data class Payout(
    val value: String,
)
