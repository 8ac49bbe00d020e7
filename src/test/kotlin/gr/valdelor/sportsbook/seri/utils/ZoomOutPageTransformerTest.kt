package gr.valdelor.sportsbook.seri.utils

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZoomOutPageTransformerTest {

    private fun page(position: Float) = View(RuntimeEnvironment.getApplication()).also {
        ZoomOutPageTransformer().transformPage(it, position)
    }

    @Test
    fun aPageShrinksAndFadesAsItLeavesTheCentre() {
        val centred = page(0f)
        val near = page(-0.2f)

        assertEquals(listOf(1f, 1f, 1f), listOf(centred.scaleX, centred.scaleY, centred.alpha))
        assertEquals(listOf(0.8f, 0.8f, 0.8f), listOf(near.scaleX, near.scaleY, near.alpha))
    }

    @Test
    fun theScaleAndFadeStopAtTheirFloorsAndPagesBeyondOneAreHidden() {
        val edge = page(1f)

        assertEquals(0.65f, edge.scaleX, 1e-6f)
        assertEquals(0.3f, edge.alpha, 1e-6f)
        assertEquals(0f, page(-1.5f).alpha)
        assertEquals(0f, page(2f).alpha)
    }
}
