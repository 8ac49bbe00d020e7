package loyalty.ui.timeline.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProgressAnimationListenerTest {

    private class Holder(private var tooltip: Boolean) : FocusableViewHolder {
        override fun setTooltipEnabled(enabled: Boolean) { tooltip = enabled }
        override fun isTooltipEnabled(): Boolean = tooltip
        override fun animateProgress(onComplete: (() -> Unit)?) {}
    }

    private fun view() = View(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ConstraintLayout.LayoutParams(10, 10).apply { horizontalBias = 0.5f }
        visibility = View.GONE
    }

    private val View.bias get() = (layoutParams as ConstraintLayout.LayoutParams).horizontalBias

    @Test
    fun theAnimatedBarShowsItsGroupAndCompletesOnlyWithTheTooltipOn() {
        var completed = 0
        val group = view()
        val indicator = view()

        Holder(tooltip = true).animateProgressBar(0.6f, indicator, group) { completed++ }
        Holder(tooltip = false).animateProgressBar(0.6f, view(), view()) { completed += 10 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(View.VISIBLE, group.visibility)
        assertEquals(0.6f, indicator.bias, 1e-6f)
        assertEquals(1, completed)
    }

    @Test
    fun noProgressHidesTheBarAndCompletesAtOnceWithTheTooltipOn() {
        var completed = 0
        val group = view().apply { visibility = View.VISIBLE }
        val indicator = view()

        Holder(tooltip = true).animateProgressBar(0f, indicator, group) { completed++ }
        Holder(tooltip = false).animateProgressBar(0f, view(), view()) { completed += 10 }

        assertEquals(View.GONE, group.visibility)
        assertEquals(View.GONE, indicator.visibility)
        assertEquals(0f, indicator.bias, 0f)
        assertEquals(1, completed)
    }
}
