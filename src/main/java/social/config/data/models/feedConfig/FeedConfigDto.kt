/*
 * Maps the feed configuration JSON onto nested data classes that Gson fills. The root holds post
 * settings, comment settings and a list of feed tabs, and each nested class mirrors one JSON
 * object. Every property is nullable and defaults to null, so a key missing from the JSON leaves
 * its property null, and readers must supply their own fallbacks.
 */
package social.config.data.models.feedConfig

import com.google.gson.annotations.SerializedName

/**
 * The property feedTabs is read from the JSON key tabs; the SerializedName annotation binds them,
 * so renaming the property is harmless but editing the annotation breaks parsing.
 */
data class FeedConfigDto(
    @SerializedName("post")
    val post: PostConfigDto? = null,
    @SerializedName("comment")
    val comment: CommentConfigDto? = null,
    @SerializedName("tabs")
    val feedTabs: List<FeedTabDto>? = null
) {
    data class PostConfigDto(
        @SerializedName("textsConfig")
        val textsConfig: TextsConfigDto? = null,
        @SerializedName("shareActionEnabled")
        val shareActionEnabled: Boolean? = null,
        @SerializedName("predefinedTextEnabled")
        val predefinedTextEnabled: Boolean? = null,
        @SerializedName("commentPredefinedTextEnabled")
        val commentPredefinedTextEnabled: Boolean? = null,
        @SerializedName("postTypesConfig")
        val postTypesConfig: PostTypesConfigDto? = null
    )

    /**
     * These keys are capitalized to match the JSON exactly; Gson matches names case-sensitively,
     * so a differently cased key reads as null.
     */
    data class TextsConfigDto(
        @SerializedName("All")
        val all: TextConfigDto? = null,
        @SerializedName("BetAnalysis")
        val betAnalysis: TextConfigDto? = null
    )

    data class TextConfigDto(
        @SerializedName("maxTitleLength")
        val maxTitleLength: Int? = null,
        @SerializedName("maxDescriptionLength")
        val maxDescriptionLength: Int? = null
    )

    /**
     * Nine post types share one settings shape, and highlights is read from VideoHighlights;
     * adding a type needs both a property and its exact JSON key.
     */
    data class PostTypesConfigDto(
        @SerializedName("CasinoWin")
        val casinoWin: PostTypeConfigDto? = null,
        @SerializedName("CasinoGame")
        val casinoGame: PostTypeConfigDto? = null,
        @SerializedName("OpenBet")
        val openBet: PostTypeConfigDto? = null,
        @SerializedName("SettledBet")
        val settledBet: PostTypeConfigDto? = null,
        @SerializedName("AiCard")
        val aiCard: PostTypeConfigDto? = null,
        @SerializedName("VideoHighlights")
        val highlights: PostTypeConfigDto? = null,
        @SerializedName("Generic")
        val generic: PostTypeConfigDto? = null,
        @SerializedName("BetAnalysis")
        val betAnalysis: PostTypeConfigDto? = null,
        @SerializedName("LiveStream")
        val livestream: PostTypeConfigDto? = null
    )

    /**
     * maxReportReasons has no range check here, so zero or a negative count passes through as
     * parsed.
     */
    data class PostTypeConfigDto(
        @SerializedName("enabled")
        val enabled: Boolean? = null,
        @SerializedName("commentsEnabled")
        val commentsEnabled: Boolean? = null,
        @SerializedName("reactionsEnabled")
        val reactionsEnabled: Boolean? = null,
        @SerializedName("reportEnabled")
        val reportEnabled: Boolean? = null,
        @SerializedName("maxReportReasons")
        val maxReportReasons: Int? = null,
        @SerializedName("shareEnabled")
        val shareEnabled: Boolean? = null,
        @SerializedName("ctaEnabled")
        val ctaEnabled: Boolean? = null,
        @SerializedName("newBadgeEnabled")
        val newBadgeEnabled: Boolean? = null
    )

    data class CommentConfigDto(
        @SerializedName("enabled")
        val enabled: Boolean? = null,
        @SerializedName("reportEnabled")
        val reportEnabled: Boolean? = null,
        @SerializedName("maxReportReasons")
        val maxReportReasons: Int? = null
    )

    /**
     * subFilters is read from the JSON key subTabs.
     */
    data class FeedTabDto(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("parameters")
        val parameters: List<FeedParamsDto>? = null,
        @SerializedName("iconUrl")
        val iconUrl: String? = null,
        @SerializedName("subTabs")
        val subFilters: List<FeedSubTabDto>? = null,
    )

    /**
     * A sub-tab has a tab's fields except subTabs, so tabs nest only one level deep.
     */
    data class FeedSubTabDto(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("iconUrl")
        val iconUrl: String? = null,
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("parameters")
        val parameters: List<FeedParamsDto>? = null
    )

    /**
     * Parameters arrive as a list of pairs rather than a map, so duplicate keys are kept and
     * either side may be null.
     */
    data class FeedParamsDto(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("value")
        val value: String? = null
    )
}
