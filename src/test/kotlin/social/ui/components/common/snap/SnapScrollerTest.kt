package social.ui.components.common.snap

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pills carousels centre a pill through scrollToSnapPosition (mdpi: 1 dp = 1 px). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class SnapScrollerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var state: LazyListState
    private lateinit var scope: CoroutineScope

    // Twenty 100 px pills, 10 px apart, 20 px side padding, in a 300 px row.
    private val sizes = (0 until 20).associateWith { 100 }

    @Before
    fun show() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            state = rememberLazyListState()
            scope = rememberCoroutineScope()
            LazyRow(
                state = state,
                modifier = Modifier.width(300.dp),
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(20) { Box(Modifier.width(100.dp).height(10.dp)) }
            }
        }
        compose.waitForIdle()
    }

    private fun centre(index: Int) {
        scope.launch { scrollToSnapPosition(state, index, SnapPosition.Center.instance, sizes, 20, 10, 20) }
        compose.waitForIdle()
    }

    /** Distance of the pill's centre from the row's centre. */
    private fun offCentre(index: Int): Int {
        val info = state.layoutInfo
        val item = info.visibleItemsInfo.first { it.index == index }
        return item.offset + item.size / 2 - (info.viewportStartOffset + info.viewportEndOffset) / 2
    }

    @Test
    fun centresThePillFromTheRowStart() {
        centre(5)

        assertEquals(0, offCentre(5))
    }

    @Test
    fun centresThePillWhenTheRowIsScrolledPastItsFirstPill() {
        scope.launch { state.scrollToItem(3, 40) }
        compose.waitForIdle()

        centre(8)

        assertEquals(0, offCentre(8))
    }
}
