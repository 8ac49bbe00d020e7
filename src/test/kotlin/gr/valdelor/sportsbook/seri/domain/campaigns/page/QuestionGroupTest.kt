package gr.valdelor.sportsbook.seri.domain.campaigns.page

import com.google.gson.Gson
import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionGroupDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection.PredictionState
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.seri.utils.Position
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionGroupTest {

    private val dto = Gson().fromJson(
        """{"id":4,"date":1700000000000,"text1":"Derby","text2":"Sunday",
            "questions":[
              {"id":41,"title":"Who wins?","answer1":"Home","answer2":"Away","answer1Percentage":37,
               "selectedAnswerIndex":2,"settledAnswerIndex":1,"predictionStatus":4},
              {"id":42,"title":"Both score?","answer1":"Yes","answer2":"No","answer1Percentage":80,
               "selectedAnswerIndex":0,"settledAnswerIndex":0,"predictionStatus":1}]}""",
        QuestionGroupDto::class.java,
    )

    private fun group(position: Position, past: Boolean) =
        QuestionGroup(dto, PredictionState.OPEN, position, "#F00", "#0F0", past)

    @Test
    fun aGroupOfTheOpenPageCarriesItsQuestionsWithTheLastFlaggedAndOnlyTheFirstGroupOpen() {
        val first = group(Position.FIRST, past = false)

        assertEquals(listOf(41 to false, 42 to true), first.questions.map { it.questionId to it.isLastQuestion })
        val question = first.questions.first()
        assertEquals(37 to 63, question.answer1Percentage to question.answer2Percentage)
        assertEquals(BetAnswerSelected.SECOND_OPTION, question.selectedAnswerIndex)
        assertEquals(PredictionState.OPEN, question.predictionState)
        assertEquals("#F00", question.campaignColor)
        assertTrue(first.pastQuestions.isEmpty())
        assertFalse(first.isCollapsed)

        assertTrue(group(Position.MIDDLE, past = false).isCollapsed)
    }

    @Test
    fun aPastGroupIsOpenWhereverItStandsAndItsPastQuestionsKeepTheirOwnSettlement() {
        val past = group(Position.LAST, past = true)

        assertFalse(past.isCollapsed)
        assertTrue(past.isPastQuestionGroup)
        assertEquals(
            listOf(
                listOf(41, BetAnswerSelected.SECOND_OPTION, BetAnswerSelected.FIRST_OPTION, PredictionState.LOSE, false),
                listOf(42, BetAnswerSelected.NONE, BetAnswerSelected.NONE, PredictionState.OPEN, true),
            ),
            past.pastQuestions.map { listOf(it.id, it.selectedAnswerIndex, it.settledAnswerIndex, it.questionStatus, it.isLastQuestion) },
        )
        assertEquals(setOf(Position.LAST), past.pastQuestions.map { it.questionGroupPosition }.toSet())
    }
}
