/*
 * One selectable text, identified by an integer id, with its selected state.
 */
package social.core.presentation.models.predefinedText

data class PredefinedTextUiModel(
    val id: Int,
    val text: String,
    val isSelected: Boolean,
)
