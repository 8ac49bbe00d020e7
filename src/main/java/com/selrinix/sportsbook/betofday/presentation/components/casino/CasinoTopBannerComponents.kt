/*
 * Draws a compact casino banner label: a 22dp pill-shaped row with 12dp rounded corners and a pale
 * theme background, holding a 16dp icon, a small theme spacer and one line of text. Every colour,
 * spacing and text style is read from KdsTheme at composition time.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel

@Composable
fun renderTopBanner(modifier: Modifier, model: CasinoTopBannerUiModel.Label) {
    // Modifier order matters here: clip comes before background so the fill follows the rounded
    // corners, and padding comes after background so the inset sits inside the coloured pill
    // rather than around it.
    Row(
        modifier = modifier
            .height(22.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(KdsTheme.getColorScheme().background.primary.pale.toULong()))
            .padding(
                horizontal = KdsTheme.getSemanticsLocal().spacingMedium,
                vertical = KdsTheme.getSemanticsLocal().spacingSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fitted within a fixed 16dp box, so it keeps its aspect ratio whatever the
        // source size.
        LoadImage(
            source = model.icon,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Fit,
            crossfade = true
        )

        Spacer(modifier = Modifier.width(KdsTheme.getSemanticsLocal().spacingSmall))

        // A single line keeps the text within the row's fixed 22dp height, and the model's text is
        // resolved inside composition.
        Text(
            text = model.text.resolveComposable(),
            color = KdsTheme.getColorScheme().text.neutral.primary,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = KdsTheme.getTypography().body.regular
        )
    }
}
