package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class RelatedCompetition(
    val clientId: String?,
    val srEntityId: String?,
    val channelId: String,
) {
    /**
     * Only ids of the form "sr:match:<digits>" yield a number, e.g. "sr:match:123" gives 123;
     * other or null ids give null.
     */
    fun parseMatchId(): Long? {
        // A non-numeric suffix returns null.
        if (srEntityId?.startsWith("sr:match:") == true) {
            // 9 is the length of the "sr:match:" prefix
            return srEntityId.substring(9).toLongOrNull()
        }

        return null
    }
}
