package master.details.domain.mapping

import master.details.data.model.ScorePayloadDto
import master.details.data.model.details.MasterV2AnswerDto
import master.details.data.model.details.MasterV2QuestionDto
import master.details.domain.models.MasterV2Score
import master.details.ui.questions.models.MasterQuestionType
import master.details.ui.questions.models.PopularPredictionPercentageUiModel
import master.details.ui.questions.models.SelectionUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionMapper2Test {

    @Test
    fun theTemplateTypeChoosesTheQuestionLayout() {
        val types = listOf(2, 3, 4, 1, 0, 99, null).map {
            QuestionMapper2.toQuestionType(MasterV2QuestionDto(templateType = it))
        }

        assertEquals(
            listOf(
                MasterQuestionType.PlayerSelection,
                MasterQuestionType.CorrectScore,
                MasterQuestionType.ExactScore,
                MasterQuestionType.Generic,
                MasterQuestionType.Generic,
                MasterQuestionType.Generic,
                MasterQuestionType.Generic,
            ),
            types,
        )
    }

    @Test
    fun anAnswerBecomesASelectionWithItsPopularityAndScore() {
        val selection = QuestionMapper2.toQuestion(
            MasterV2AnswerDto(selectionId = 42, title = "Home", popularPredictionPercentage = 35, scorePayload = ScorePayloadDto(2, 0)),
            true,
        )

        assertEquals(
            SelectionUiModel("42", "Home", PopularPredictionPercentageUiModel("35%", 0.35f), true, false, MasterV2Score(2, 0)),
            selection,
        )
    }

    @Test
    fun missingAnswerFieldsGiveBlankTextsThePlaceholderAndNoScore() {
        val selection = QuestionMapper2.toQuestion(MasterV2AnswerDto(), false)

        assertEquals(SelectionUiModel("", "", PopularPredictionPercentageUiModel(), false, false, null), selection)
    }
}
