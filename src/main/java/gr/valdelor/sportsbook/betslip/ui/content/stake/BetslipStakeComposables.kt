package gr.valdelor.sportsbook.betslip.ui.content.stake

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onFirstVisible
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ColorPalette
import kotlinx.coroutines.launch
import androidx.annotation.DrawableRes
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.Alignment

@Composable
internal fun IconButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    color: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
) {
    // One shape drives background, border and clip, so the ripple and fill stay inside the same
    // rounded outline as the border.
    val shape =
        RoundedCornerShape(KdsTheme.componentSemantics.shape)

    // Modifier order matters: clip comes before clickable so the ripple is clipped to the shape,
    // and padding comes last so the whole padded area stays clickable.
    Box(
        modifier =
            modifier
                .background(color, shape)
                .border(
                    width = KdsTheme.componentSemantics.borderWidth,
                    color = KdsTheme.colorScheme.border().primary.color,
                    shape = shape
                ).clip(shape)
                .clickable(interactionSource = null, indication = ripple(), onClick = onClick)
                .padding(KdsTheme.semanticsLocal.shape),
        contentAlignment = Alignment.Center
    ) {
        // The icon is decorative here, so it has no content description; callers needing
        // accessibility must describe the action on the modifier.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .size(KdsTheme.semanticsLocalB.spacing),
            tint = contentColor
        )
    }
}

@Composable
fun BetslipKeyboard(
    data: BetslipKeyboardData,
    onKeyboardEvent: (BetslipKeyboardEvent) -> Unit,
    caret: BetslipKeyboardCaretPosition,
    modifier: Modifier = Modifier,
) {
    // Button colours for every key inside the keyboard come from this palette, so keys pick up
    // their colours from the theme rather than per call.
    KdsTheme.ProvideColorPalette(ColorPalette.KdsButtonConfig(0)) {
        Box(
            modifier = modifier,
        ) {
            BetslipKeyboardContent(data, onKeyboardEvent, caret)
        }
    }
}

@Composable
fun BetslipKeyboardAutoScroll(
    keyboardVisibilityProvider: () -> Boolean,
    data: BetslipKeyboardData,
    onKeyboardEvent: (BetslipKeyboardEvent) -> Unit,
    caret: BetslipKeyboardCaretPosition,
    modifier: Modifier = Modifier,
) {
    // The requester and scope are remembered so they survive recomposition; a new requester each
    // pass would lose its binding to the laid-out keyboard.
    val relocationRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // The provider is read during composition, so this recomposes when the visibility state it
    // reads changes; when false the keyboard leaves composition entirely.
    if (keyboardVisibilityProvider()) {

        // Scrolls the keyboard into view once it first appears on screen.
        val keyboardModifier = modifier
            .bringIntoViewRequester(relocationRequester)
            .onFirstVisible { scope.launch { relocationRequester.bringIntoView() } }

        BetslipKeyboard(
            data = data,
            onKeyboardEvent = onKeyboardEvent,
            caret = caret,
            modifier = keyboardModifier
        )
    }
}


/**
 * The label itself is passed to onClick, so one handler can serve several preset buttons.
 */
@Composable
internal fun LabelButton(
    label: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape =
        RoundedCornerShape(KdsTheme.componentSemantics.shape)

    Text(
        modifier =
            modifier
                .background(KdsTheme.colorScheme.background().button.secondary.color, shape)
                .border(
                    width = KdsTheme.componentSemantics.borderWidth,
                    color = KdsTheme.colorScheme.border().primary.color,
                    shape = shape
                )
                .clip(shape)
                .clickable(interactionSource = null, indication = ripple(), onClick = { onClick(label) })
                .padding(KdsTheme.semanticsLocal.shape),
        text = label,
        color = KdsTheme.colorScheme.text.primary,
        style = KdsTheme.typography.label.textStyle,
        textAlign = TextAlign.Center
    )
}
