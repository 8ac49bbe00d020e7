/*
 * Describes one selectable option with its id, name, optional score and prediction percentage, and
 * decides whether two options mean the same choice.
 */
package master.details.ui.questions.models

import master.details.domain.models.MasterV2Score

data class SelectionUiModel(
    val id: String = "",
    val name: String = "",
    val popularPredictionPercentage: PopularPredictionPercentageUiModel =
        PopularPredictionPercentageUiModel(),
    val isFullWidth: Boolean = false,
    val isEmpty: Boolean = false,
    val score: MasterV2Score? = null,
) {
    /**
     * Compares scores when both sides have one; otherwise the ids must be equal and non-blank. For
     * example, ids "a" and "a" with one null score give true.
     */
    fun matchesSelection(other: SelectionUiModel?): Boolean =
        if (other == null) {
            false
        } else if (score != null && other.score != null) {
            score == other.score
        } else {
            id.isNotBlank() && id == other.id
        }

    companion object {
        /**
         * EMPTY matches no option, not even itself, because its score is null and its id is blank.
         */
        val EMPTY = SelectionUiModel(isEmpty = true)
    }
}
