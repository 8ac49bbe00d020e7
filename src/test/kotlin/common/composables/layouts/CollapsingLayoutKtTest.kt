package common.composables.layouts

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollapsingLayoutKtTest {

    // The collapsing layout's own starting states: shown header, not collapsed, moving upwards.
    private val height = mutableFloatStateOf(300f)
    private val offset = mutableFloatStateOf(0f)
    private val collapsed = mutableStateOf(CollapseState.NO_COLLAPSED)
    private val direction = mutableStateOf(ScrollDirection.MOVING_UPWARDS)
    private val events = mutableListOf<String>()

    /** Scrolls by [delta] and answers the part of it the header took. */
    private fun scroll(delta: Float): Float = handleScroll(
        offset, height, { events += "offset $it" }, 20f, { events += "state $it" }, collapsed,
        { events += "up" }, { events += "down" }, direction, delta,
    ).y

    @Test
    fun theHeaderTakesTheScrollUntilItIsFullyHiddenAndPassesOnTheRest() {
        assertEquals(-40f, scroll(-40f))
        assertEquals(-210f, scroll(-210f))
        assertEquals(-50f, scroll(-100f))
        assertEquals(0f, scroll(-30f))

        assertEquals(-300f, offset.floatValue)
        assertEquals(
            listOf("offset -40.0", "down", "offset -250.0", "state PARTLY", "offset -300.0", "state FULLY", "offset -300.0"),
            events,
        )
    }

    @Test
    fun scrollingBackShowsTheHeaderUpToItsPlaceAndReportsOnlyTheTurns() {
        offset.floatValue = -300f
        collapsed.value = CollapseState.FULLY
        direction.value = ScrollDirection.MOVING_DOWNWARDS

        assertEquals(250f, scroll(250f))
        assertEquals(50f, scroll(80f))
        assertEquals(-10f, scroll(-10f))

        assertEquals(
            listOf("offset -50.0", "state NO_COLLAPSED", "up", "offset 0.0", "offset -10.0", "down"),
            events,
        )
    }
}
