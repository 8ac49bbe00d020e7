/*
 * Renders a message card with the text centred above a row of one or two buttons that share the
 * width. The optional secondary button comes first, so it sits at the start. If it is null, the
 * primary button fills the row alone.
 */
package com.selrinix.sportsbook.betting_common.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton

@Composable
fun BottomSheetMessage(
    message: AnnotatedString,
    primaryButton: BottomSheetButtonData,
    modifier: Modifier = Modifier,
    secondaryButton: BottomSheetButtonData? = null,
) {
    // Modifier order makes two layers: the surface colour fills the whole area, a medium inset
    // follows, then the rounded container colour, then another medium inset for the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = KdsTheme.colorScheme.background.neutralPrimary.surface.base)
            .padding(KdsTheme.semanticsLocal.medium)
            .background(
                color = KdsTheme.colorScheme.background.neutralPrimary.container.base,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.largeRadius),
            )
            .padding(KdsTheme.semanticsLocal.medium),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.medium),
    ) {
        Text(
            text = message,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = KdsTheme.colorScheme.text.secondary.base,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.regular,
        )
        // Buttons are laid out side by side with a medium gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.medium),
        ) {
            // With weight(1f) on both buttons, each gets half of the row width left after the gap.
            secondaryButton?.let { data ->
                KdsButton(
                    text = data.text,
                    onClick = data.onClick,
                    style = data.style,
                    modifier = Modifier
                        .testTag("bottom_sheet_message_secondary_button")
                        .weight(1f),
                )
            }
            // With no secondary button, this single weight(1f) child takes the full row width.
            KdsButton(
                text = primaryButton.text,
                onClick = primaryButton.onClick,
                style = primaryButton.style,
                modifier = Modifier
                    .testTag("bottom_sheet_message_primary_button")
                    .weight(1f),
            )
        }
    }
}
