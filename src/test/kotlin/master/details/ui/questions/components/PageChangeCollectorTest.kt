package master.details.ui.questions.components

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.runBlocking
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterQuestionsUiModel
import master.details.ui.questions.models.NavigationDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class PageChangeCollectorTest {

    private val model = MasterDetailsUiModel(
        questions = MasterQuestionsUiModel(listOf("q0", "q1", "q2").map { MasterQuestion(id = it) }),
    )
    private val reported = mutableListOf<Triple<Int, NavigationDirection, String?>>()
    private val previousPage = mutableIntStateOf(0)
    private val collector = PageChangeCollector(model, { page, direction, id -> reported += Triple(page, direction, id) }, previousPage)

    private fun settle(vararg pages: Int) = runBlocking { pages.forEach { collector.emit(it) } }

    @Test
    fun eachPageIsReportedWithItsQuestionAndTheDirectionFromThePageBefore() {
        settle(1, 2, 0)

        assertEquals(
            listOf(
                Triple(1, NavigationDirection.Next, "q1"),
                Triple(2, NavigationDirection.Next, "q2"),
                Triple(0, NavigationDirection.Prev, "q0"),
            ),
            reported,
        )
        assertEquals(0, previousPage.intValue)
    }

    @Test
    fun aPagePastTheQuestionsHasNoQuestionIdAndTheNextPageComparesWithIt() {
        settle(3, 2)

        assertEquals(listOf(Triple(3, NavigationDirection.Next, null), Triple(2, NavigationDirection.Prev, "q2")), reported)
    }
}
