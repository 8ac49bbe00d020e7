package casino.managers.scrolldepth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.enums.CasinoTabCode
import casino.trackers.scrolldepth.ScrollDepthTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScrollDepthAnalyticsManagerTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private class LastVisibleLayoutManager(recyclerView: RecyclerView) : LinearLayoutManager(recyclerView.context) {
        var lastVisible = RecyclerView.NO_POSITION
        override fun findLastVisibleItemPosition(): Int = lastVisible
    }

    private class CountAdapter(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount(): Int = count
    }

    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
    private val layoutManager = LastVisibleLayoutManager(recyclerView).also { recyclerView.layoutManager = it }
    private val tracker = ScrollDepthTracker(recyclerView)

    private fun restAt(lastVisible: Int, state: Int = RecyclerView.SCROLL_STATE_IDLE) {
        layoutManager.lastVisible = lastVisible
        tracker.scrollListener.onScrollStateChanged(recyclerView, state)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun depthIsTheLastVisibleIndexOverTheItemCountWhenScrollingRests() {
        recyclerView.adapter = CountAdapter(10)

        restAt(9)
        assertEquals(listOf(90f), tracker.depthFlow.replayCache)

        restAt(4, RecyclerView.SCROLL_STATE_DRAGGING)
        restAt(RecyclerView.NO_POSITION)
        assertEquals(listOf(90f), tracker.depthFlow.replayCache)
    }

    @Test
    fun eachThresholdIsReportedOnceEvenAfterARestart() {
        recyclerView.adapter = CountAdapter(20)
        val reported = mutableListOf<Int>()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val manager = ScrollDepthAnalyticsManager(tracker, ScrollThresholds(CasinoTabCode.CASINO)) { reported += it }

        manager.start(owner)
        restAt(9)
        assertEquals(listOf(10, 30), reported)

        restAt(3)
        restAt(15)
        assertEquals(listOf(10, 30, 60), reported)

        manager.start(owner)
        shadowOf(Looper.getMainLooper()).idle()
        restAt(19)
        assertEquals(listOf(10, 30, 60), reported)
    }
}
