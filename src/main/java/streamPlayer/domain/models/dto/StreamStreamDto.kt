/*
 * Stream description that Gson fills from the "stream" object. Provider and strategy arrive as raw
 * integers alongside the strategy options, while logoPosition and loaderAnimation are read
 * directly into the imported entity types.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName
import streamPlayer.domain.entities.StreamPlayerExclusivityLogoPosition
import streamPlayer.domain.entities.StreamPlayerLoaderAnimation

data class StreamStreamDto(
    @SerializedName("hasHighlights")
    val hasHighlights: Boolean?,
    @SerializedName("provider")
    val provider: Int?,
    @SerializedName("strategy")
    val strategy: Int?,
    @SerializedName("strategyOptions")
    val strategyOptions: StreamStrategyOptionsDto?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("ipDetectionUrl")
    val ipDetectionUrl: String?,
    @SerializedName("logoPosition")
    val logoPosition: StreamPlayerExclusivityLogoPosition?,
    @SerializedName("loaderAnimation")
    val loaderAnimation: StreamPlayerLoaderAnimation?,
    @SerializedName("fullscreenDisabled")
    val fullscreenDisabled: Boolean?,
) {
    override fun toString(): String =
        "StreamPlayerGetStreamStreamDto(hasHighlights=$hasHighlights, provider=$provider, " +
            "strategy=$strategy, strategyOptions=$strategyOptions, url=$url, " +
            "ipDetectionUrl=$ipDetectionUrl, logoPosition=$logoPosition, " +
            "loaderAnimation=$loaderAnimation, fullscreenDisabled=$fullscreenDisabled)"
}
