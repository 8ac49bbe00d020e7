package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class MissionActionHandlerTest {

    private val shownWhenActing = mutableListOf<Boolean>()

    private fun run(variant: Int): Boolean {
        val shown = mutableStateOf(true)
        MissionActionHandler({ shownWhenActing += shown.value }, shown, variant).invoke()
        return shown.value
    }

    @Test
    fun theMissionSheetsDismissActsWhileShownAndTheLobbysActionClosesFirstBothEndHidden() {
        // variant 0: the missions sheet's dismiss; variant 2: the lobby's action
        assertEquals(false, run(0))
        assertEquals(false, run(2))
        assertEquals(listOf(true, false), shownWhenActing)
    }
}
