/*
 * Renders one offer provider as a tappable tile: a rounded, bordered card with the provider image
 * and, if the provider has any games, a badge with the game count. If the image string is empty,
 * the function returns early and draws nothing. Tapping the tile hands the same provider model
 * back through onProviderClick, and all colours, shapes and spacing come from KdsTheme tokens.
 */
package com.selrinix.rewards.casino.ui.playables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.rewards.cardHeight

@Composable
fun ProviderItem(
    provider: OfferProviderModel,
    modifier: Modifier = Modifier,
    tag: String = "active_reward_single_provider_item",
    onProviderClick: (OfferProviderModel) -> Unit
) {
    // Keyed on numberOfGames, so showCount is recomputed whenever the count changes, including
    // when the item is reused for another provider. It is
    // read before the early return below, so the remember call happens on every composition.
    val showCount by remember(provider.numberOfGames) { mutableStateOf(provider.numberOfGames > 0) }
    // Providers without an image are not shown at all
    if (provider.image.isEmpty()) return

    // The clip comes before the background so the fill gets the rounded corners, and the border
    // uses the same shape so its outline follows them. Clickable is added after clip, so taps land
    // on the whole rounded tile. Callers that do not pass a tag, as ProviderList does not, give
    // every tile the same default test tag.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.componentSemantics.tileCornerRadius))
            .background(KdsTheme.colorScheme.backgrounds().tile.primary)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.borders().tile.secondary,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.tileCornerRadius)
            )
            .clickable {
                // The whole model is passed back, so the caller decides what to do with it, for
                // example open its url.
                onProviderClick(provider)
            }
            .testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(KdsTheme.semanticsLocal.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The width is fixed at cardHeight, and the height follows from the 2.6 aspect ratio:
            // a width of 130 dp gives a height of 50 dp. The same image string goes in as both the
            // source and the preview.
            LoadImage(
                source = provider.image.createImageRequest(preview = provider.image),
                modifier = Modifier
                    .width(cardHeight)
                    .aspectRatio(2.6f),
                placeholder = R.drawable.img_provider_preview
            )
            Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.verticalSpacing))
            // The badge is shown only for a count above zero: with 0 games there is no badge, and
            // with 12 games the badge reads "12".
            if (showCount) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(KdsTheme.componentSemantics.badgeCornerRadius))
                        .background(KdsTheme.colorScheme.backgrounds().badge.fill.primary),
                    contentAlignment = Alignment.Center,
                ) {
                    // The count is shown through plain toString, with no grouping or localised
                    // number format.
                    Text(
                        text = provider.numberOfGames.toString(),
                        modifier = Modifier.padding(
                            horizontal = KdsTheme.semanticsLocal.horizontalPadding,
                            vertical = KdsTheme.semanticsLocal.verticalSpacing
                        ),
                        color = KdsTheme.colorScheme.text.badge.primary,
                        style = KdsTheme.textSemantics.body.badge
                    )
                }
            }
        }
    }
}
