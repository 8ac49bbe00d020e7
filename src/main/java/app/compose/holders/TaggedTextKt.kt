/*
 * Builds styled text for display. buildTaggedText colors tags written as #name and attaches a
 * string annotation to each, while buildEventContent joins translated event texts with separators
 * and bolds selected ones. Both emit AnnotatedString spans in input order.
 */
package app.compose.holders

import ag.obraria.virtualstadium.datasdk.model.LocalizedText
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import brameVia.SportTranslations

fun buildTaggedText(message: String, tags: List<MessageTag>, color: Color, tagColor: Color): AnnotatedString {
    // Each tag is matched in its "#name" form, and escaping keeps regex metacharacters in names
    // literal. Longer names come first, so a tag that begins with another tag's name is matched whole.
    val tagIds = tags.map { "#${it.name}" }.sortedByDescending { it.length }
    val pattern = tagIds.joinToString(separator = "|") { Regex.escape(it) }
    // The lookbehind accepts a tag only at the start or after whitespace, so "a#goal" is not
    // tagged. Nothing checks the end, so with only goal as a tag, "#goals" tags its first five
    // characters.
    val regex = Regex("(?<=\\s|^)($pattern)")
    
    return buildAnnotatedString {
        var lastIndex = 0

        regex.findAll(message).forEach { matchResult ->
            val startIndex = matchResult.range.first
            val endIndex = matchResult.range.last + 1

            withStyle(SpanStyle(color = color)) {
                append(message.substring(lastIndex, startIndex))
            }

            val matchedTagName = message.substring(startIndex, endIndex)

            // Each tag span carries a TAG annotation holding its text, such as "#goal", which
            // readers of the string can look up by offset; pop closes it so the following plain
            // text is not annotated.
            pushStringAnnotation(tag = "TAG", annotation = matchedTagName)
            withStyle(SpanStyle(color = tagColor)) {
                append(matchedTagName)
            }
            pop()

            lastIndex = endIndex
        }

        // Appends whatever follows the last tag, or the whole message when nothing matched.
        withStyle(SpanStyle(color = color)) {
            append(message.substring(lastIndex))
        }
    }
}

@Composable
fun buildEventContent(eventContent: List<LocalizedText>, color: List<String?>?, greyColor: Color): AnnotatedString {
    // Each text is translated by its key where one is known; the raw text stays otherwise.
    val resolvedTexts = eventContent.map { SportTranslations.translate(it.value) ?: it.value }
    return buildAnnotatedString {
        // A text is bold when its tkey appears in the color list, and a null list bolds nothing.
        eventContent.forEachIndexed { index, text ->
            if (color?.contains(text.tkey) == true) {
                withStyle(SpanStyle(color = greyColor, fontWeight = FontWeight.Bold)) {
                    append(resolvedTexts[index])
                }
            } else {
                withStyle(SpanStyle(color = greyColor)) {
                    append(resolvedTexts[index])
                }
            }

            // Separators go only between items: three texts give a | b | c, with none trailing.
            if (index < eventContent.size - 1) {
                withStyle(SpanStyle(color = greyColor)) {
                    append(" | ")
                }
            }
        }
    }
}
