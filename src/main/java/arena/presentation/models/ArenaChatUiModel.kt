/*
 * Chat state holding home and away comment lists and a posting flag; selectedSide defaults to HOME
 * and posting to false.
 */
package arena.presentation.models

data class ArenaChatUiModel(
    val selectedSide: ArenaSide = ArenaSide.HOME,
    val home: ArenaChatSideUiModel = ArenaChatSideUiModel(),
    val away: ArenaChatSideUiModel = ArenaChatSideUiModel(),
    val isPostingComment: Boolean = false
)
