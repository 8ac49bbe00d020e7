/*
 * Draws the bet-builder onboarding banner from a BetBuilderOnboardingBanner as one rounded,
 * highlighted row. From left to right it holds a square artwork tile with the banner's logo tinted
 * over it, then a weighted middle section with the one-line text and a category label, then a
 * close button. The close button calls the banner's onCloseClick. The row is at least 48 dp tall
 * and otherwise takes the intrinsic minimum height of its children. The artwork tile fills that
 * height and matches it in width.
 */
package gr.valdelor.sportsbook.betbuilder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import androidx.compose.runtime.currentComposer
import casino.composables.common.CategoryLabelKt
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun BetBuilderOnboardingBannerView(
    banner: BetBuilderOnboardingBanner,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min gives the row a bounded height, so fillMaxHeight in the artwork box has a
    // height to fill. The clip comes before background, so the fill keeps the 12 dp rounded
    // corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(12.dp))
            .background(KdsTheme.colorScheme.surface.highlight.primary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Background artwork with the logo laid over it
        Box(modifier = Modifier.fillMaxHeight().aspectRatio(1f)) {
           // Crop scales the artwork to cover the whole square tile and cuts off whatever
           // overflows, so no empty bands appear.
           Image(
                painter = painterResource(R.drawable.ic_betbuilder_onboarding_background),
               contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The logo spans the tile, inset 12 dp at the start and 20 dp at the end, and uses the
            // same inverse text colour as the banner text.
            Icon(
                painter = painterResource(banner.logoRes),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .aspectRatio(1f)
                    .padding(start = 12.dp, end = 20.dp),
                tint = KdsTheme.colorScheme.text.inverse.color
            )
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With fill set to false, the text takes only its content width, so the label follows
            // it 8 dp later. Long text is cut to one ellipsised line instead of pushing the label
            // away.
            Text(
                text = stringResource(banner.textRes),
                modifier = Modifier.weight(1f, fill = false),
                color = KdsTheme.colorScheme.text.inverse.color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.Title3
            )
            CategoryLabelKt.CategoryLabel(null, currentComposer, 0, 1)
        }
        IconButton(
            onClick = banner.onCloseClick,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(24.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}
