/*
 * Gson models for a social config response that carries preset post texts, preset comment texts
 * and report reasons. The outer envelope holds either a data payload or a list of errors. Every
 * field is nullable and defaults to null, so a key missing from the JSON leaves its field null and
 * callers must null-check every level.
 */
package social.config.data.models.predefinedText

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

/**
 * Either field may be null; nothing here forces exactly one of data or errors to be present.
 */
data class SocialPredefinedTextConfigDto(
    @SerializedName("data")
    val data: PostPredefinedTextListDto? = null,

    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null,
) {
    /**
     * The two predefined-text keys each map to a single object grouped by category, while the two
     * report-reason keys map to flat lists.
     */
    data class PostPredefinedTextListDto(
        @SerializedName("postPredefinedTexts")
        val postPredefinedTextDto: PostPredefinedTextDto? = null,
        @SerializedName("commentPredefinedTexts")
        val commentPredefinedTextDto: CommentPredefinedTextDto? = null,
        @SerializedName("userContentReportReasons")
        val userContentReportReasonsDto: List<ReportReasonDto>? = null,
        @SerializedName("profileReportReasons")
        val profileReportReasonsDto: List<ReportReasonDto>? = null
    )

    /**
     * Each JSON key is a content category whose value is a list of texts, and any category may be
     * absent.
     */
    data class PostPredefinedTextDto(
        @SerializedName("CasinoWin")
        val casinoWinTexts: List<PredefinedTextDto>? = null,
        @SerializedName("CasinoGame")
        val casinoGameTexts: List<PredefinedTextDto>? = null,
        @SerializedName("OpenBet")
        val openBetTexts: List<PredefinedTextDto>? = null,
        @SerializedName("SettledBet")
        val settledBetTexts: List<PredefinedTextDto>? = null,
        @SerializedName("AiCard")
        val aiCardTexts: List<PredefinedTextDto>? = null,
        @SerializedName("Generic")
        val genericTexts: List<PredefinedTextDto>? = null,
    )

    /**
     * This has the same six categories as the post texts, plus VideoHighlights, BetAnalysis and
     * LiveStream, which appear only on comments.
     */
    data class CommentPredefinedTextDto(
        @SerializedName("CasinoWin")
        val casinoWinTexts: List<PredefinedTextDto>? = null,
        @SerializedName("CasinoGame")
        val casinoGameTexts: List<PredefinedTextDto>? = null,
        @SerializedName("OpenBet")
        val openBetTexts: List<PredefinedTextDto>? = null,
        @SerializedName("SettledBet")
        val settledBetTexts: List<PredefinedTextDto>? = null,
        @SerializedName("AiCard")
        val aiCardTexts: List<PredefinedTextDto>? = null,
        @SerializedName("Generic")
        val genericTexts: List<PredefinedTextDto>? = null,
        @SerializedName("VideoHighlights")
        val highlightsTexts: List<PredefinedTextDto>? = null,
        @SerializedName("BetAnalysis")
        val betAnalysisTexts: List<PredefinedTextDto>? = null,
        @SerializedName("LiveStream")
        val livestreamTexts: List<PredefinedTextDto>? = null,
    )

    /**
     * Both id and text may be null, so a text entry can arrive without an id.
     */
    data class PredefinedTextDto(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("text")
        val text: String? = null,
    )

    /**
     * This has the same id and text shape as PredefinedTextDto but is a separate type, so the two
     * cannot be used in place of each other.
     */
    data class ReportReasonDto(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("text")
        val text: String? = null,
    )
}
