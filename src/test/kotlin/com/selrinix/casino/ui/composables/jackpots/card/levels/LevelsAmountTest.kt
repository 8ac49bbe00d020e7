package com.selrinix.casino.ui.composables.jackpots.card.levels

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selrinix.casino.model.JackpotPoolAmount
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Under Robolectric: where a jackpot level's amount and currency sit, read from the composed
// semantics.
@RunWith(RobolectricTestRunner::class)
class LevelsAmountTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val gap = (10 * activity.resources.displayMetrics.density).roundToInt()
    private val width = (300 * activity.resources.displayMetrics.density).roundToInt()

    private fun placed(isPrefix: Boolean, hasSpace: Boolean, centered: Boolean = false, trailing: Boolean = false): Map<String, Rect> {
        val amount = JackpotPoolAmount(123456L, 12345600L, "1,234.56", "EUR", isPrefix, hasSpace)
        activity.setContent {
            LevelsAmount(amount, TextStyle(fontSize = 20.sp), listOf(20.sp), listOf(14.sp), 10.dp, Modifier.width(300.dp), centered, trailing)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = mutableMapOf<String, Rect>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts[it.text] = node.boundsInRoot }
            node.children.forEach(::walk)
        }
        walk((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    @Test
    fun aSuffixCurrencyFollowsTheAmountAfterItsSpace() {
        val shown = placed(isPrefix = false, hasSpace = true)

        assertEquals(0f, shown.getValue("1,234.56").left)
        assertEquals(gap.toFloat(), shown.getValue("EUR").left - shown.getValue("1,234.56").right)
    }

    @Test
    fun aPrefixCurrencyComesFirstAndWithoutSpaceTouchesTheAmount() {
        val shown = placed(isPrefix = true, hasSpace = false)

        assertEquals(0f, shown.getValue("EUR").left)
        assertTrue(shown.getValue("EUR").width > 0f)
        assertEquals(shown.getValue("EUR").right, shown.getValue("1,234.56").left)
    }

    @Test
    fun aCenteredPairHasEqualRoomOnBothSidesAndATrailingOneEndsAtTheEdge() {
        val centered = placed(isPrefix = false, hasSpace = true, centered = true)
        val trailing = placed(isPrefix = false, hasSpace = true, trailing = true)

        val before = centered.getValue("1,234.56").left
        val after = width - centered.getValue("EUR").right
        assertTrue("$before vs $after", kotlin.math.abs(before - after) <= 1f)
        assertEquals(width.toFloat(), trailing.getValue("EUR").right)
    }
}
