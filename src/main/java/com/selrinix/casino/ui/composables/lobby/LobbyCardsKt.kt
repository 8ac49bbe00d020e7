/*
 * Compose building blocks for lobby cards, all styled through KdsTheme. InfoCard and PromoCard
 * stack a one-line Title, a three-line Subtitle and an ActionButton in a centred column.
 * CheckmarkRow puts a checkmark icon between the title and subtitle instead of a button.
 * EnableGameDialog wraps EnableGameDialogContent in a bordered, shadowed, gradient-filled rounded
 * surface. ActionButton's enabled flag picks one of two looks, and only the false variant forwards
 * taps to onClick.
 */
@file:JvmName("LobbyCardsKt")

package com.selrinix.casino.ui.composables.lobby

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.semantics.ShadowSpec
import com.raltefen.kds.utils.applyShadow
import com.selrinix.casino.ui.uimodels.LoadState
import com.selrinix.modifier.safeClickable
import com.selrinix.modifier.fixedWidthIfTablet

val CardWidth: Dp = 168.dp
val CardHeight: Dp = 328.dp

/**
 * Built once when the file loads and shared by every ActionButton drawn with enabled false, as its
 * clickable background.
 */
val BackgroundGradient = Brush.verticalGradient(
    colors = listOf(
        ColorPalette.GradientStart,
        ColorPalette.GradientEnd
    )
)

@Composable
fun InfoCard(
    title: String,
    subtitle: String,
    actionText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button keeps the default enabled = false, so this is the card variant whose taps reach
    // onClick.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Title(title)
        Spacer(Modifier.size(8.dp))
        Subtitle(subtitle)

        // With the button's own 8.dp top padding, the gap between subtitle and button is 24.dp (16
        // + 8).
        Spacer(Modifier.size(16.dp))

        ActionButton(text = actionText, onClick = onClick,
            modifier = Modifier.padding(top = 8.dp))
    }
}

/**
 * A reusable button for the card's call-to-action.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {

    // clip is applied before either background, so both the disabled surface and the gradient are
    // cut to these 8.dp corners.
    val buttonShape = RoundedCornerShape(8.dp)
    // One colour serves the indicator or icon and the text: neutral tertiary when enabled is true,
    // brand secondary when it is false.
    val contentColor = if (enabled) {
        KdsTheme.colors.text.neutral.tertiary
    } else {
        KdsTheme.colors.text.brand.secondary
    }

    Row(
        modifier = modifier
            .clip(buttonShape)
            .then(
                if (enabled) {
                    Modifier.background(KdsTheme.colors.surface.disabled)
                } else {
                    // Only the gradient variant reacts to clicks
                    Modifier
                        .background(BackgroundGradient)
                        .safeClickable { onClick() }
                }
            )
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When enabled is true, a 14.dp spinner with a 2.dp stroke replaces the 16.dp star icon.
        // Both sit 8.dp from the text.
        if (enabled) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = contentColor,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_stars),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = contentColor
            )
        }
        Text(
            text = text,
            color = contentColor,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.mediumStrong
        )
    }
}

@Composable
fun PromoCard(title: String, subtitle: String,
              actionText: String,
              modifier : Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Title(title)
        Spacer(Modifier.size(8.dp))
        Subtitle(subtitle)

        Spacer(Modifier.size(16.dp))

        // enabled = true makes ActionButton show the spinner and attach no click modifier, so the
        // empty onClick is never invoked.
        ActionButton(text = actionText, onClick = {}, enabled = true,
            modifier = Modifier.padding(top = 8.dp))
    }
}

@Composable
fun EnableGameDialog(
    state: LoadState,
    onEnableClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer box fills the available width, is inset by the lobby margin dimension resources,
    // and centres the card surface.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin),
                vertical = dimensionResource(R.dimen.casino__lobby_components_vertical_margin)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Transparent surface colour lets the gradient set by the modifier show inside the 1.dp
        // subtle border. CardHeight (328.dp) is passed to fixedWidthIfTablet, and CardWidth
        // (168.dp) sets the height.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.Transparent,
            border = BorderStroke(1.dp, KdsTheme.colors.border.subtle.base),
            modifier = Modifier
                .fixedWidthIfTablet(CardHeight)
                .height(CardWidth)
                .applyShadow(RoundedCornerShape(16.dp), ShadowSpec.Card)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            KdsTheme.colors.surface.brand.secondary.base,
                            KdsTheme.colors.surface.accent.base
                        )
                    ),
                    shape = RoundedCornerShape(16.dp)
                ),
        ) {
            // state and both callbacks pass through unchanged. The dialog itself adds only framing
            // and no behaviour.
            EnableGameDialogContent(
                state = state,
                onEnableClick = onEnableClick,
                onCloseClick = onCloseClick
            )
        }
    }
}

@Composable
fun Subtitle(text: String) {
    // minLines and maxLines are both 3, so the subtitle always takes three lines' height. Short
    // text is padded and long text ends in an ellipsis, which keeps buttons aligned across
    // neighbouring cards.
    Text(
        text = text,
        style = KdsTheme.typography.body.medium,
        color = KdsTheme.colors.text.inverse.secondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        minLines = 3
    )
}

@Composable
fun Title(text: String) {
    // Limited to one line, so a long title is cut with an ellipsis rather than pushing the
    // subtitle down.
    Text(
        text = text,
        style = KdsTheme.typography.title.small,
        color = KdsTheme.colors.text.inverse.primary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
fun CheckmarkRow(
    text: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        Title(text)
        Spacer(modifier = Modifier.size(8.dp))
        // Color.Unspecified applies no tint, so the checkmark keeps the drawable's own colours at
        // 42.dp.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmarkcircle),
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.size(8.dp))
        Subtitle(subtitle)
    }
}
