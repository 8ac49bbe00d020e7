/*
 * Renders a dismissible toast card in Compose from an ActionToastUiModel. ActionToast first maps
 * the toast's variant to an ActionToastStyle of theme colors and icon. It then lays out an
 * optional leading icon, an optional title and a message, an optional action button below them,
 * and an optional close icon laid over the top end corner. ToastMessage shows the message either
 * as plain text or as HTML turned into an AnnotatedString with clickable links. InlineActionButton
 * and OutlinedActionButton both hand the tapped button model back through onAction, and because
 * every callback is nullable, a missing one makes the matching tap do nothing.
 */
@file:JvmName("ActionToastKt")

package com.selrinix.ui.actionToast

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.ui.buttons.StyledButton
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.isNotNullOrEmpty

/**
 * Shared corner shapes: the 12dp one clips the whole toast card, and the 8dp one shapes the
 * outlined action button.
 */
val cornerLarge = RoundedCornerShape(12.dp)
val cornerSmall = RoundedCornerShape(8.dp)

/**
 * Draws one toast. onDismiss runs when the close icon is tapped, onAction receives the tapped
 * button model, and onLinkClick receives link taps from HTML messages; onDismiss has no default,
 * so callers must pass it even when it is null.
 */
@Composable
fun ActionToast(
    toast: ActionToastUiModel,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)?,
    onAction: ((ActionToastButtonUiModel) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Custom toasts bring their own style, while the four built-in variants each build one from
    // the theme; every built-in variant sets an icon, so only a Custom style can leave iconRes
    // null.
    val style = when (val variant = toast.state) {
        is ActionToastVariant.Custom -> variant.style
        ActionToastVariant.Info -> ActionToastStyle(
            backgroundColor = KdsTheme.colors.background.info.subtle,
            borderColor = KdsTheme.colors.border.neutral.strong,
            iconColor = KdsTheme.colors.icon.info.secondary,
            titleColor = KdsTheme.colors.text.info,
            messageColor = KdsTheme.colors.text.info,
            iconRes = R.drawable.ic_strokelarge,
        )

        ActionToastVariant.Success -> ActionToastStyle(
            backgroundColor = KdsTheme.colors.background.success.subtle,
            borderColor = KdsTheme.colors.border.success.primary,
            iconColor = KdsTheme.colors.icon.success.secondary,
            titleColor = KdsTheme.colors.text.success,
            messageColor = KdsTheme.colors.text.success,
            iconRes = R.drawable.ic_check,
        )

        ActionToastVariant.Error -> ActionToastStyle(
            backgroundColor = KdsTheme.colors.background.error.subtle,
            borderColor = KdsTheme.colors.border.error.secondary,
            iconColor = KdsTheme.colors.icon.error.secondary,
            titleColor = KdsTheme.colors.text.error,
            messageColor = KdsTheme.colors.text.error,
            iconRes = R.drawable.ic_snackbar_close,
        )

        ActionToastVariant.Warning -> ActionToastStyle(
            backgroundColor = KdsTheme.colors.background.warning.subtle,
            borderColor = KdsTheme.colors.border.warning.secondary,
            iconColor = KdsTheme.colors.icon.warning.secondary,
            titleColor = KdsTheme.colors.text.warning,
            messageColor = KdsTheme.colors.text.warning,
            iconRes = R.drawable.ic_warning,
        )
    }

    // The Box lets the close icon sit over the top end corner of the card instead of taking part
    // in the Row layout.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(cornerLarge)
                .background(style.backgroundColor)
                .padding(PaddingValues(KdsTheme.spacing.medium)),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        ) {
            // Top alignment keeps the icon level with the first line of a title or message that
            // wraps over several lines.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                verticalAlignment = Alignment.Top,
            ) {
                style.iconRes?.let { iconRes ->
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = style.iconColor,
                    )
                }

                // Weight 1 gives the text column all the width left after the icon and the
                // close-icon spacer, so long messages wrap instead of pushing those aside.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall),
                ) {
                    val title = toast.title
                    // The title is optional; when this check fails only the message is drawn, and
                    // no empty title line takes up space.
                    if (title.isNotNullOrEmpty()) {
                        Text(
                            text = title.resolveComposable(),
                            color = style.titleColor,
                            style = KdsTheme.typography.label.strong,
                        )
                    }

                    ToastMessage(
                        message = toast.message,
                        format = toast.messageFormat,
                        color = style.messageColor,
                        onLinkClick = onLinkClick,
                    )
                }

                if (toast.showCloseButton) {
                    // Keeps the text clear of the close icon drawn over the top end corner
                    Spacer(Modifier.width(24.dp))
                }
            }

            // With no button model there is no action row; otherwise the button style chooses
            // between a chevron link lined up with the text and a full-width outlined button.
            toast.button?.let { button ->
                when (button.style) {
                    ActionToastButtonStyle.Inline -> InlineActionButton(button, onAction)
                    ActionToastButtonStyle.Outlined -> OutlinedActionButton(button, onAction)
                }
            }
        }

        if (toast.showCloseButton) {
            // Remembered so the same interaction source survives recomposition; indication is
            // null, so taps on the icon show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Its 24dp width matches the Spacer reserved in the top row, so the two must change
            // together or the text will run under the icon. When onDismiss is null the icon is
            // still shown, but tapping it does nothing.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = UiText.ResourceText(R.string.generic___close)
                    .resolveComposable(),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = KdsTheme.spacing.small, end = KdsTheme.spacing.small)
                    .width(24.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { onDismiss?.invoke() },
                tint = KdsTheme.colors.icon.neutral.primary,
            )
        }
    }
}

