package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.EventIcon
import ag.obraria.virtualstadium.datasdk.model.LocalizedText
import ag.obraria.virtualstadium.datasdk.model.MessageEventType
import ag.obraria.virtualstadium.datasdk.model.Sport
import kotlinx.serialization.Serializable

/**
 * Represents a match event, including its metadata, type, and related content.
 */
@Serializable
data class MatchEventDTO(
    /** Sport associated with the event. */
    val sportId: Sport,

    /** Visual indicator of the event, represented by an [EventIcon]. */
    val eventIcon: EventIcon? = null,

    /** Semantic type of the event, represented by a [MessageEventType]. */
    val type: MessageEventType? = null,

    /** Optional tag of the event. */
    val tag: String? = null,

    /** Identifier of the associated match. */
    val matchId: String? = null,

    /** Localized title of the event, expressed as a [LocalizedText]. */
    val title: LocalizedText,

    /** Collection of localized descriptive text entries, expressed as a list of [LocalizedText]. */
    val content: List<LocalizedText>,

    /** Supplemental metadata of the event. */
    val metadata: Map<String, String>? = null
)
