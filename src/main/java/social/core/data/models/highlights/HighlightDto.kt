package social.core.data.models.highlights

import com.google.gson.annotations.SerializedName

/**
 * Represents a highlight with detailed information, participants, call-to-action, and items.
 *
 * @property context The context of the highlight.
 * @property participants A list of objects, each containing the name of a game participant.
 *
 * @property cta An object containing the URL and text for the highlight's call-to-action button.
 * @property items A list of highlight items, each describing a particular event during the match.
 */
data class HighlightDto(
    @SerializedName("context")
    val context: String? = null,

    @SerializedName("participants")
    val participants: List<ParticipantDto>? = null,

    @SerializedName("cta")
    val cta: HighlightsCtaDto? = null,

    @SerializedName("items")
    val items: List<HighlightItemsDto>? = null
)
