package social.feed.presentation.components.socialFilters

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterSizeTrackerTest {

    @Test
    fun aPillsMeasuredWidthIsKeptUnderItsIndexAndAnUnchangedWidthIsNotWrittenAgain() {
        val widths = mutableStateMapOf(0 to 80)
        var writes = 0
        val observer = Snapshot.registerGlobalWriteObserver { writes++ }
        try {
            FilterSizeTracker(widths, 2).invoke(IntSize(120, 40))
            FilterSizeTracker(widths, 0).invoke(IntSize(96, 40))
            assertEquals(mapOf(0 to 96, 2 to 120), widths.toMap())
            assertEquals(2, writes)

            FilterSizeTracker(widths, 2).invoke(IntSize(120, 44))
            assertEquals(2, writes)
        } finally {
            observer.dispose()
        }
    }
}
