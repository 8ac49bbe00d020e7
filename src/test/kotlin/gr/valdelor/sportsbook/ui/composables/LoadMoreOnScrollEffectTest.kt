package gr.valdelor.sportsbook.ui.composables

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadMoreOnScrollEffectTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var loads = 0
    private val listState = LazyListState()

    // 30 rows of 50dp in a 200dp list: four show at a time
    private fun show(showLoadMore: Boolean) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LazyColumn(state = listState, modifier = Modifier.height(200.dp)) {
                items(30) { BasicText("row $it", Modifier.height(50.dp)) }
            }
            LoadMoreOnScrollEffect(listState, showLoadMore, onLoadMore = { loads++ })
        }
        compose.waitForIdle()
    }

    private fun scrollTo(index: Int) {
        runBlocking { listState.scrollToItem(index) }
        compose.waitForIdle()
    }

    @Test
    fun moreIsAskedOnceWhenTheListComesWithinFiveRowsOfItsEnd() {
        show(showLoadMore = true)
        assertEquals(0, loads)

        scrollTo(15) // last visible row 18, eleven from the end
        assertEquals(0, loads)
        scrollTo(21) // last visible row 24, five from the end
        scrollTo(26)
        assertEquals(1, loads)
    }

    @Test
    fun nothingIsAskedWhenThereIsNoMoreToLoad() {
        show(showLoadMore = false)

        scrollTo(26)
        assertEquals(0, loads)
    }
}
