/*
 * Draws a game's artwork inside a rounded card and puts caller content beneath it. GameImage loads
 * the same URL twice: once filling a fixed-height clipped box as a backdrop, and once as a smaller
 * centered picture drawn over it. ContentCard wraps that image and the caller's content in a
 * bordered, elevated surface, stacking them top to bottom and centered horizontally.
 */
@file:JvmName("CasinoImageCards")

package social.ui.components.casino

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import common.composables.images.CachedImage

@Composable
fun GameImage(imageUrl: String, modifier: Modifier = Modifier) {
    // The box is clipped to the card corner radius at a fixed 184 dp height. Children of a Box are
    // drawn in order, so each later child sits on top of the earlier ones.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius))
            .height(184.dp),
    ) {
        // This is declared first, so it is drawn underneath and covers the whole clipped box as
        // the background layer.
        CachedImage(
            imageSource = ImageSource.Url(imageUrl),
            modifier = Modifier.fillMaxSize(),
        )
        // This second load of the same URL sits on top, centered and 160 dp tall. Because
        // fillMaxWidth follows widthIn, it takes the full width up to 284 dp: in a 360 dp box it
        // is 284 dp wide, in a 250 dp box it is 250 dp wide. The padding comes after the size, so
        // it shrinks the picture inside those bounds.
        LoadImage(
            source = ImageSource.Url(imageUrl),
            modifier = Modifier
                .height(160.dp)
                .widthIn(max = 284.dp)
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(KdsTheme.semanticsLocal.imagePadding)
                .testTag("gameImage"),
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius),
        )
    }
}


@Composable
fun ContentCard(imageUrl: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The surface uses the same corner radius as the image clip, so the corners of the image and
    // the card line up.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius),
        shadowElevation = KdsTheme.elevations.card,
        border = BorderStroke(KdsTheme.componentSemantics.borderWidth, KdsTheme.colorScheme.border.card.primary),
        color = KdsTheme.colorScheme.surface.card.base.primary,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No modifier is passed, so the image always spans the card's full width at the top,
            // and the content follows below it.
            GameImage(imageUrl)
            content()
        }
    }
}
