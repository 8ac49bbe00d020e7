/*
 * Draws a single-row banner whose border, fill, icon tint and text colors come from a BannerType's
 * theme attributes, each resolved with a KdsTheme default alongside. The optional icon sits before
 * the text, and the text takes all width left over.
 */
package com.selrinix.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor

@Composable
fun Banner(
    text: String,
    bannerType: BannerType,
    modifier: Modifier
) {
    val borderWidth = KdsTheme.componentSemantics.borderWidth
    val borderColor = resolveColor(
        bannerType.strokeColor,
        default = KdsTheme.colorScheme.border.neutral.strong
    )
    val backgroundColor = resolveColor(
        bannerType.backgroundColor,
        default = KdsTheme.colorScheme.background().primary
    )

    // One shape is shared by border and background so the fill's corners match the stroke.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)

    // Border is drawn inside the bounds, so borderWidth is added to the padding to keep content
    // off the stroke; for example, a 12dp medium spacing and a 1dp border give 13dp.
    Row(
        modifier = modifier
            .border(borderWidth, borderColor, shape)
            .background(color = backgroundColor, shape = shape)
            .padding(KdsTheme.semantics.local.medium + borderWidth),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconTint = resolveColor(
            bannerType.iconTint,
            default = KdsTheme.colorScheme.foreground.primaryNeutral
        )

        // The icon is decorative, with no content description, and is skipped entirely when the
        // type has none, as with GENERIC.
        bannerType.icon?.let { iconId ->
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                tint = iconTint
            )
        }

        // The small start gap appears only beside an icon, and weight(1f) gives the text the
        // remaining row width so long text wraps instead of pushing out.
        Text(
            modifier = Modifier
                .padding(
                    start = if (bannerType.icon != null) KdsTheme.semantics.local.small else KdsTheme.semantics.local.none,
                    end = KdsTheme.semantics.local.medium
                )
                .weight(1f),
            text = text,
            color = resolveColor(
                bannerType.textColor,
                default = KdsTheme.colorScheme.text.neutral.primary
            ),
            style = KdsTheme.semantics.localB.body.medium
        )
    }
}
