package com.selrinix.casino.ui.composables.jackpots.utilities

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

// Under Robolectric with native text measuring: the jackpot amount's text takes the largest
// candidate size that stays on one line in the width it is given.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoSizeMeasurePolicyTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val measurer = TextMeasurer(createFontFamilyResolver(activity), Density(activity), LayoutDirection.Ltr)
    private val text = AnnotatedString("JACKPOT 1,234,567.89")
    private val style = TextStyle()
    // Largest first, as the auto-size text builds them; the widest stays within the test screen.
    private val sizes = listOf(24.sp, 18.sp, 12.sp, 6.sp)

    private fun widthAt(size: TextUnit) =
        measurer.measure(text, style.copy(fontSize = size), TextOverflow.Clip, false, 1).size.width

    private fun sizeChosen(widthPx: Int, cached: TextUnit? = null): List<TextUnit> {
        val cache = AutoSizeCache()
        cached?.let { cache[TextMemoKey(widthPx, text.hashCode(), style.hashCode(), false)] = it }
        @Suppress("UNCHECKED_CAST")
        val policy = AutoSizeMeasurePolicy(text, style, false, cache, sizes, measurer)
            as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        activity.setContent {
            SubcomposeLayout(Modifier.width(with(LocalDensity.current) { widthPx.toDp() }), measurePolicy = policy)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return cache.values.toList()
    }

    @Test
    fun theLargestSizeThatFitsOnOneLineIsTakenAndRemembered() {
        val between = (widthAt(24.sp) + widthAt(18.sp)) / 2

        assertEquals(listOf(18.sp), sizeChosen(between))
        assertEquals(listOf(24.sp), sizeChosen(widthAt(24.sp) + 2))
        // a size found before for the same width, text and style is used without a new search
        assertEquals(listOf(12.sp), sizeChosen(between, cached = 12.sp))
    }

    @Test
    fun whenNothingFitsTheLastCandidateIsTaken() {
        assertEquals(listOf(6.sp), sizeChosen(widthAt(6.sp) / 2))
    }

    @Test
    fun aZeroWidthSearchesNoSize() {
        assertEquals(emptyList<TextUnit>(), sizeChosen(0))
    }
}
