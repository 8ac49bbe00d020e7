/*
 * Renders a single-line text label, centered and ellipsized, that looks and acts as a rounded
 * button. The enabled flag, read from the provider each time the function runs, picks both the
 * background color and whether clicks are accepted. Border color and padding come from the caller
 * or fall back to theme defaults.
 */
@file:JvmName("StakeButtonKt")

package gr.valdelor.sportsbook.betslip.ui.content.stake

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.raltefen.kds.KdsTheme

@Composable
fun StakeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    backgroundColorOn: Color = KdsTheme.colors.background.base.soft.color,
    borderColor: Color = KdsTheme.colors.border.muted.regular,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = KdsTheme.dimens.spacingS,
        vertical = KdsTheme.dimensions.spacingL
    ),
    enabledProvider: () -> Boolean = { true }
) {
    val shape = RoundedCornerShape(KdsTheme.borders.cornerRadius)
    // When this is false, the background switches to the theme's disabled color and the clickable
    // modifier ignores taps.
    val enabled = enabledProvider()
    val backgroundColor = if (enabled) backgroundColorOn else KdsTheme.colors.background.disabled
    // Modifier order matters here. Background and border are drawn in the shape first. The clip
    // then keeps the ripple inside the rounded corners. Padding is applied last, so the whole
    // padded area is clickable.
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor, shape)
            .border(KdsTheme.borders.strokeWidth, borderColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = null,
                indication = ripple(),
                enabled = enabled,
                onClick = onClick
            )
            .padding(contentPadding),
        color = KdsTheme.colors.text.neutral.primary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.typography.body.regular,
    )
}
