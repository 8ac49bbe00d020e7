/*
 * Serializable channel record whose children list holds the same type, so channels nest as a tree.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode without error.
 */
@Serializable
data class ChannelInfoDTO(
    val relatedCompetitions: List<RelatedCompetition>? = null,
    val tags: List<MessageTag>? = null,
    val parentId: String? = null,
    val channelName: String? = null,
    val children: List<ChannelInfoDTO>? = null
)
