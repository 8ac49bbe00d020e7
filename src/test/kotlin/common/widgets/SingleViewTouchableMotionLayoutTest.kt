package common.widgets

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleViewTouchableMotionLayoutTest {

    private class Recorder(private val name: String, private val log: MutableList<String>) : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            log += "$name started $startId->$endId"
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            log += "$name change $startId->$endId $progress"
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            log += "$name completed $currentId"
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            log += "$name trigger $triggerId $positive $progress"
        }
    }

    private val layout = SingleViewTouchableMotionLayout(ApplicationProvider.getApplicationContext())

    /** The one listener the base layout calls: the one the layout set on itself at creation. */
    private fun baseListener(): MotionLayout.TransitionListener =
        MotionLayout::class.java.getDeclaredField("mTransitionListener").apply { isAccessible = true }
            .get(layout) as MotionLayout.TransitionListener

    @Test
    fun everyListenerSetHearsEachTransitionEventOfTheLayoutInTheOrderSet() {
        val log = mutableListOf<String>()
        layout.setTransitionListener(Recorder("a", log))
        layout.setTransitionListener(null)
        layout.setTransitionListener(Recorder("b", log))

        val base = baseListener()
        base.onTransitionStarted(layout, 1, 2)
        base.onTransitionChange(layout, 1, 2, 0.5f)
        base.onTransitionCompleted(layout, 2)
        layout.fireTrigger(7, true, 0.25f)

        assertEquals(
            listOf(
                "a started 1->2", "b started 1->2",
                "a change 1->2 0.5", "b change 1->2 0.5",
                "a completed 2", "b completed 2",
                "a trigger 7 true 0.25", "b trigger 7 true 0.25",
            ),
            log,
        )
    }
}
