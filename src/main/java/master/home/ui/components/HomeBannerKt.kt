/*
 * Renders a centered banner column with a logo loaded from a URL and, below it, a title and a
 * subtitle taken from string resources. Padding, spacing, sizes, colors and text styles all come
 * from KdsTheme, so the banner follows the active theme. The caller's modifier is used as the
 * column's base, with vertical padding appended. Each child carries a test tag so UI tests can
 * find the logo, title and subtitle separately.
 */
@file:JvmName("HomeBannerKt")

package master.home.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsTypographyTokens
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.image.LoadImage

@Composable
fun HomeBanner(logoUrl: String, modifier: Modifier) {
    Column(
        modifier = modifier.padding(vertical = KdsTheme.semantics.bannerPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The URL string is converted into an image source first, because LoadImage takes a source
        // and not a raw string.
        val imageSource = logoUrl.toImageSource()
        // Size comes from the theme's logo token, and a local drawable is passed as the
        // placeholder.
        LoadImage(
            source = imageSource,
            modifier = Modifier.size(KdsTheme.sizes.logo).testTag("master-home-banner-logo"),
            placeholder = R.drawable.img_ai_man
        )
        Spacer(modifier = Modifier.height(KdsTheme.semantics.contentSpacing))
        // The regular title style is copied with only its font size replaced by a typography
        // token, so the style's other attributes are kept.
        Text(
            text = stringResource(id = R.string.master_v2___home_banner_title),
            modifier = Modifier.testTag("master-home-banner-title"),
            color = KdsTheme.colorScheme.text.content.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.semanticsB().titleStyles.regular.copy(fontSize = KdsTypographyTokens.titleFontSize)
        )
        // The tertiary text color sets the subtitle apart from the title, which uses the primary
        // color.
        Text(
            text = stringResource(id = R.string.master_v2___home_banner_subtitle),
            modifier = Modifier.testTag("master-home-banner-subtitle"),
            color = KdsTheme.colorScheme.text.content.tertiary,
            textAlign = TextAlign.Center,
            style = KdsTheme.semanticsB().subtitleStyles.regular
        )
    }
}
