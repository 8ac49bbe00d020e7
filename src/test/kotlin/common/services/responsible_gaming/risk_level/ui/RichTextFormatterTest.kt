package common.services.responsible_gaming.risk_level.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import common.services.responsible_gaming.risk_level.model.RgpaActionValue
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.model.RgpaText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RichTextFormatterTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val links = listOf(
        RgpaLink(action = RgpaActionValue.UNKNOWN, href = "https://first.example"),
        RgpaLink(action = RgpaActionValue.UNKNOWN, href = "https://second.example"),
    )

    private val clicked = mutableListOf<RgpaLink>()

    private fun render(message: String): AnnotatedString {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RichTextFormatter.RichText(RgpaText(message, links), TextStyle.Default, onLinkClick = { clicked += it })
        }
        val node = compose.onNodeWithText("Read", substring = true).fetchSemanticsNode()
        return node.config.getOrNull(SemanticsProperties.Text)!!.first()
    }

    /** The link tags' text with the href that a click on each one hands over, in order. */
    private fun linkedTexts(text: AnnotatedString): List<Pair<String, String?>> =
        text.getLinkAnnotations(0, text.length).map { range ->
            val link = range.item as LinkAnnotation.Clickable
            link.linkInteractionListener!!.onClick(link)
            text.text.substring(range.start, range.end) to clicked.last().href
        }

    @Test
    fun linkTagsInAnyCaseCarryTheLinkOfTheirIndex() {
        val text = render("Read <link1>the limits</link1> and <LINK0>the rules</LINK0> or <Link1>help</Link1>.")

        assertEquals("Read the limits and the rules or help.", text.text)
        assertEquals(
            listOf(
                "the limits" to "https://second.example",
                "the rules" to "https://first.example",
                "help" to "https://second.example",
            ),
            linkedTexts(text),
        )
    }

    @Test
    fun aLinkTagWithoutAKnownIndexStaysPlainText() {
        val text = render("Read <link>this</link>, <link7>that</link7> and <b>more</b>.")

        assertEquals("Read this, that and more.", text.text)
        assertEquals(emptyList<Pair<String, String?>>(), linkedTexts(text))
    }
}
