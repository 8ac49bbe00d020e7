package gr.valdelor.sportsbook.betting.ui.bottomsheet

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSheetMessageFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val manager get() = activity.get().supportFragmentManager

    private fun inform(title: String) {
        BottomSheetMessageFragmentLauncher.showInformative(manager, BottomSheetText.Plain(title), BottomSheetText.Plain("Try again later"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownTitles() = manager.fragments.filterIsInstance<BottomSheetMessageFragment>()
        .map { (it.getTextArgument("title") as BottomSheetText.Plain).value }

    @Test
    fun anInformativeSheetIsNotShownAgainWhileOneIsUp() {
        inform("Bet not placed")
        inform("Bet not placed again")

        assertEquals(listOf("Bet not placed"), shownTitles())
    }

    @Test
    fun nothingIsShownOnceTheScreenHasSavedItsState() {
        activity.pause().stop()
        inform("Bet not placed")

        assertEquals(emptyList<String>(), shownTitles())
    }
}
