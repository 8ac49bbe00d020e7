package master.details.ui.questions.components

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterQuestionsUiModel
import master.details.ui.questions.models.NavigationDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class PageChangeCollectorTest {

    @Test
    fun eachPageChangeReportsItsDirectionFromThePreviousPageAndItsQuestion() = runTest {
        val model = MasterDetailsUiModel(questions = MasterQuestionsUiModel(listOf(MasterQuestion(id = "q0"), MasterQuestion(id = "q1"))))
        val previous = mutableIntStateOf(0)
        val changes = mutableListOf<Triple<Int, NavigationDirection, String?>>()

        // a page past the questions has no id; the same page again counts as going back
        flowOf(1, 2, 0, 0).collect(PageChangeCollector(model, { page, direction, id -> changes += Triple(page, direction, id) }, previous))

        assertEquals(
            listOf(
                Triple(1, NavigationDirection.Next, "q1"),
                Triple(2, NavigationDirection.Next, null),
                Triple(0, NavigationDirection.Prev, "q0"),
                Triple(0, NavigationDirection.Prev, "q0"),
            ),
            changes,
        )
        assertEquals(0, previous.intValue)
    }
}
