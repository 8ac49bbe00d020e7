package gr.valdelor.sportsbook.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.EnumsCommon.Theme
import common.helpers.DebugBuildChecker
import common.helpers.DefaultDataStoreHelper
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.models.FilterModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterClickListenerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val picked = mutableListOf<String>()

    private fun filter(id: String) = FilterModel().apply { this.id = id; name = id }

    // the block's filter chips, as the league block builds them
    private val chips = FilterSelectionView(
        LinearLayout(context),
        object : FilterSelectionView.SelectionListener {
            override fun onLeagueSelected(id: String) { picked += id }
        },
        Theme.PREEVENT,
        ThemeDataStoreHelper(
            DefaultDataStoreHelper(
                context, SharedPrefsStore(context, "defaultDataStore"),
                CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
            ),
            DebugBuildChecker(context), context,
        ),
        null,
        "today",
    ).apply { setFilters(listOf(filter("today"), filter("week"))) }

    private fun chip(index: Int) = (chips.filtersLayout as LinearLayout).getChildAt(index) as FrameLayout

    @Test
    fun tappingAnotherFilterSelectsItAndReportsItsId() {
        chip(1).performClick()

        assertEquals("week", chips.selectedId)
        assertEquals(true, chip(1).isSelected)
        assertEquals(listOf("week"), picked)
    }

    @Test
    fun tappingTheSelectedFilterReportsNothing() {
        chip(0).performClick()

        assertEquals("today", chips.selectedId)
        assertEquals(emptyList<String>(), picked)
    }
}
