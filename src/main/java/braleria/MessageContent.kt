/*
 * Renders chat message text and a row of tag suggestion chips. MessageText builds an annotated
 * string, from the event payload for event messages or from content plus tags otherwise. It
 * records the text layout on each layout pass and uses that layout to turn a tap into either a tag
 * tap or a plain message tap. TagChips lists the given tags, and choosing one rewrites the input
 * so that everything after the last '@' becomes that tag name plus a space.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.holders.buildEventContent
import app.compose.holders.buildTaggedText

@Composable
internal fun MessageText(
    modifier: Modifier,
    textStyle: TextStyle,
    message: Message2,
    onItemTap: ((MessageTag) -> Unit)?,
    onTap: () -> Unit,
    textColor: Color,
) {
    // Starts as null and is filled by onTextLayout, so a tap before the first layout gives no
    // position and goes to onTap.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val tags = message.tags
    val buildMessageText = message.event
    // A null event, null event message or null content gives a null string, and then no Text is
    // composed at all.
    val clickableEventMessage = if (message.type == MessageType.EVENT) {
        //event message
        val buildAnnotatedString = buildMessageText?.message
        buildAnnotatedString?.let {
            buildEventContent(
                eventContent = buildAnnotatedString,
                color = buildMessageText?.boldEventInfoSection,
                greyColor = textColor,
            )
        }
    } else {
        //default tagged message
        message.content?.let {
            buildTaggedText(
                it, tags, textColor, tagColor = UISettingsProvider.current.themeSettings.tagTextColor
            )
        }
    }
    // Tap detection is installed only when onItemTap is given; without it the text has no tap
    // handling and onTap is never called.
    val clickableModifier = onItemTap?.let { onTagTap ->
        Modifier.pointerInput(message) {
            detectTapGestures { offset ->
                // A tap on a tagged span reports that tag, any other tap reports the message
                val position = layoutResult?.getOffsetForPosition(offset)
                // The annotation item ("#name") is matched to a tag by name, so a span whose name has
                // no tag in the list counts as a plain tap.
                val tappedTag = position?.let { index ->
                    clickableEventMessage?.getStringAnnotations(index, index)?.firstOrNull()
                        ?.let { annotation -> tags.firstOrNull { "#${it.name}" == annotation.item } }
                }
                if (tappedTag != null) onTagTap(tappedTag) else onTap()
            }
        }
    } ?: Modifier
    if (clickableEventMessage != null) Text(
        text = clickableEventMessage,
        modifier = modifier.then(clickableModifier),
        onTextLayout = { layoutResult = it },
        style = textStyle,
    )
}


@Composable
internal fun TagChips(
    modifier: Modifier,
    filteredTags: List<MessageTag>,
    inputTextFieldValue: TextFieldValue,
    updateTextFieldValue: (TextFieldValue) -> Unit,
) {
    // Remembered per field value and updater, so each click splices into the text as it is now.
    val onTagClick = remember(inputTextFieldValue, updateTextFieldValue) {
        { tag: MessageTag ->
            val text = inputTextFieldValue.text.substringBeforeLast('@') + "@" + tag.name + " "
            // Example: "hi @ma" with tag "mark" becomes "hi @mark " and the cursor is set to 9,
            // the end. With no '@' in the text, substringBeforeLast returns the whole text, so
            // "@mark " is appended.
            updateTextFieldValue(TextFieldValue(text = text, selection = TextRange(text.length)))
        }
    }

    LazyRow(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp), content = {
            items(filteredTags) { tag ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)
                        .clickable(
                            onClick = { onTagClick(tag) },
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = tag.name, style = MaterialTheme.typography.bodyLarge
                    )
                    // Both the icon and the surrounding row run the same selection handler.
                    IconButton(
                        onClick = { onTagClick(tag) },
                        content = TagItemIcons.icon
                    )
                }
            }
        }
    )
}
