package common.composables.texts

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpandableTextKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val story = (1..60).joinToString(" ") { "word$it" } + "."
    private var clicks = 0

    private fun show(expandable: Boolean) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ExpandableText(
                text = story,
                modifier = Modifier.width(120.dp),
                style = TextStyle(),
                maxLines = 2,
                spanStyle = SpanStyle(),
                expandable = expandable,
                onClick = { clicks++ },
            )
        }
        compose.waitForIdle()
    }

    private fun shown() = compose.onAllNodes(hasText("word1", substring = true)).onFirst()
        .fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)!!.joinToString("") { it.text }

    @Test
    fun anExpandableTextCutAtItsLinesShowsTheLabelAndATapShowsItAll() {
        show(expandable = true)

        val collapsed = shown()
        assertTrue(collapsed, collapsed.endsWith("... Show More") && collapsed.length < story.length)

        compose.onAllNodes(hasText("Show More", substring = true)).onFirst().performClick()
        compose.waitForIdle()
        assertEquals(listOf(story, "1"), listOf(shown(), clicks.toString()))
    }

    @Test
    fun aTextThatCannotExpandIsOnlyCutWithAnEllipsis() {
        show(expandable = false)

        val cut = shown()
        assertTrue(cut, cut.endsWith("...") && !cut.contains("Show More") && cut.length < story.length)
    }

    @Test
    fun aShorterTextAfterACutDoesNotCrashAndKeepsTheEllipsis() {
        val text = mutableStateOf(story)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ExpandableText(
                text = text.value,
                modifier = Modifier.width(120.dp),
                style = TextStyle(),
                maxLines = 2,
                spanStyle = SpanStyle(),
                expandable = false,
            )
        }
        compose.waitForIdle()
        assertTrue(shown().endsWith("..."))

        text.value = "word1 short"
        compose.waitForIdle()

        assertEquals("word1 short...", shown())
    }
}
