/*
 * Draws a full-width banner whose icon and colours come from a BannerType, with each colour
 * resolved against a theme fallback. The text takes whatever width remains between the optional
 * leading icon and the dismiss cross. When the banner is disabled, only the background and border
 * are dropped.
 */
package social.ui.components.common.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.banner.BannerType

/**
 * A banner row with an optional leading icon and, when [onClick] is set, a trailing cross icon.
 * When [enabled] is false the banner draws neither background nor border.
 */
@Composable
fun DismissibleBanner(
    text: String,
    bannerType: BannerType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // This value is both the border width and part of the padding, so the content always sits one
    // local spacing inside the border's inner edge.
    val spacing = KdsTheme.componentSemantics.spacing

    // The icon tint is also the border colour, so a BannerType's iconTint sets its outline as
    // well.
    val iconTintColor = bannerType.iconTint.resolveColor(
        fallback = KdsTheme.colorScheme.icon.neutral.primary
    )
    val textColor = bannerType.textColor.resolveColor(
        fallback = KdsTheme.colorScheme.text.neutral.base
    )

    // Only the background depends on enabled; the text and icon colours stay the same when the
    // banner is disabled.
    val backgroundColor = if (enabled) {
        bannerType.backgroundColor.resolveColor(fallback = KdsTheme.colorScheme.background.surface)
    } else {
        Color.Unspecified
    }

    val icon = bannerType.icon

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
            )
            .then(
                if (enabled) {
                    Modifier.border(
                        spacing,
                        iconTintColor,
                        RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
                    )
                } else {
                    // The padding below still applies here, so a disabled banner keeps the same
                    // size and content inset as an enabled one.
                    Modifier
                }
            )
            .padding(KdsTheme.semanticsLocal.spacing + spacing),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            Icon(
                painter = painterResource(it),
                modifier = Modifier
                    .size(KdsTheme.sizes.iconSize),
                contentDescription = null,
                tint = iconTintColor
            )
        }

        // The text is indented only when a leading icon is shown.
        val textModifier = if (icon != null) {
            Modifier.padding(start = KdsTheme.semanticsLocal.spacing)
        } else {
            Modifier
        }

        // The weight makes the text fill the leftover width. With no free space left, the row's
        // centre arrangement has no effect, and the cross is pushed to the far end.
        Text(
            text = text,
            modifier = textModifier.weight(1f),
            color = textColor,
            style = KdsTheme.typography.body.medium
        )

        onClick?.let {
            // Because clickable comes before padding, the end padding is part of the tap target.
            // Only the cross responds to taps, not the rest of the row.
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = null,
                tint = KdsTheme.colorScheme.button.dismiss.primary,
                modifier = Modifier
                    .clickable(
                        onClick = onClick
                    )
                    .padding(end = KdsTheme.semanticsLocal.spacing)
            )
        }
    }
}
