package com.selrinix.casino.ui.composables.slots.simple

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Under Robolectric: a game tile's player count as a row of digit wheels, read from the composed
// semantics. Only the first showing is checked: the wheels' later turns wait in real time.
@RunWith(RobolectricTestRunner::class)
class SlotDigitsTest {

    private fun shownDigits(number: Int): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SlotDigits.display(number, null, TextStyle(), Color.Black.value.toLong(), false, true, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    @Test
    fun aCountShowsOneWheelPerDigitStoppedAtThatDigit() {
        assertEquals(listOf("1", "2", "0", "3"), shownDigits(1203))
        assertEquals(listOf("0"), shownDigits(0))
    }

    @Test
    fun aNegativeCountShowsItsDigitsWithoutTheSign() {
        assertEquals(listOf("1", "2"), shownDigits(-12))
    }
}
