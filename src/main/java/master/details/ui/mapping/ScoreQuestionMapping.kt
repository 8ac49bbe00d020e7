/*
 * Gives the selection for a score. It reuses the question's existing selection with that score, or
 * else builds a half-width one labelled with the score's display string.
 */
package master.details.ui.mapping

import master.details.domain.mapping.toDisplayString
import master.details.domain.models.MasterV2Score
import master.details.ui.questions.models.MasterQuestionContentUiModel
import master.details.ui.questions.models.SelectionUiModel

fun MasterQuestionContentUiModel.questionForScore(
    score: MasterV2Score
): SelectionUiModel {

    // Matching uses score equality; if several selections share the score, the first in list order
    // is returned.
    val existing = selections.selections.firstOrNull {
        it.score == score
    }

    return if (existing != null) {
        existing
    } else {
        SelectionUiModel(
            name = score.toDisplayString(),
            isFullWidth = false,
            score = score
        )
    }
}
