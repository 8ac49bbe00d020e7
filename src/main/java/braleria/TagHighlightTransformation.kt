/*
 * Styles tag mentions inside an editable text field: each filter call rebuilds the displayed
 * string with buildTaggedText, using the highlight and muted colours for the given tags.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import app.compose.holders.buildTaggedText

class TagHighlightTransformation(
    val highlightColor: Long,
    val mutedColor: Long,
    val tags: List<MessageTag>
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // The Long colours are reinterpreted bit for bit as Compose Color packed values through
        // toULong, so callers must pass Color.value, not an ARGB integer.
        val annotatedString = buildTaggedText(text.text, tags, Color(highlightColor.toULong()), Color(mutedColor.toULong()))
        // Identity mapping keeps cursor offsets unchanged, so the styled text must keep the
        // input's characters one for one.
        return TransformedText(
            annotatedString,
            OffsetMapping.Identity
        )
    }
}
