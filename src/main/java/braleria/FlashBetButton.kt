/*
 * Draws a fixed-height rounded button whose tap runs the supplied callback, with an icon and a
 * localized label centred over the palette's background colour. An inner full-size layer blends a
 * bitmap, built by roleImageBitmap from the given corner radius, over that background in
 * soft-light mode. The icon-and-label row is declared after that layer, so it draws on top.
 * Colours come from the passed CardColors, and the icon comes from IconsSettings, which defaults
 * to the ambient UI settings.
 */
package braleria

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import obraria.virtualstadium.braleria.designsystem.color.CardColors
import ag.obraria.virtualstadium.braleria.settings.IconsSettings
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings

@Composable
fun flashBetButton(
    modifier: Modifier = Modifier,
    borderRadius: Float,
    onEventMarketClicked: () -> Unit,
    flashBetColorPalette: CardColors,
    icons: IconsSettings = LocalUISettings.current.customIcons, // Default icons provided here
) {
    // The background is given its own rounded shape, and clip comes before clickable so the press
    // ripple stays inside the same 8dp corners.
    Box(
        modifier = modifier
            .background(
                color = flashBetColorPalette.roundedNewFlashBetButtonBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onEventMarketClicked),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    // drawWithCache runs this block again only when the size or a state it reads
                    // changes, so the bitmap is not rebuilt on every frame.
                    val roleImageBitmap =
                        roleImageBitmap("", borderRadius)
                    onDrawWithContent {
                        drawContent()
                        // Softlight mixes the bitmap with the pixels already drawn beneath it, so
                        // it tints the background rather than covering it.
                        drawImage(
                            image = roleImageBitmap, blendMode = BlendMode.Softlight,
                        )
                    }
                }
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(icons.chatIcons.eventMarketIcon),
                contentDescription = "",
                tint = flashBetColorPalette.roundedNewFlashBetIcon,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(R.string.new_flash_bet),
                color = flashBetColorPalette.roundedFlashBetText,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
