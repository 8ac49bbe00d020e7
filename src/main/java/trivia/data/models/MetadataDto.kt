/*
 * Gson model of game-wide metadata: player and question counts, server and start timestamps kept
 * as unparsed strings, reward values, and a nested SoundTrackDto.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key soundtracks maps to soundTracks, and the reward amount comes both raw and as a
 * preformatted string.
 */
data class MetadataDto(
    @SerializedName("isChatEnabled")
    val isChatEnabled: Boolean? = null,
    @SerializedName("playerCount")
    val playerCount: Int? = null,
    @SerializedName("serverTs")
    val serverTs: String? = null,
    @SerializedName("maxAchievablePoints")
    val maxAchievablePoints: Int? = null,
    @SerializedName("totalQuestions")
    val totalQuestions: Int? = null,
    @SerializedName("mainFlowStartTime")
    val mainFlowStartTime: String? = null,
    @SerializedName("soundtracks")
    val soundTracks: SoundTrackDto? = null,
    @SerializedName("rewardType")
    val rewardType: Int? = null,
    @SerializedName("rewardAmount")
    val rewardAmount: Int? = null,
    @SerializedName("formattedRewardAmount")
    val formattedRewardAmount: String? = null,
)
