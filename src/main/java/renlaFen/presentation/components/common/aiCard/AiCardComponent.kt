/*
 * Draws a collectible-style card whose look depends on a CardRarity and a CardSize. AiCard is the
 * entry point: it picks a five-color border gradient from the rarity and clips a Box to the
 * CardSize corner radius. It then stacks the caller's content, a darkening overlay, a rarity badge
 * and a brand logo, and later layers paint over earlier ones. The badge comes from drawRarityCard,
 * which builds its own two-color background and hands the text to drawLabel. Both of those choose
 * their dimensions by comparing the size against CardSize.Large.INSTANCE.
 */
package renlaFen.presentation.components.common.aiCard

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import androidx.compose.ui.res.colorResource as resColor

object AiCardComponent {

    /**
     * The label box has a fixed size whatever the text length: 86x16dp when size equals
     * CardSize.Large.INSTANCE and 58x12dp for any other value. The text style uses `is` checks
     * instead, so Small gets the bold caption shrunk to 9sp on a 12sp line and Large gets the bold
     * label style unchanged.
     */
    @Composable
    private fun drawLabel(text: String, size: CardSize) {
        Text(
            text = text,
            modifier = Modifier
                .size(
                    width = if (size == CardSize.Large.INSTANCE) 86.dp else 58.dp,
                    height = if (size == CardSize.Large.INSTANCE) 16.dp else 12.dp,
                ),
            color = resColor(R.color.kdsGlobalColorWhite),
            textAlign = TextAlign.Center,
            style =
                when (size) {
                    is CardSize.Small -> KdsTheme.typography.caption.bold.copy(fontSize = 9.sp, lineHeight = 12.sp)
                    is CardSize.Large -> KdsTheme.typography.label.bold
                },
        )
    }

    /**
     * Draws the rarity badge as a child of the card's Box; being a BoxScope extension is what lets
     * it call align on itself. Density is read here because rarityBadgeShape takes it as an
     * argument.
     */
    @Composable
    private fun BoxScope.drawRarityCard(rarity: CardRarity, size: CardSize) {
        val density = LocalDensity.current
        // Two-stop gradient per rarity; with linearGradient's default offsets it runs from the
        // top-left toward the bottom-right. As a when expression with no else it must cover every
        // CardRarity, so a new rarity needs a branch here, in the label text below and in AiCard.
        val gradient =
            Brush.linearGradient(
                colors =
                    when (rarity) {
                        CardRarity.COMMON -> listOf(
                            resColor(R.color.kdsGlobalColorOffBlack40),
                            resColor(R.color.kdsGlobalColorOffBlack30)
                        )
                        CardRarity.RARE -> listOf(
                            resColor(R.color.kdsGlobalColorPurple70),
                            resColor(R.color.kdsGlobalColorPurple65)
                        )
                        CardRarity.EPIC -> listOf(
                            resColor(R.color.kdsGlobalColorViolet60),
                            resColor(R.color.kdsGlobalColorViolet65))
                        CardRarity.LEGENDARY -> listOf(
                            resColor(R.color.kdsGlobalColorOrange30),
                            resColor(R.color.kdsGlobalColorRed60))
                        CardRarity.UNCOMMON -> listOf(
                            resColor(R.color.kdsGlobalColorGreen65),
                            resColor(R.color.kdsGlobalColorGreen75))
                        CardRarity.ULTIMATE -> listOf(
                            resColor(R.color.kdsGlobalColorCyan55),
                            resColor(R.color.kdsGlobalColorCyan80))
                    }
            )

        // Padding per side as Large / other: start large/small, top medium/small, end
        // medium/xxSmall, bottom small/xSmall. As in drawLabel, only an exact match with
        // CardSize.Large.INSTANCE takes the Large values.
        val topPadding = if (size == CardSize.Large.INSTANCE) KdsTheme.spacing.medium else KdsTheme.spacing.small
        val bottomPadding = if (size == CardSize.Large.INSTANCE) KdsTheme.spacing.small else KdsTheme.spacing.xSmall
        val startPadding = if (size == CardSize.Large.INSTANCE) KdsTheme.spacing.large else KdsTheme.spacing.small
        val endPadding = if (size == CardSize.Large.INSTANCE) KdsTheme.spacing.medium else KdsTheme.spacing.xxSmall

        // The background comes before the padding in the chain, so the gradient in the badge shape
        // fills the padded area around the label as well as the label itself.
        Box(
            modifier =
                Modifier.align(Alignment.c)
                    .background(gradient, rarityBadgeShape(density))
                    .padding(
                        start = startPadding,
                        top = topPadding,
                        end = endPadding,
                        bottom = bottomPadding,
                    ),
        ) {
            // The badge text is the rarity name in capitals, written out in code rather than read
            // from string resources.
            drawLabel(
                text =
                    when (rarity) {
                        CardRarity.COMMON -> "COMMON"
                        CardRarity.RARE -> "RARE"
                        CardRarity.EPIC -> "EPIC"
                        CardRarity.LEGENDARY -> "LEGENDARY"
                        CardRarity.UNCOMMON -> "UNCOMMON"
                        CardRarity.ULTIMATE -> "ULTIMATE"
                    },
                size
            )
        }
    }

