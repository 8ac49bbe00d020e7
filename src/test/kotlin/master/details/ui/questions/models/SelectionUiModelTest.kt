package master.details.ui.questions.models

import master.details.domain.models.MasterV2Score
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectionUiModelTest {

    @Test
    fun aPredictionWithoutScoresIsTheSelectedOneByItsId() {
        val home = SelectionUiModel(id = "1", name = "Home")
        assertTrue(home.matchesSelection(SelectionUiModel(id = "1", name = "Home win")))
        assertFalse(home.matchesSelection(SelectionUiModel(id = "2", name = "Home")))
        assertFalse(home.matchesSelection(null))
    }

    @Test
    fun theEmptyPlaceholderIsNeverTheSelectedOne() {
        assertFalse(SelectionUiModel.EMPTY.matchesSelection(SelectionUiModel.EMPTY))
        assertFalse(SelectionUiModel(id = "").matchesSelection(SelectionUiModel(id = "")))
    }

    @Test
    fun scorePredictionsAreSelectedByTheirScoreWhateverTheirIds() {
        val twoOne = SelectionUiModel(id = "a", score = MasterV2Score(2, 1))
        assertTrue(twoOne.matchesSelection(SelectionUiModel(id = "b", score = MasterV2Score(2, 1))))
        assertFalse(twoOne.matchesSelection(SelectionUiModel(id = "a", score = MasterV2Score(1, 2))))
        // Only one side with a score falls back to the ids.
        assertTrue(twoOne.matchesSelection(SelectionUiModel(id = "a")))
        assertFalse(twoOne.matchesSelection(SelectionUiModel(id = "b")))
    }
}
