package social.core.presentation.helpers

import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.domain.selection.SelectionInfo
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class CopiedBetsRegistryTest {

    private val selections = MutableStateFlow(setOf<String>())

    private val betSlip = object : SelectionStateSource {
        override fun observeSelections(): StateFlow<*> = selections
        override fun updateEnabled(enabled: Boolean) = enabled
        override fun getMaxSelections() = 0
        override fun getSelectedCount() = selections.value.size
        override fun isSelected(selection: SelectionInfo) = false
        override fun canSelect(selectionId: String?) = false
    }

    @Test
    fun aCopiedBetIsMatchedToTheSlipAndDropsOutWhenItsSelectionsLeaveIt() {
        val unconfined = Dispatchers.Unconfined
        val registry = CopiedBetsRegistry(betSlip, DispatcherProvider(unconfined, unconfined, unconfined))
        registry.track("pending", true)
        synchronized(registry) {
            registry.trackedBets["b1|s1"] = CopiedBetsRegistry.Tracked(setOf("leg1", "sel1"), null)
        }

        selections.value = setOf("sel1", "other")
        assertEquals(CopiedBetsRegistry.Tracked(setOf("leg1", "sel1"), setOf("sel1")), registry.trackedBets["b1|s1"])
        assertEquals(setOf("b1|s1", "pending"), registry.trackedIds.value)

        registry.untrack("pending")
        selections.value = setOf("other")
        assertEquals(emptySet<String>(), registry.trackedIds.value)
    }
}
