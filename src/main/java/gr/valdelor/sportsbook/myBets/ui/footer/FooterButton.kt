/*
 * Defines the footer button: a clickable row with a label followed by an icon that turns into a
 * spinner while loading. `Button` sets the height, click handling and padding, then places the
 * text and hands the icon slot to `ButtonIcon`.
 */
@file:JvmName("FooterButton")

package gr.valdelor.sportsbook.myBets.ui.footer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.spinnerComponent.KdsSpinner
import com.raltefen.kds.ui.models.KdsSpinnerSize
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import com.selrinix.modifier.safeClickableDebounced

/**
 * Minimum row height; the row can grow taller when its text or icon needs more room.
 */
private val minHeight = 20.dp
/**
 * A single extra-small spinner style shared by every loading button.
 */
private val spinnerStyle = KdsSpinnerUiModel(KdsSpinnerSize.Xs)

/**
 * Shows either the spinner or the drawable icon in the same trailing slot, so the label stays in
 * place when loading starts or stops.
 */
@Composable
internal fun ButtonIcon(@DrawableRes icon: Int, isLoading: Boolean) = when {
    // Loading takes priority, and `icon` is ignored while it is true.
    isLoading -> {
        val indicatorColor = (KdsTheme.colors.icons().accent.primary)
        val trackColor = (KdsTheme.colors.icons().accent.secondary)
        KdsSpinner(spinnerStyle, primaryColor = indicatorColor, secondaryColor = trackColor)
    }

    else -> Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.bets_icon_default_size)),
        tint = KdsTheme.colors.icons().accent.secondary,
    )
}

/**
 * Modifier order matters here: the debounced click is applied before the padding, so the padded
 * area is part of the touch target. With `enabled` false, the click handler is passed `enabled =
 * false` while the row is still drawn.
 */
@Composable
fun Button(
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
) = Row(
    modifier = modifier
        .heightIn(min = minHeight)
        .safeClickableDebounced(enabled = enabled, onClick = onClick)
        .padding(KdsTheme.spacing.medium),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
) {
    // `weight(1f, fill = false)` lets the text shrink to leave room for the icon without
    // stretching, so centred content stays centred when the label is short.
    Text(
        modifier = Modifier
            .weight(1f, fill = false)
            .padding(horizontal = KdsTheme.spacing.small),
        text = text,
        color = KdsTheme.colors.text.standard.primary,
        style = KdsTheme.typography.body.regular,
    )
    // The icon has a null content description, so accessibility services rely on the text label.
    ButtonIcon(icon, isLoading)
}
