package common.services.responsible_gaming.top_banner_v3.composables

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import common.services.responsible_gaming.top_banner_v3.models.TopBannerV3UiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerMeasurePolicyTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Lays out children of the given px sizes (reasons, then the label when self-excluded, then the logo) in a
     * 300 px wide banner with 8 px across and 4 px down between them; gives the banner's height and the
     * children's offsets.
     */
    private fun layOut(selfExcluded: Boolean, vararg sizes: Pair<Int, Int>): Pair<Int, List<IntOffset>> {
        var height = -1
        val offsets = MutableList(sizes.size) { IntOffset(-1, -1) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val density = LocalDensity.current
            val policy = with(density) {
                BannerMeasurePolicy(8.toDp(), 4.toDp(), TopBannerV3UiState(emptyList(), null, selfExcluded))
            }
            Layout(content = {
                Layout(content = {
                    sizes.forEachIndexed { index, (w, h) ->
                        Box(
                            Modifier
                                .requiredSize(with(density) { w.toDp() }, with(density) { h.toDp() })
                                .onPlaced { offsets[index] = it.positionInParent().round() }
                        )
                    }
                }, measurePolicy = policy)
            }) { measurables, _ ->
                val placeable = measurables[0].measure(Constraints(maxWidth = 300))
                height = placeable.height
                layout(300, 200) { placeable.place(0, 0) }
            }
        }
        compose.waitForIdle()
        return height to offsets
    }

    @Test
    fun theLogoSitsBesideTheReasonsWhenBothFitAndWrapsBelowThemOtherwise() {
        // 200 + 8 + 60 = 268 px fit in 300: one line as tall as the logo, the logo centred on the reasons
        // at the end.
        assertEquals(30 to listOf(IntOffset(0, 0), IntOffset(240, -5)), layOut(false, 200 to 20, 60 to 30))
        // 235 + 8 + 60 = 303 px do not: the logo goes to a row of its own, 4 px under the reasons.
        assertEquals(54 to listOf(IntOffset(0, 0), IntOffset(240, 24)), layOut(false, 235 to 20, 60 to 30))
        // Reasons alone: just their height.
        assertEquals(20 to listOf(IntOffset(0, 0)), layOut(false, 200 to 20))
    }

    @Test
    fun aSelfExcludedBannerPutsTheLabelAndTheLogoOnASecondRow() {
        // Second row 4 px under the reasons, as tall as the logo, the label centred in it at the start.
        assertEquals(
            54 to listOf(IntOffset(0, 0), IntOffset(0, 34), IntOffset(240, 24)),
            layOut(true, 100 to 20, 100 to 10, 60 to 30),
        )
        // Without a logo the row is the label's own height.
        assertEquals(34 to listOf(IntOffset(0, 0), IntOffset(0, 24)), layOut(true, 100 to 20, 100 to 10))
    }
}
