/*
 * Turns questions into prediction records for submission. A question is dropped when its id is not
 * numeric, or when it has neither a numeric selected-option id nor a score.
 */
package master.details.ui.mapping

import master.details.domain.models.MasterV2Prediction
import master.details.ui.questions.models.MasterQuestion

object PredictionMapper {
    fun toPredictions(questions: List<MasterQuestion>): ArrayList<MasterV2Prediction> =
        ArrayList(
            questions.mapNotNull { question ->

                val questionId = question.id.toLongOrNull() ?: return@mapNotNull null
                val answer = question.content.selectedOption
                val answerId = answer?.id?.toLongOrNull()
                val score = answer?.score

                // An option whose id fails to parse still yields a prediction if it carries a
                // score, with answerId left null; with no selected option both values are null and
                // the question is skipped.
                if (answerId != null || score != null) {
                    MasterV2Prediction(
                        questionId = questionId,
                        answerId = answerId,
                        scorePayload = score
                    )
                } else {
                    null
                }
            }
        )
}
