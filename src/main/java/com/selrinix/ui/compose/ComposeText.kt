package com.selrinix.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * Appends [text] in the link [color] (and [textDecoration], when given), annotated under [tag]
 * with [annotation], so that [LinkText] hands [annotation] to its click callback.
 */
fun AnnotatedString.Builder.appendLink(
    text: String,
    tag: String,
    annotation: String,
    color: Color,
    textDecoration: TextDecoration?,
) {
    pushStringAnnotation(tag, annotation)
    withStyle(SpanStyle(color = color, textDecoration = textDecoration)) {
        append(text)
    }
    // Popped right after the link text so later appends stay outside the annotation.
    pop()
}

/**
 * Shows [text] and, on a tap over a part added with [appendLink], calls [onLinkClicked] with that
 * part's annotation; taps elsewhere do nothing.
 */
@Composable
fun LinkText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onLinkClicked: (String) -> Unit,
) {
    TappableText(text, modifier, style, softWrap, maxLines, minLines) { offset ->
        text.getStringAnnotations(offset, offset).firstOrNull()?.let { onLinkClicked(it.item) }
    }
}

/**
 * Shows [text] and, on a tap over an annotated part (a string annotation such as [appendLink] adds,
 * or a link that [htmlToAnnotatedString] keeps), calls [onClick] with that part: its index among the
 * annotated parts in text order and its annotation value (the link's url for a link). Taps elsewhere
 * do nothing.
 */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onClick: (SpanOutput) -> Unit,
) {
    TappableText(text, modifier, style, softWrap, maxLines, minLines) { offset ->
        val parts = text.annotatedParts()
        val index = parts.indexOfFirst { offset >= it.start && offset < it.end }
        if (index >= 0) onClick(SpanOutput(index, parts[index].item))
    }
}

/** Shows [text] and calls [onTap] with the character offset under each tap. */
@Composable
private fun TappableText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTap: (Int) -> Unit,
) {
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    BasicText(
        text = text,
        modifier = modifier.pointerInput(text, onTap) {
            detectTapGestures { position ->
                val layout = layoutResult.value ?: return@detectTapGestures
                onTap(layout.getOffsetForPosition(position))
            }
        },
        style = style,
        onTextLayout = { layoutResult.value = it },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}

// String annotations and links of the whole text, with their values, in text order.
@OptIn(ExperimentalTextApi::class)
private fun AnnotatedString.annotatedParts(): List<AnnotatedString.Range<String>> =
    (getStringAnnotations(0, length) + getUrlAnnotations(0, length).map { AnnotatedString.Range(it.item.url, it.start, it.end) })
        .sortedBy { it.start }