/**
 * Resolves the message once and then renders it according to its format. Only the Html branch
 * parses markup and wires up link taps, so PlainText shows any tags as literal text and ignores
 * onLinkClick.
 */
@Composable
fun ToastMessage(
    message: UiText,
    format: ActionToastMessageFormat,
    color: androidx.compose.ui.graphics.Color,
    onLinkClick: ((String) -> Unit)?,
) {
    val text = message.resolveComposable()

    when (format) {
        ActionToastMessageFormat.Html -> {
            // Each match of BoldSpan is rewritten into a <b> tag holding the pattern's second
            // capture group, so fromHtml renders it bold; keying on text means the regex reruns
            // only when the resolved message changes.
            val html = remember(text) { BoldSpanPatterns.BoldSpan.replace(text, "<b>$2</b>") }
            // Keyed on onLinkClick, so a new callback produces a new listener, and that in turn
            // forces the text below to be parsed again.
            val linkListener = remember(onLinkClick) { LinkAnnotationClickHandler(onLinkClick) }
            // fromHtml attaches linkListener to the links in the markup; parsing happens again
            // only when the markup or the listener changes.
            val annotatedText = remember(html, linkListener) {
                AnnotatedString.fromHtml(
                    htmlString = html,
                    linkInteractionListener = linkListener,
                )
            }
            Text(
                text = annotatedText,
                color = color,
                style = KdsTheme.typography.body.regular,
            )
        }

        ActionToastMessageFormat.PlainText -> {
            Text(
                text = text,
                color = color,
                style = KdsTheme.typography.body.regular,
            )
        }
    }
}

/**
 * A text-and-chevron action with no ripple, in which the whole row is the tap target and passes
 * the button model to onAction.
 */
@Composable
fun InlineActionButton(
    button: ActionToastButtonUiModel,
    onAction: ((ActionToastButtonUiModel) -> Unit)?,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Lines the button up with the message text, past the leading icon and the row spacing
    val leadingIconWidth = 20.dp
    val iconTextSpace = KdsTheme.spacing.small

    // The start inset lines up only while the leading icon in ActionToast stays 20dp and its Row
    // keeps spacing.small, so those values must change together.
    Row(
        modifier = Modifier
            .padding(start = leadingIconWidth + iconTextSpace)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) { onAction?.invoke(button) },
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = button.title.resolveComposable(),
            style = KdsTheme.typography.label.strong,
            color = KdsTheme.colors.text.action.primary,
        )

        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = KdsTheme.colors.icon.neutral.primary,
        )
    }
}

/**
 * A full-width bordered button for the Outlined style; its border thickness reuses the xxSmall
 * spacing token, and its border color matches the border of the Info variant.
 */
@Composable
fun OutlinedActionButton(
    button: ActionToastButtonUiModel,
    onAction: ((ActionToastButtonUiModel) -> Unit)?,
) {
    StyledButton(
        onClick = { onAction?.invoke(button) },
        style = ButtonStyle.NegativeButtonStyle.INSTANCE,
        modifier = Modifier.fillMaxWidth(),
        shape = cornerSmall,
        contentPadding = PaddingValues(vertical = KdsTheme.spacing.medium),
        border = BorderStroke(
            width = KdsTheme.spacing.xxSmall,
            color = KdsTheme.colors.border.neutral.strong,
        ),
    ) {
        // Only the title is shown here, with no chevron, unlike the inline variant.
        Text(text = button.title.resolveComposable())
    }
}
