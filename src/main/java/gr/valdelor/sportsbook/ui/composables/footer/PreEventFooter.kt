/*
 * Renders a sportsbook pre-event footer in Jetpack Compose, driven by a FooterUiModel.
 * FooterContent is the entry point: it draws the caller's header slot, then the about-us surface,
 * then the caller's footer slot. The about-us surface holds the about-us rows, regulatory block,
 * article flow, last-login line and responsible-gaming note. About-us rows and the regulatory
 * block send their URL string through one shared onItemClick callback, while articles report
 * through an ArticleActionHandler. Test tags mark the main blocks so UI tests can find them.
 */
package gr.valdelor.sportsbook.ui.composables.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import gr.valdelor.sportsbook.adapters.hottab.ArticleActionHandler
import gr.valdelor.sportsbook.preeventpage.footer.AboutUsItemUiModel
import gr.valdelor.sportsbook.preeventpage.footer.FooterArticleUiModel
import gr.valdelor.sportsbook.preeventpage.footer.FooterUiModel
import gr.valdelor.sportsbook.preeventpage.footer.RegulatoryUiModel

/**
 * One tappable row with an optional 32dp remote icon followed by text. The row is clickable only
 * when externalUrl is non-blank, so a null or blank URL gives an inert row and never invokes
 * onItemClick.
 */
@Composable
fun AboutUsItem(
    item: AboutUsItemUiModel,
    onItemClick: (String) -> Unit,
) {
    val url: String? = item.externalUrl
    val imageUrl: String? = item.imageUrl

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag("pre_event_footer_about_us_item")
                .clickable(enabled = url.isNullOrBlank().not()) {
                    // The enabled guard means url is non-blank whenever this runs; orEmpty only
                    // turns the nullable type into the String the callback takes.
                    onItemClick(url.orEmpty())
                }.padding(
                    start = KdsTheme.semantics.spacingXs,
                    top = KdsTheme.semantics.spacingXs,
                    end = KdsTheme.semantics.spacingXs,
                ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingXs),
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        // With no usable image URL the icon is left out entirely, so the text starts right at the
        // row's start padding instead of after an empty 32dp slot.
        if (!imageUrl.isNullOrBlank()) {
            RemoteImage(
                source = ImageSource.Url(imageUrl),
                modifier = Modifier.Companion.size(32.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // weight(1f) gives the text whatever width is left after the icon and spacing, so long
        // text wraps rather than pushing past the row. Resetting lineHeight to Unspecified drops
        // the theme's fixed line height.
        Text(
            text = item.text,
            modifier = Modifier.Companion.weight(1f),
            color = ColorPalette.contentPrimary,
            style = KdsTheme.typography.body.medium.copy(lineHeight = TextUnit.Unspecified),
        )
    }
}

/**
 * A hairline rule in contentPrimary, inset by spacingS on every side. RegulatoryInfo draws one
 * above and one below its content.
 */
@Composable
fun FooterDivider() {
    Box(
        modifier =
            Modifier.Companion
                .fillMaxWidth()
                .padding(
                    horizontal = KdsTheme.semantics.spacingS,
                    vertical = KdsTheme.semantics.spacingS,
                ).height(KdsTheme.sizes.hairline)
                .background(ColorPalette.contentPrimary, RectangleShape),
    )
}

/**
 * A faint separator bar sits above centered text, both spanning the full width.
 */
@Composable
fun ResponsibleGaming(text: String) {
    Column(
        modifier =
            Modifier.fillMaxWidth().testTag("pre_event_footer_responsible_gaming"),
    ) {
        // The bar uses contentPrimary at 13% alpha with the theme's thick border height, so it
        // reads as a soft band rather than a solid line.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = KdsTheme.semantics.spacingM,
                        vertical = KdsTheme.semantics.spacingXs,
                    ).height(KdsTheme.borders.thick)
                    .background(ColorPalette.contentPrimary.copy(alpha = 0.13f), RectangleShape),
        )
        Text(
            text = text,
            modifier =
                Modifier.fillMaxWidth().padding(
                    start = KdsTheme.semantics.spacingXl,
                    end = KdsTheme.semantics.spacingXl,
                    bottom = KdsTheme.semantics.spacingM,
                ),
            color = ColorPalette.contentPrimary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.medium.copy(lineHeight = TextUnit.Unspecified),
        )
    }
}

/**
 * The whole block, including both dividers, is one click target, enabled only when the regulatory
 * url is non-blank.
 */
