/*
 * Groups the bet prompts v2 settings into pre and live parts, either of which may be null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BetPromptsV2ConfigDto(
    @SerializedName("pre")
    val pre: BetPromptsV2PreConfigDto? = null,
    @SerializedName("live")
    val live: BetPromptsV2LiveConfigDto? = null,
)
