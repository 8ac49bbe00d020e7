/*
 * Pairs the texts with a selection cap that this class does not enforce.
 */
package social.core.presentation.models.predefinedText

data class PredefinedTextListUiModel(
    val predefinedTexts: List<PredefinedTextUiModel>,
    val maxSelectedPredefinedTexts: Int,
)
