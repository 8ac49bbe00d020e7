package social.ui.helpers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollVisibilityCollectorTest {

    private val visible = mutableStateOf(true)
    private val lastIndex = mutableIntStateOf(0)
    private val lastOffset = mutableIntStateOf(0)

    /** The visibility after the list's first visible item became [index]. */
    private fun scrolledTo(index: Int): Boolean = runBlocking {
        ScrollVisibilityCollector(LazyListState(index, 0), lastIndex, lastOffset, visible).emit(index)
        visible.value
    }

    @Test
    fun theListAtItsTopKeepsWhatIsShown() {
        assertEquals(true, scrolledTo(0))
        visible.value = false
        assertEquals(false, scrolledTo(0))
    }

    @Test
    fun scrollingOnDownTheListHidesAndScrollingBackUpShowsAgain() {
        assertEquals(false, scrolledTo(3))
        assertEquals(false, scrolledTo(7))
        // Compared with the last item seen (7), not with the start.
        assertEquals(true, scrolledTo(5))
        assertEquals(false, scrolledTo(6))
        assertEquals(true, scrolledTo(0))
    }
}
