/*
 * Draws one bonus casino category as a full-width rounded, bordered card that holds an icon tile
 * followed by the category name on one line. All colors, radii, borders and spacing come from the
 * theme or the local token object, so the card follows theme changes. If the name is blank,
 * nothing is drawn at all.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import casino.composables.common.evdeNex.uiModel.BonusCasinoCategory
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.primitives.isBlankOrEmpty

@Composable
internal fun CasinoCategoryItem(
    casinoCategory: BonusCasinoCategory,
    modifier: Modifier = Modifier
) {
    // Returning early means the composable emits no layout, so a category with no name leaves no
    // empty card in the list, and the caller's modifier is not applied either.
    if (casinoCategory.name.isBlankOrEmpty()) return
    // Clipping before the background makes the fill follow the rounded corners, and the border
    // reuses the same radius so its outline matches the clip. The minimum width keeps the card
    // from collapsing when the space offered is narrow.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .widthIn(min = EvdeNexTokens.CategoryItemMinWidth)
            .clip(RoundedCornerShape(KdsTheme.dimens.radiusLarge))
            .background(color = KdsTheme.colors.background.container.secondary.base)
            .border(
                width = KdsTheme.dimens.borderWidth,
                color = KdsTheme.colors.border.subtle.regular,
                shape = RoundedCornerShape(KdsTheme.dimens.radiusLarge)
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The padding insets the icon and text from the card edge, and vertical centering keeps
        // the taller icon tile and the text on one axis.
        Row(
            modifier = Modifier.padding(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rounded, bordered container holding the category icon
            Box(
                modifier = Modifier
                    .size(EvdeNexTokens.CategoryIconContainerSize)
                    .clip(RoundedCornerShape(KdsTheme.dimens.radiusMedium))
                    .border(
                        width = KdsTheme.dimens.borderWidth,
                        color = KdsTheme.colors.border.subtle.regular,
                        shape = RoundedCornerShape(KdsTheme.dimens.radiusMedium)
                    )
                    .background(color = KdsTheme.colors.background.container.primary.base),
                contentAlignment = Alignment.Center
            ) {
                // The description is null, so accessibility services skip the icon and the name
                // text carries the meaning. The test tag lets UI tests find the icon.
                Image(
                    painter = painterResource(id = casinoCategory.imageResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(EvdeNexTokens.CategoryIconSize)
                        .testTag("casinoCategoryImageButtonIcon")
                )
            }
            Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))
            // With wrapping off, one line allowed and ellipsis overflow, a long name is cut short
            // with an ellipsis instead of growing the card's height.
            Text(
                text = casinoCategory.name,
                modifier = Modifier.testTag("casinoCategoryImageButtonName"),
                color = KdsTheme.colors.text.main.base,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = KdsTheme.typography.body.medium,
            )
        }
    }
}
