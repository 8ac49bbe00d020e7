/*
 * Serializable details for an infraction or disabled user. Every field defaults to null, so any
 * key may be absent when decoding.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import kotlinx.serialization.Serializable

/**
 * Both reason and code decode as InfractionReason.
 */
@Serializable
class DetailsDTO(
    val errorDescription: String? = null,
    val reason: InfractionReason? = null,
    val code: InfractionReason? = null,
    val type: UserDisabledReasonType? = null,
    val bannedTimestamp: Long? = null,
    val bannedUntilTimestamp: Long? = null,
    val remainingSeconds: Long? = null,
)
