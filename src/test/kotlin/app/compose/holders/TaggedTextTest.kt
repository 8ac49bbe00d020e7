package app.compose.holders

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

class TaggedTextTest {

    @Test
    fun onlyATagThatStartsAWordIsMarkedAndTheTextStaysWhole() {
        val message = "#goal by a#goal and #goal"
        val text = buildTaggedText(message, listOf(MessageTag("7", "goal")), Color.Black, Color.Red)

        assertEquals(message, text.text)
        val tags = text.getStringAnnotations("TAG", 0, text.length)
        assertEquals(listOf(0 to 5, 20 to 25), tags.map { it.start to it.end })
        assertEquals(listOf("#goal", "#goal"), tags.map { it.item })
        assertEquals(Color.Red, text.spanStyles.single { it.start == 20 }.item.color)
    }

    @Test
    fun aTagThatBeginsWithAnotherTagsNameIsMarkedWhole() {
        val text = buildTaggedText("#goalkeeper saves", listOf(MessageTag("7", "goal"), MessageTag("8", "goalkeeper")), Color.Black, Color.Red)

        assertEquals(listOf("#goalkeeper"), text.getStringAnnotations("TAG", 0, text.length).map { it.item })
    }
}
