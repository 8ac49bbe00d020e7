package gr.valdelor.sportsbook.seri.base

import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PastPredictionButtonsStylerTest {

    private fun styler(
        isVoid: Boolean = false,
        won: Boolean = false,
        lost: Boolean = false,
        firstWon: Boolean = false,
        secondWon: Boolean = false,
    ) = PastPredictionButtonsStyler(isVoid, won, firstWon, secondWon, lost, false, false, false, false)

    @Test
    fun aWonPredictionMarksTheWinningAnswerAndDimsTheOther() {
        val s = styler(won = true, secondWon = true)
        assertEquals(R.drawable.seri_past_prediction_border_bg, s.firstBackgroundRes)
        assertFalse(s.firstShowEndIcon)
        assertEquals(R.drawable.seri_past_prediction_won_bg, s.secondBackgroundRes)
        assertEquals(R.drawable.ic_seri_won, s.secondEndIconRes)
    }

    @Test
    fun aLostPredictionMarksThePickAsLostAndTheRightAnswerInGray() {
        val s = styler(lost = true, firstWon = true)
        assertEquals(R.drawable.ic_bet_won_gray, s.firstEndIconRes)
        assertEquals(R.attr.textDisabled, s.firstTextColorAttr)
        assertEquals(R.drawable.seri_past_prediction_lost_bg, s.secondBackgroundRes)
        assertEquals(R.drawable.ic_seri_lost, s.secondEndIconRes)
    }

    @Test
    fun aVoidQuestionDimsBothAnswersWhateverTheResult() {
        val s = styler(isVoid = true, won = true, firstWon = true)
        assertEquals(R.attr.textDisabled, s.firstTextColorAttr)
        assertEquals(R.attr.textDisabled, s.secondTextColorAttr)
        assertFalse(s.firstShowEndIcon || s.secondShowEndIcon)
    }
}
