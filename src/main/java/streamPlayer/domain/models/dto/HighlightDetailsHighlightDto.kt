/*
 * Gson fills this from the highlight object: a provider and a strategy as raw integers, optional
 * strategy options and a url, each one null if its key is absent.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class HighlightDetailsHighlightDto(
    @SerializedName("provider")
    var provider: Int?,
    @SerializedName("strategy")
    var strategy: Int?,
    @SerializedName("strategyOptions")
    var strategyOptions: StreamStrategyOptionsDto?,
    @SerializedName("url")
    var url: String?
) {
    override fun toString(): String =
        "StreamPlayerGetHighlightDetailsHighlightDto(provider=$provider, strategy=$strategy, " +
            "strategyOptions=$strategyOptions, url=$url)"
}
