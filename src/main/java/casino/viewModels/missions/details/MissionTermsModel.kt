/*
 * Holds mission terms as raw HTML and as styled text, plus HTML-fallback and expand-by-default
 * flags.
 */
package casino.viewModels.missions.details

data class MissionTermsModel(
    val termsHtml: String,
    val termsFormatted: StyledText,
    val fallbackToHtml: Boolean,
    val expandedByDefault: Boolean
)
