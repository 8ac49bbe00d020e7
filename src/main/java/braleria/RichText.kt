package braleria

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

@Composable
@JvmName("RichText") // its Java restart lambda calls it by name (a Color/Dp parameter would mangle the name)
internal fun RichText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color
) {
    val annotatedString = buildAnnotatedString {
        // Unwrap content enclosed between two identical opening tags, e.g. [tag]content[tag]
        val br_strip_regex = Regex("\\[(\\w+)]([^\\[]*?)\\[\\1]")
        // Runs once, so nested pairs of identical tags are unwrapped only at the innermost level;
        // content containing '[' is left untouched.
        val stripped_text = br_strip_regex.replace(text, "$2")

        // Process [tag]...[/tag] pairs; [b] and [h1] are rendered bold
        val tag_regex = Regex("\\[(\\w+)](.*?)\\[/\\1]")
        var last_index = 0

        // Matching is lazy and non-greedy, so nested pairs of the same tag close at the first
        // closing tag; nested different tags keep their inner tags as literal text.
        tag_regex.findAll(stripped_text).forEach { match ->
            append(stripped_text.substring(last_index, match.range.first))

            val tag_name = match.groupValues[1]
            val content = match.groupValues[2]

            // Unknown tag names keep their content but get no styling.
            val span_style = when (tag_name) {
                "b", "h1" -> SpanStyle(fontWeight = FontWeight.Bold)
                else -> SpanStyle()
            }

            withStyle(span_style) {
                append(content)
            }

            // Text between matches is appended as-is, so unmatched tags there survive; only the
            // tail after the last match is cleaned.
            last_index = match.range.last + 1
        }

        // Append remaining text
        if (last_index < stripped_text.length) {
            val remaining = stripped_text.substring(last_index)
            // Remove any remaining unmatched tags
            val cleaned = Regex("\\[/?\\w+]").replace(remaining, "")
            append(cleaned)
        }
    }

    // Fixed at exactly four lines, so short text still reserves four lines of height and longer
    // text is cut with an ellipsis.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        minLines = 4,
        style = MaterialTheme.typography.bodyMedium
    )
}
