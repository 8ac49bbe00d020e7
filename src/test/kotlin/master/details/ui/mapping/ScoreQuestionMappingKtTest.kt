package master.details.ui.mapping

import master.details.domain.models.MasterV2Score
import master.details.ui.questions.models.MasterQuestionContentUiModel
import master.details.ui.questions.models.SelectionUiModel
import master.details.ui.questions.models.SelectionsUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ScoreQuestionMappingKtTest {

    private val twoOne = SelectionUiModel(id = "21", name = "2-1 home", isFullWidth = true, score = MasterV2Score(2, 1))
    private val content = MasterQuestionContentUiModel(
        selections = SelectionsUiModel(listOf(SelectionUiModel(id = "12", name = "1-2", score = MasterV2Score(1, 2)), twoOne)),
    )

    @Test
    fun aPredictedScoreAmongTheSelectionsIsThatSelection() {
        assertSame(twoOne, content.questionForScore(MasterV2Score(2, 1)))
    }

    @Test
    fun anotherScoreIsAHalfWidthEntryNamedHomeThenAwayThatMatchesItsScoreOnly() {
        val other = content.questionForScore(MasterV2Score(3, 0))

        assertEquals(SelectionUiModel(name = "3 - 0", isFullWidth = false, score = MasterV2Score(3, 0)), other)
        // Scored selections match by score, whatever their ids; without scores only equal, non-blank ids match.
        assertTrue(other.matchesSelection(SelectionUiModel(id = "x", score = MasterV2Score(3, 0))))
        assertFalse(other.matchesSelection(SelectionUiModel(score = MasterV2Score(0, 3))))
        assertFalse(other.matchesSelection(SelectionUiModel()))
        assertTrue(SelectionUiModel(id = "7").matchesSelection(SelectionUiModel(id = "7", score = MasterV2Score(1, 1))))
        assertFalse(other.matchesSelection(null))
    }
}
