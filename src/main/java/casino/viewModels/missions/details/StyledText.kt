/*
 * Plain text with the styled spans laid over it.
 */
package casino.viewModels.missions.details

data class StyledText(
    val text: String,
    val spans: List<TextSpan>
)
