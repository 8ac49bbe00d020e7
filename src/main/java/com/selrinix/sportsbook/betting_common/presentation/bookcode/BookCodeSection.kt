/*
 * Renders a booking-code card that switches between a prompt to generate a code and a view of the
 * generated code with copy and share actions. BookCodeContent reads a BookCodeState and, through
 * AnimatedContent, shows BookCodeDisplay when the state carries a bookCode and
 * GenerateBookCodeSection otherwise, with the generate button gated by generateEnabled. Both
 * branches receive the same rounded shape built once in BookCodeContent. No state is kept here,
 * and every user action is handed straight to a callback supplied by the caller.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import com.selrinix.ui.buttons.BrandSecondaryButtonStyle

/**
 * Displays the generate book code section.
 *
 * @param state the current [BookCodeState] of the book code.
 * @param onGenerateClick the callback to be invoked when the generate button is clicked.
 * @param onCopyClick the callback to be invoked when the copy button is clicked.
 * @param onShareClick the callback to be invoked when the share button is clicked.
 * @param modifier the [Modifier] to be applied to the content.
 */
@Composable
fun BookCodeContent(
    state: BookCodeState,
    onGenerateClick: () -> Unit,
    onCopyClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Built once and passed to both branches so the generate prompt and the code view have
    // matching corners when one animates into the other.
    val shape = RoundedCornerShape(KdsTheme.dimensions.radiusMedium)

    // The modifier parameter is passed here, so sizing or padding given by a caller applies to
    // this section.
    AnimatedContent(
        state,
        modifier = modifier,
        label = "generate_state",
        contentKey = remember { { targetState: BookCodeState -> targetState::class } },
    ) { targetState ->
        val bookCode = targetState.bookCode
        // The branch is chosen by whether bookCode is null, but the animation key is the state's
        // class, which the remembered lambda returns on every recomposition. A new state of the
        // same class therefore redraws in place without a transition, even if its bookCode
        // changed.
        if (bookCode != null) {
            // A present code always wins, whatever generateEnabled holds.
            BookCodeDisplay(bookCode, shape, onCopyClick, onShareClick)
        } else {
            // generateEnabled only sets the button's enabled flag; the description text is shown
            // either way.
            GenerateBookCodeSection(targetState.generateEnabled, shape, onGenerateClick)
        }
    }
}

/**
 * Draws a bordered card with a centred header row (icon, label and the code itself) above a row
 * holding the copy and share actions.
 */
@Composable
fun BookCodeDisplay(
    bookCode: String,
    shape: RoundedCornerShape,
    onCopyClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // The border and background use the same shape, so they line up. Padding comes last in the
    // chain, so the content sits inside both the painted area and the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = KdsTheme.dimensions.strokeNormal,
                color = KdsTheme.colors.border.neutral.default,
                shape = shape,
            )
            .background(KdsTheme.colors.background.neutral.primary.default, shape)
            .padding(KdsTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative for accessibility because its contentDescription is null; the
            // label and code text carry the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_generate_booking_code,),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconLarge),
                tint = KdsTheme.colors.icon.primary.default,
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            Text(
                text = stringResource(R.string.bets___book_code_label),
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.title.small,
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            // The test tag lets UI tests find the displayed code by a fixed key instead of by its
            // changing value.
            Text(
                text = bookCode,
                modifier = Modifier.testTag("share_bet_booking_code_text"),
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.title.large,
            )
        }
        // Copy and share actions share the row width equally
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.regular),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This smaller radius is shared by the background, border and clip of both action
            // buttons, so the three stay aligned.
            val iconShape = RoundedCornerShape(KdsTheme.dimensions.radiusSmall)
            // weight(1f) gives this button half the row. Clipping happens before the click
            // modifier, so the touch area follows the rounded cell. The padding comes after the
            // click modifier, so taps on the padding still count, and size then sets the icon
            // inside it.
            Icon(
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .background(KdsTheme.colors.background.neutral.secondary.default, iconShape)
                    .border(
                        width = KdsTheme.dimensions.strokeNormal,
                        color = KdsTheme.colors.border.subtle.default,
                        shape = iconShape,
                    )
                    .clip(iconShape)
                    .safeClickable(onClick = onCopyClick)
                    .padding(KdsTheme.spacing.small)
                    .size(KdsTheme.sizes.iconMedium),
                tint = KdsTheme.colors.icon.primary.default,
            )
            // Built with the same modifier chain as the copy button but calls onShareClick, so any
            // change to one should be mirrored in the other to keep the two cells identical.
            Icon(
                painter = painterResource(R.drawable.ic_social_share),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .background(KdsTheme.colors.background.neutral.secondary.default, iconShape)
                    .border(
                        width = KdsTheme.dimensions.strokeNormal,
                        color = KdsTheme.colors.border.subtle.default,
                        shape = iconShape,
                    )
                    .clip(iconShape)
                    .safeClickable(onClick = onShareClick)
                    .padding(KdsTheme.spacing.small)
                    .size(KdsTheme.sizes.iconMedium),
                tint = KdsTheme.colors.icon.primary.default,
            )
        }
    }
}

/**
 * Shows a centred description above a full-width brand secondary button; unlike the code view,
 * this card has a background but no border.
 */
@Composable
fun GenerateBookCodeSection(
    enabled: Boolean,
    shape: RoundedCornerShape,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(KdsTheme.colors.background.neutral.secondary.default, shape)
            .padding(KdsTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
    ) {
        Text(
            text = stringResource(R.string.bets___book_code_generate_description_message),
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colors.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.small,
        )
        // Clicks are forwarded unchanged to onClick; while enabled is false, the button is shown
        // disabled.
        KdsButton(
            text = stringResource(R.string.bets___book_code_generate_button),
            onClick = onClick,
            style = BrandSecondaryButtonStyle,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        )
    }
}