    /**
     * content runs in BoxScope, so callers can align their own children inside the card. isFlipped
     * defaults to true, so the overlay covers the content unless a caller passes false.
     */
    @Composable
    fun AiCard(
        cardType: CardRarity,
        cardSize: CardSize,
        modifier: Modifier = Modifier,
        isFlipped: Boolean = true,
        content: @Composable BoxScope.() -> Unit,
    ) {

        // Five-stop border gradient per rarity, with the stops spread evenly at 0, 0.25, 0.5, 0.75
        // and 1 along the diagonal. COMMON, for example, puts Cyan80 at the midpoint. A repeated
        // color widens a band: in LEGENDARY, Red55 at 0 and 0.25 gives a solid quarter before the
        // shift to Red80.
        val gradient =
            Brush.linearGradient(
                colors =
                    when (cardType) {
                        CardRarity.COMMON -> listOf(
                            resColor(R.color.kdsGlobalColorOffBlack55),
                            resColor(R.color.kdsGlobalColorOffBlack40),
                            resColor(R.color.kdsGlobalColorCyan80),
                            resColor(R.color.kdsGlobalColorOffBlack25),
                            resColor(R.color.kdsGlobalColorOffBlack55)
                        )
                        CardRarity.RARE -> listOf(
                            resColor(R.color.kdsGlobalColorPurple55),
                            resColor(R.color.kdsGlobalColorPurple70),
                            resColor(R.color.kdsGlobalColorPurple55),
                            resColor(R.color.kdsGlobalColorPurple65),
                            resColor(R.color.kdsGlobalColorSky35)
                        )
                        CardRarity.EPIC -> listOf(
                            resColor(R.color.kdsGlobalColorViolet60),
                            resColor(R.color.kdsGlobalColorViolet60),
                            resColor(R.color.kdsGlobalColorMagenta35),
                            resColor(R.color.kdsGlobalColorViolet80),
                            resColor(R.color.kdsGlobalColorViolet60)
                        )
                        CardRarity.LEGENDARY -> listOf(
                            resColor(R.color.kdsGlobalColorRed55),
                            resColor(R.color.kdsGlobalColorRed55),
                            resColor(R.color.kdsGlobalColorRed80),
                            resColor(R.color.kdsGlobalColorRed80),
                            resColor(R.color.kdsGlobalColorOrange30)
                        )
                        CardRarity.UNCOMMON -> listOf(
                            resColor(R.color.kdsGlobalColorGreen65),
                            resColor(R.color.kdsGlobalColorGreen75),
                            resColor(R.color.kdsGlobalColorTeal80),
                            resColor(R.color.kdsGlobalColorSky80),
                            resColor(R.color.kdsGlobalColorGreen65)
                        )
                        CardRarity.ULTIMATE -> listOf(
                            resColor(R.color.kdsGlobalColorCyan50),
                            resColor(R.color.kdsGlobalColorCyan65),
                            resColor(R.color.kdsGlobalColorPurple80),
                            resColor(R.color.kdsGlobalColorCyan80),
                            resColor(R.color.kdsGlobalColorCyan50),
                        )
                    },
            )

        // The border comes before clip, and clip applies to what is drawn after it. The content,
        // overlay, badge and logo are therefore cut to the same rounded shape the border traces,
        // since both use cardSize.cornerRadius.
        Box(
            modifier =
                modifier.fillMaxSize()
                    .border(
                        width = cardSize.borderWidth,
                        brush = gradient,
                        shape = RoundedCornerShape(cardSize.cornerRadius),
                    )
                    .clip(RoundedCornerShape(cardSize.cornerRadius)),
        ) {

            // The overlay sits beneath the content unless flipped, in which case it covers it
            if (!isFlipped) {
                GradientOverlay()
            }

            content()

            if (isFlipped) {
                GradientOverlay()
            }

            // The badge and logo are added last, so they stay above both the content and the
            // overlay in either flip state.
            drawRarityCard(rarity = cardType, size = cardSize)

            BrandLogo(cardSize)
        }
    }

    /**
     * Full-size vertical scrim whose six colors are spread evenly from top to bottom. Opaque black
     * sits at 0, half alpha at 0.2 and full transparency at 0.4, then 0.1, 0.3 and 0.5 alpha at
     * 0.6, 0.8 and 1.0. The top is darkened most and the bottom somewhat.
     */
    @Composable
    private fun GradientOverlay() {
        Box(
            modifier =
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        colors =
                            listOf(
                                resColor(R.color.kdsGlobalColorBlack),
                                resColor(R.color.kdsGlobalColorBlack).copy(alpha = 0.5f),
                                Color.Transparent,
                                resColor(R.color.kdsGlobalColorBlack).copy(alpha = 0.1f),
                                resColor(R.color.kdsGlobalColorBlack).copy(alpha = 0.3f),
                                resColor(R.color.kdsGlobalColorBlack).copy(alpha = 0.5f),
                            )
                    )
                )
        )
    }

    /**
     * Places the light logo using three CardSize values: padding as the start inset, radius as the
     * top inset and labelSize as its square size. The expression body simply returns Image's Unit.
     * contentDescription gives screen readers the text Brand.
     */
    @Composable
    private fun BoxScope.BrandLogo(size: CardSize) =
        Image(
            painter = painterResource(R.drawable.ic_vector_logo_light_large),
            contentDescription = "Brand",
            modifier =
                Modifier
                    .padding(start = size.padding, top = size.radius)
                    .size(size.labelSize)
                    .align(Alignment.a),
            contentScale = ContentScale.c,
        )
}
