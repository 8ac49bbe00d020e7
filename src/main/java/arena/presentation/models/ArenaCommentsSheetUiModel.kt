/*
 * Pairs the home and away sheet side states; neither side has a default.
 */
package arena.presentation.models

data class ArenaCommentsSheetUiModel(
    val home: ArenaCommentsSheetSideUiModel,
    val away: ArenaCommentsSheetSideUiModel
)
