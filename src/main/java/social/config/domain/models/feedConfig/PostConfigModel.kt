/*
 * Holds the limits on post description and bet analysis lengths, flags for sharing and predefined
 * text, and the post type settings.
 */
package social.config.domain.models.feedConfig

data class PostConfigModel(
    val maxDescriptionLength: Int,
    val maxBetAnalysisTitleLength: Int,
    val maxBetAnalysisDescriptionLength: Int,
    val shareActionEnabled: Boolean,
    val predefinedTextEnabled: Boolean,
    val commentPredefinedTextEnabled: Boolean,
    val postTypesConfig: PostTypesConfig,
)
