/*
 * Draws a notification's main image inside a tinted circle, with a small circular badge at the
 * bottom-end corner of a fixed-height box. The circle's own layer erases a disc the size of the
 * badge at its bottom-end corner, so the badge can sit in a transparent gap. The badge shows the
 * secondary image until that image fails to load or the model asks for the logo, and then shows a
 * logo icon instead. The failure flag lives in saveable state, so it survives recreation.
 */
package notificationCenter.ui.component.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageIconUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageImageUiModel
import com.selrinix.ui.image.LoadImage
import notificationCenter.ui.getImageSpacing

@Composable
internal fun NotificationImages(
    mainImage: MessageImageUiModel,
    secondaryImage: MessageIconUiModel,
    modifier: Modifier = Modifier,
) {
    // One value sets both the badge box size and the radius of the cleared disc, which keeps the
    // cut-out matched to the badge.
    val badgeSize = KdsTheme.getTextSemantics().small
    // Switches to the logo icon once the secondary image fails to load
    var hasFallback by rememberSaveable { mutableStateOf(false) }
    // The same dimension sets the outer width and the circle's size, so the circle spans the full
    // width.
    val spacing = KdsTheme.getTextSemantics().large
    // The outer box is 52 dp tall. The circle sits at top-start by default while the badge aligns
    // to bottom-end, so how they overlap depends on spacing relative to 52 dp.
    Box(
        modifier = modifier.width(spacing).height(52.dp),
    ) {
        // Offscreen compositing makes the Clear blend below erase only this layer's pixels rather
        // than the content drawn behind the box.
        Box(
            modifier =
                Modifier
                    .size(spacing)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .clip(CircleShape)
                    .background(
                        KdsTheme.getColorScheme().getSurface().contrast.overlay.copy(alpha = 0.2f),
                        CircleShape,
                    ).drawWithContent {
                        drawContent()
                        // Clears the area behind the badge
                        val radius = badgeSize.toPx() / 2
                        // Runs after drawContent, so the image is erased too. The centre (width -
                        // r, height - r) makes the disc touch the right and bottom edges; for a 40
                        // px layer and a 16 px badge, r is 8 and the centre is (32, 32).
                        drawCircle(
                            color = Color.Transparent,
                            radius = radius,
                            center = Offset(size.width - radius, size.height - radius),
                            blendMode = BlendMode.Clear,
                        )
                    },
        ) {
            // FULL maps to the same large dimension as the circle, so the image spans it; MEDIUM
            // uses the medium dimension instead.
            LoadImage(
                source = mainImage.source,
                modifier = Modifier.size(getImageSpacing(mainImage.size)).align(Alignment.Center),
                placeholder = R.drawable.ic_nc_fallback,
                error = R.drawable.ic_reward_free_spins,
            )
        }
        // Padding comes before clip and background, so the painted disc is badgeSize minus twice
        // the tiny inset, and that ring stays transparent.
        Box(
            modifier =
                Modifier
                    .size(badgeSize)
                    .padding(KdsTheme.getSemanticsLocal().tiny)
                    .clip(CircleShape)
                    .background(KdsTheme.getColorScheme().getSurface().base, CircleShape)
                    .align(Alignment.BottomEnd),
        ) {
            // rememberSaveable here has no keys, so once a load fails the flag stays true for this
            // slot even if a new secondary source arrives later.
            if (!hasFallback && !secondaryImage.showLogo) {
                LoadImage(
                    source = secondaryImage.source,
                    modifier = Modifier.matchParentSize().align(Alignment.Center),
                    onError = { hasFallback = true },
                )
            } else {
                // The null contentDescription leaves the logo out of accessibility; it is drawn at
                // xSmall size with the contrast icon tint.
                Icon(
                    painter = painterResource(R.drawable.ic_toolbar_logo_light),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.getTextSemantics().xSmall).align(Alignment.Center),
                    tint = KdsTheme.getColorScheme().getSurface().contrast.icon,
                )
            }
        }
    }
}
