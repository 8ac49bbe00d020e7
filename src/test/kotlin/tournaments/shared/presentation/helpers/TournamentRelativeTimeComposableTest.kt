package tournaments.shared.presentation.helpers

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.shared.presentation.models.TournamentRelativeTime.AVAILABLE
import tournaments.shared.presentation.models.TournamentRelativeTime.PAST
import tournaments.shared.presentation.models.TournamentRelativeTime.UPCOMING

// Under Robolectric: a tournament standing row's time as upcoming, available or past. Only the
// first value is read (the later changes wait in real time), so every clock is far from a change.
@RunWith(RobolectricTestRunner::class)
class TournamentRelativeTimeComposableTest {

    private val activePeriod = 1_000_000L..2_000_000L

    private fun shownAt(now: Long): TournamentRelativeTime {
        var shown: TournamentRelativeTime? = null
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent {
            val time = rememberTournamentRelativeTime(activePeriod) { now }
            SideEffect { shown = time }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // leaving the screen ends the wait for the next change
        screen.pause().stop().destroy()
        return shown!!
    }

    @Test
    fun theTimeIsUpcomingBeforeTheStartAvailableFromItAndPastAfterTheEnd() {
        assertEquals(
            listOf(UPCOMING, AVAILABLE, AVAILABLE, PAST),
            listOf(0L, 1_000_000L, 1_500_000L, 2_000_001L).map(::shownAt),
        )
    }
}
