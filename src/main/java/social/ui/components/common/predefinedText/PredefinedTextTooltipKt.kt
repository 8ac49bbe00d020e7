/*
 * Shows a predefined text as a clickable Text wrapped in a KdsTooltip that holds the full, uncut
 * text. Long texts are shortened by character count, and the tooltip shows only while two
 * remembered flags are both true: one set from that count and cleared on dismiss, the other
 * written by TextOverflowCallback on each layout.
 */
@file:JvmName("PredefinedTextTooltipKt")

package social.ui.components.common.predefinedText

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.tooltipComponent.KdsTooltip
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel

@Composable
fun PredefinedTextTooltip(
    predefinedTextUiModel: PredefinedTextUiModel,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val text = predefinedTextUiModel.text
    // Texts longer than 120 characters are cut to 119 and end with an ellipsis
    val isTruncateNeeded = text.length > 120
    val truncatedText =
        if (isTruncateNeeded) text.take(119) + "…" else text

    val isTextTruncated = remember { mutableStateOf(false) }
    val isTooltipVisible = remember { mutableStateOf(isTruncateNeeded) }

    // The tooltip shows for a truncated text until dismissed; the layout callback only tracks
    // truncation.
    KdsTooltip(
        isVisible = isTooltipVisible.value && isTextTruncated.value,
        uiModel = KdsTooltipUiModel(text = predefinedTextUiModel.text), onDismissRequest = {
            isTooltipVisible.value = false
        }, content = {
            Text(
                text = truncatedText, modifier = Modifier
                    .clickable(enabled = enabled) { onClick() },
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.textSemantics.body.small,
                onTextLayout = TextOverflowCallback(
                    overflowState = isTextTruncated, alwaysShow = isTruncateNeeded
                ),
            )
        }
    )
}
