/*
 * Renders a banner header as a vertical column with an uppercased title and, when one is present,
 * a subtitle beneath it. Both lines use the theme's banner text color, are start-aligned and are
 * cut with an ellipsis after two lines. Vertical padding comes from the theme's banner semantics.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel

@Composable
fun CasinoBanner(
    modifier: Modifier = Modifier,
    model: CasinoTopBannerUiModel.Header2
) {
    Column(
        modifier = modifier
            .padding(vertical = KdsTheme.getSemantics().bannerPaddingVertical)
    ) {
        // Title
        Text(
            text = model.title.uppercase(),
            color = KdsTheme.getColorScheme().text.banner.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.getTypography().caption.medium
        )

        // Subtitle
        if (!model.subtitle.isNullOrBlank()) {
            // The 2dp gap is emitted only together with the subtitle, so a null or blank subtitle
            // leaves no stray space under the title.
            Spacer(Modifier.height(2.dp))
            // model.subtitle can be passed as non-null here because isNullOrBlank returned false,
            // which rules out null.
            Text(
                text = model.subtitle,
                color = KdsTheme.getColorScheme().text.banner.primary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.getTypography().body.regular
            )
        }
    }
}
