package loyalty.common

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTimerObserverTest {

    @Test
    fun startObservingReceivesTicksUntilStopObserving() {
        val ticks = mutableListOf<Long>()
        val observer = object : EventTimerObserver {
            override fun onChanged(value: Long) { ticks += value }
        }
        val timer = MutableLiveData<Long>()
        observer.startObserving(timer)
        timer.value = 3L
        observer.stopObserving(timer)
        timer.value = 2L
        assertEquals(listOf(3L), ticks)
    }
}
