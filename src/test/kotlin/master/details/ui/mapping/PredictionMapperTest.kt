package master.details.ui.mapping

import master.details.domain.models.MasterV2Prediction
import master.details.domain.models.MasterV2Score
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.SelectionUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class PredictionMapperTest {

    private fun answered(id: String, selection: SelectionUiModel?) =
        selection?.let { MasterQuestion(id = id).withSelection(it) } ?: MasterQuestion(id = id)

    @Test
    fun answeredQuestionsBecomePredictionsInTheirOrder() {
        val predictions = PredictionMapper.toPredictions(
            listOf(
                answered("3", SelectionUiModel(id = "31")),
                answered("5", SelectionUiModel(score = MasterV2Score(2, 1))),
                answered("7", SelectionUiModel(id = "71", score = MasterV2Score(0, 0))),
            ),
        )

        assertEquals(
            listOf(
                MasterV2Prediction(questionId = 3, answerId = 31),
                MasterV2Prediction(questionId = 5, scorePayload = MasterV2Score(2, 1)),
                MasterV2Prediction(questionId = 7, answerId = 71, scorePayload = MasterV2Score(0, 0)),
            ),
            predictions,
        )
    }

    @Test
    fun questionsWithoutANumericIdOrAnyAnswerAreLeftOut() {
        val predictions = PredictionMapper.toPredictions(
            listOf(
                answered("q1", SelectionUiModel(id = "11")),
                answered("2", null),
                answered("4", SelectionUiModel(id = "none")),
                answered("6", SelectionUiModel(id = "61")),
            ),
        )

        assertEquals(listOf(MasterV2Prediction(questionId = 6, answerId = 61)), predictions)
    }
}
