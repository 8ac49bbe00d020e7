package master.details.ui.questions.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.runBlocking
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterQuestionsUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderScrollCollectorTest {

    /** Questions 0 and 1 of event 0, question 2 of event 1, question 3 of event 2; headers 400 px wide. */
    private val model = MasterDetailsUiModel(
        questions = MasterQuestionsUiModel(listOf(0, 0, 1, 2).mapIndexed { i, event -> MasterQuestion(id = "q$i", eventIndex = event) }),
    )
    private val header = ScrollState(0)
    private val collector = HeaderScrollCollector(model, header, mutableIntStateOf(400))

    private fun page(first: Int, offset: Float, scrolling: Boolean): Int = runBlocking {
        collector.emit(Triple(first, offset, scrolling))
        header.value
    }

    @Test
    fun whileThePagerCrossesIntoAnotherEventTheHeaderFollowsInProportionToTheOffset() {
        assertEquals(100, page(first = 1, offset = 0.25f, scrolling = true))
        // Back from event 1 towards event 0: half way between their headers.
        assertEquals(200, page(first = 2, offset = -0.5f, scrolling = true))
        // Between two questions of one event the header does not move.
        assertEquals(200, page(first = 0, offset = 0.5f, scrolling = true))
    }

    @Test
    fun whenThePagerStopsTheHeaderSnapsToTheCurrentEventAndAPageOutsideTheListMovesNothing() {
        assertEquals(800, page(first = 3, offset = 0f, scrolling = false))
        assertEquals(400, page(first = 2, offset = 0f, scrolling = false))
        assertEquals(400, page(first = 3, offset = 0.3f, scrolling = false))
        assertEquals(400, page(first = 7, offset = 0f, scrolling = false))
    }
}
