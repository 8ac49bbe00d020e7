package common.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private val event = SingleLiveEvent<String>()

    @Test
    fun eachValueIsDeliveredOnceAndNotAgainToALaterObserver() {
        event.value = "early"
        val first = mutableListOf<String?>()
        val firstOwner = Owner()
        event.observe(firstOwner, Observer { first += it })
        event.value = "a"
        assertEquals(listOf("early", "a"), first)

        // a screen coming back (a new observer) does not see the consumed value again
        firstOwner.registry.currentState = Lifecycle.State.DESTROYED
        val second = mutableListOf<String?>()
        event.observe(Owner(), Observer { second += it })
        assertEquals(emptyList<String?>(), second)

        event.value = "b"
        assertEquals(listOf("b"), second)
        assertEquals(listOf("early", "a"), first)
    }

    @Test
    fun withTwoObserversOnlyOneOfThemGetsEachValue() {
        val seen = mutableListOf<String?>()
        val owner = Owner()
        event.observe(owner, Observer { seen += "1:$it" })
        event.observe(owner, Observer { seen += "2:$it" })

        event.value = "x"
        event.value = "y"

        assertEquals(2, seen.size)
        assertEquals(listOf("x", "y"), seen.map { it!!.substringAfter(":") })
    }
}