@Composable
fun RegulatoryInfo(
    regulatory: RegulatoryUiModel,
    onItemClick: (String) -> Unit,
) {
    val regulatoryUrl = regulatory.url
    val imageUrl = regulatory.imageUrl
    val context = LocalContext.current
    // The isTablet flag comes from a boolean resource, so the chosen value follows whichever
    // resource qualifier matches the device configuration.
    val isTablet = context.resources.getBoolean(R.bool.isTablet)

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag("pre_event_footer_regulatory")
                .clickable(enabled = regulatoryUrl.isNullOrBlank().not()) {
                    onItemClick(regulatoryUrl.orEmpty())
                }.padding(KdsTheme.semantics.spacingM),
    ) {
        FooterDivider()
        // Children share the row width by weight. With the image present the weights 0.7, 1.2 and
        // 0.1 sum to 2.0, giving 35%, 60% and 5%. Without the image only 1.2 and 0.1 remain, so
        // the text widens to about 92%.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            if (!imageUrl.isNullOrBlank()) {
                // The image is tinted with contentSecondary, so its own colours are replaced by
                // the theme colour.
                RemoteImage(
                    source = ImageSource.Url(imageUrl),
                    modifier =
                        Modifier
                            .weight(0.7f)
                            .height(with(LocalDensity.current) { 102.toDp() }),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(ColorPalette.contentSecondary),
                )
            }

            val labelStyle = KdsTheme.typography.label.medium
            // Tablets keep the theme's font size, phones use a fixed smaller one.
            val fontSize = if (isTablet) KdsTheme.typography.label.medium.fontSize else 13.sp
            // The bundled Verdana font resource replaces the label style's font family, while
            // colour and alignment match the image tint.
            Text(
                text = regulatory.text,
                modifier = Modifier.weight(1.2f),
                color = ColorPalette.contentSecondary,
                textAlign = TextAlign.Center,
                style =
                    labelStyle.copy(
                        fontSize = fontSize,
                        fontFamily = FontFamily(Font(R.font.verdana)),
                    ),
            )
            // The trailing spacer keeps a small empty margin at the row's end.
            Spacer(modifier = Modifier.weight(0.1f))
        }
        FooterDivider()
    }
}

/**
 * Articles are laid out in a centred FlowRow that wraps onto new lines when they do not fit. Each
 * article sits in a Column weighted 1f, so articles that land on the same line share that line's
 * width equally.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ArticleList(
    articles: List<FooterArticleUiModel>,
    onArticleAction: ArticleActionHandler,
) {
    FlowRow(
        modifier =
            Modifier.Companion
                .fillMaxWidth()
                .padding(bottom = KdsTheme.semantics.xxs),
        horizontalArrangement = Arrangement.Center,
    ) {
        articles.forEach { article ->
            Column(
                modifier =
                    Modifier.Companion
                        .weight(1f)
                        .align(Alignment.Companion.CenterVertically),
            ) {
                // Each entry receives the same handler, so every article reports through one
                // onArticleAction.
                ArticleEntry(
                    article = article,
                    onArticleAction = onArticleAction,
                )
            }
        }
    }
}

/**
 * The caller's modifier is the base of the outer column; header and footer are slots rendered
 * before and after the about-us surface.
 */
@Composable
fun FooterContent(
    footerUiModel: FooterUiModel,
    onItemClick: (String) -> Unit,
    onArticleAction: ArticleActionHandler,
    modifier: Modifier,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    val aboutUs = footerUiModel.aboutUs
    // Top padding is appended to the caller's modifier rather than replacing it.
    Column(
        modifier = modifier.padding(top = KdsTheme.semantics.spacingXs),
    ) {
        Box(
            modifier =
                Modifier.Companion
                    .fillMaxWidth()
                    .padding(KdsTheme.semantics.spacingL),
        ) {
            // The header slot is wrapped in a full-width box padded by spacingL on all sides.
            header()
        }
        // Every model-driven section sits inside this check. When aboutUs is null, regulatory
        // info, articles, last login and responsible gaming are not drawn even if the model holds
        // them.
        if (aboutUs != null) {
            Column(
                modifier =
                    Modifier.Companion
                        .fillMaxWidth()
                        .background(ColorPalette.surfacePrimary, RectangleShape),
            ) {
                Text(
                    text = stringResource(R.string.eeep_footer___about_us),
                    modifier =
                        Modifier.Companion
                            .testTag("pre_event_footer_about_us_title")
                            .padding(
                                start = KdsTheme.semantics.spacingL,
                                top = KdsTheme.semantics.xxs,
                            ),
                    color = ColorPalette.contentPrimary,
                    style = KdsTheme.typography.label.bold,
                )
                Column(
                    modifier =
                        Modifier.Companion
                            .fillMaxWidth()
                            .padding(vertical = KdsTheme.semantics.xxs),
                ) {
                    // Items are drawn in list order. An empty list leaves just the title and this
                    // column's vertical padding.
                    aboutUs.items.forEach { item ->
                        AboutUsItem(item = item, onItemClick = onItemClick)
                    }
                }
                footerUiModel.regulatory?.let { RegulatoryInfo(it, onItemClick) }
                // An empty article list skips ArticleList entirely, so its FlowRow and bottom
                // padding are not added.
                if (footerUiModel.articles.isNotEmpty()) {
                    ArticleList(articles = footerUiModel.articles, onArticleAction = onArticleAction)
                }
                // LastLoginTime is called whenever the about-us section shows, passing
                // lastLoginText exactly as the model holds it.
                LastLoginTime(lastLoginText = footerUiModel.lastLoginText)
                footerUiModel.responsibleGamingText?.let { ResponsibleGaming(it) }
            }
        }
        // The footer slot is drawn whether or not the about-us section appeared.
        footer()
    }
}
