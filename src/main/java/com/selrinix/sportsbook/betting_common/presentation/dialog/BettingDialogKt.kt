/*
 * Renders a BettingDialogData as a bordered, rounded card that stacks an optional title, the
 * message and then one or two buttons. The title and message resolve their UiText and parse the
 * result as HTML into an AnnotatedString, so markup in those strings is styled and not shown as
 * text. Each button runs its own onClick first and then the caller's onDismiss, so the dialog
 * closes after any action. Whether secondaryAction is null decides between a two-button row and a
 * single button.
 */
package com.selrinix.sportsbook.betting_common.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import com.selrinix.ui.buttons.ButtonStyle

/**
 * UI component that implements the dialog content.
 * Apply style to Title, Message, Button.
 * Automatically hides optional elements (Title, Secondary Button) only if they are null.
 */
@Composable
fun BettingDialogContent(
    data: BettingDialogData,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape is passed to border, clip and background so the outline, the clipping and the fill
    // share the same corners.
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    // Modifier order matters here. The outer horizontal padding insets the card from its
    // container. The border, clip and background then apply to the inset bounds, and the last
    // padding spaces the content away from the border.
    Column(
        modifier = modifier
            .padding(horizontal = KdsTheme.getSemanticsLocal().spacingSmall)
            .fillMaxWidth()
            .border(KdsTheme.dimensions.borderWidth, KdsTheme.getColorScheme().border.subtle.base, shape)
            .clip(shape)
            .background(KdsTheme.getColorScheme().surface.elevated.fill.color, shape)
            .padding(KdsTheme.getSemanticsLocal().spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 1. Dialog Title
        data.title?.let { titleText ->
            Text(
                text = AnnotatedString.fromHtml(titleText.resolveComposable()),
                color = KdsTheme.getColorScheme().text.tertiary.emphasized,
                style = KdsTheme.getTypography().body.strong,
                textAlign = TextAlign.Center
            )
            // This spacer exists only when there is a title, so a dialog without one starts at the
            // message with no leading gap.
            Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().spacingSmall))
        }

        // 2. Dialog Message
        Text(
            text = AnnotatedString.fromHtml(data.message.resolveComposable()),
            color = KdsTheme.getColorScheme().text.tertiary.emphasized,
            style = KdsTheme.getTypography().body.regular,
        )

        // The medium gap between the message and the buttons is the same in both button layouts.
        Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().spacingMedium))

        // 3. Action Buttons
        val primaryButton = data.primaryAction
        // A null secondary action selects the single-button layout below.
        val secondaryButton = data.secondaryAction

        // With two actions, the buttons share one row and split its width.
        if (secondaryButton != null) {
            // spacedBy puts a medium gap between the two buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingMedium)
            ) {
                // The secondary button comes first and uses the negative style. With weight(1f) on
                // both buttons, each takes half of the width that remains after the gap.
                KdsButton(
                    modifier = Modifier.weight(1f).testTag("betting_dialog_secondary_button"),
                    text = secondaryButton.text.resolveComposable(),
                    style = ButtonStyle.NegativeButtonStyle.INSTANCE,
                    loading = false,
                    onClick = {
                        secondaryButton.onClick.invoke()
                        onDismiss()
                    }
                )
                // The primary button gets the action style only in the two-button row. Its test
                // tag matches the single-button branch, so tests find the primary button in either
                // layout.
                KdsButton(
                    modifier = Modifier.weight(1f).testTag("betting_dialog_primary_button"),
                    text = primaryButton.text.resolveComposable(),
                    style = ButtonStyle.ActionButtonStyle.INSTANCE,
                    loading = false,
                    onClick = {
                        primaryButton.onClick.invoke()
                        onDismiss()
                    }
                )
            }
        } else {
            // When the primary button is alone, it uses the negative style and is at least 120dp
            // wide. Otherwise it fits its label, and the column's CenterHorizontally keeps it
            // centered.
            KdsButton(
                modifier = Modifier.widthIn(min = 120.dp).testTag("betting_dialog_primary_button"),
                text = primaryButton.text.resolveComposable(),
                style = ButtonStyle.NegativeButtonStyle.INSTANCE,
                loading = false,
                onClick = {
                    primaryButton.onClick.invoke()
                    onDismiss()
                }
            )
        }
    }
}
