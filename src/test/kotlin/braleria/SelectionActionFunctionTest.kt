package braleria

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectionActionFunctionTest {

    private fun pick(text: String, cursor: Int, tag: String): TextFieldValue {
        var changed: TextFieldValue? = null
        SelectionActionFunction(TextFieldValue(text, TextRange(cursor)), { value: TextFieldValue -> changed = value }, 0)
            .invoke(MessageTag("t1", tag))
        return changed!!
    }

    @Test
    fun aPickedTagReplacesTheTagTypedBeforeTheCursorAndTheCursorGoesAfterItsSpace() {
        assertEquals(TextFieldValue("Nice #goal ", TextRange(11)), pick("Nice #go", 8, "goal"))
    }

    @Test
    fun aSecondTagInTheMessageKeepsTheFirstAndTheTextBetween() {
        assertEquals(
            TextFieldValue("#goal what a #bayern !", TextRange(21)),
            pick("#goal what a #ba!", 16, "bayern"),
        )
    }
}
