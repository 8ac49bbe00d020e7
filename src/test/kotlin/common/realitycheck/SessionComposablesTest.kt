package common.realitycheck

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionComposablesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val clicked = mutableListOf<String>()

    private fun show(text: String): AnnotatedString {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LinkifiedText(text = text, onLinkClicked = { clicked += it })
        }
        compose.waitForIdle()
        return compose.onAllNodes(hasText("", substring = true)).onFirst()
            .fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)!!.single()
    }

    private fun AnnotatedString.links() = getLinkAnnotations(0, length).map { it.item as LinkAnnotation.Clickable }

    @Test
    fun eachMarkedSectionBecomesALinkReportingItsText() {
        val shown = show("Read {link}the terms{link} and {link}privacy{link}.")

        assertEquals("Read the terms and privacy.", shown.text)
        val links = shown.links()
        assertEquals(listOf("the terms", "privacy"), links.map { it.tag })
        links.forEach { it.linkInteractionListener!!.onClick(it) }
        assertEquals(listOf("the terms", "privacy"), clicked)
    }

    @Test
    fun anUnclosedMarkerStaysPlainText() {
        val shown = show("Call {link}us{link} or {link}write")

        assertEquals("Call us or {link}write", shown.text)
        assertEquals(listOf("us"), shown.links().map { it.tag })
    }
}
