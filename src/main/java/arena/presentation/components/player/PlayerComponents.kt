/*
 * PlayerCard lays out a column that holds a name plate and then NameColumn, which emits one
 * Caption per caption string. isHome picks the alignment, the plate height and offset direction,
 * whether the plate background is mirrored, and which ArenaSide goes to playerSideColors. The
 * opacity lambda is read only inside a graphicsLayer block, so when it reads changing state
 * Compose re-runs that layer block instead of recomposing the card. The column's intrinsic width
 * is the widest of the plate and the captions, and NameColumn is aligned within that width.
 */
package arena.presentation.components.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arena.presentation.models.ArenaSide
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.models.playerSideColors
import com.raltefen.kds.globals.GlobalColors
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography

/**
 * Renders a single player card: a name plate drawn in the side's colour with the
 * player's caption lines below it.
 *
 * Home cards are aligned to the start, away cards to the end.
 */
object PlayerComponents {

    /**
     * @param model   Player data model (name and caption lines).
     * @param isHome  `true` for the home side, `false` for the away side.
     * @param opacity Opacity applied to the entire card.
     */
    @Composable
    fun PlayerCard(
        model: PlayerCardUIModel,
        isHome: Boolean,
        opacity: () -> Float,
        modifier: Modifier = Modifier,
    ) {
        // Italic with FontSynthesis.Style lets Compose slant the glyphs when the font family has
        // no italic face; this style's fontSize also becomes the auto-size maximum.
        val nameStyle = kdsTypography.heading.small.copy(
            fontStyle = FontStyle.Italic,
            fontSynthesis = FontSynthesis.Style,
        )
        // The remember keys are the two font sizes, so the StepBased instance is rebuilt only when
        // the typography sizes change, not on every recomposition.
        val minFontSize = kdsTypography.caption.small.fontSize
        // The name shrinks in quarter-sp steps down to the caption size when it doesn't fit.
        val autoSize = remember(nameStyle.fontSize, minFontSize) {
            TextAutoSize.StepBased(
                minFontSize = minFontSize,
                maxFontSize = nameStyle.fontSize,
                stepSize = 0.25.sp,
            )
        }

        // IntrinsicSize.Max makes the column as wide as its widest child's max intrinsic width,
        // either the plate or the longest caption. The padding comes after graphicsLayer, so the
        // padded area sits inside the faded layer.
        Column(
            modifier = modifier
                .width(IntrinsicSize.Max)
                .graphicsLayer { alpha = opacity() }
                .padding(horizontal = kdsSpacing.medium, vertical = kdsSpacing.small),
            horizontalAlignment = if (isHome) Alignment.Start else Alignment.End,
        ) {

            // Name plate: side-coloured background sized to the name text.
            Box(
                modifier = Modifier
                    .height(if (isHome) 36.dp else 38.dp)
                    .width(IntrinsicSize.Min)
                    .offset(x = if (isHome) -kdsSpacing.xsmall else kdsSpacing.xsmall),
                contentAlignment = Alignment.Center,
            ) {
                // Only the primary colour of the returned side colours is used, and it fills the
                // plate background.
                val sideColors = playerSideColors(
                    model,
                    if (isHome) ArenaSide.HOME else ArenaSide.AWAY,
                )

                // The home plate is mirrored horizontally.
                NamePlateBackground(
                    color = sideColors.primary,
                    modifier = Modifier
                        .matchParentSize()
                        .then(if (isHome) Modifier.graphicsLayer { scaleX = -1f } else Modifier),
                )

                // The 160dp cap gives the auto-sizer a fixed limit. With softWrap off and one
                // line, the name shrinks toward the caption size to fit. Past the minimum it
                // overflows visibly rather than being ellipsized.
                Box(
                    modifier = Modifier
                        .padding(horizontal = kdsSpacing.medium)
                        .widthIn(max = 160.dp),
                ) {
                    Text(
                        text = model.playerName,
                        color = kdsColors.text.inverse.primary,
                        autoSize = autoSize,
                        overflow = TextOverflow.Visible,
                        softWrap = false,
                        maxLines = 1,
                        style = nameStyle,
                    )
                }
            }

            // fillMaxWidth stretches to the card column's width, then wrapContentWidth shrinks to
            // the captions' own width and pins them to the start for home or the end for away.
            NameColumn(
                model = model,
                isHome = isHome,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(if (isHome) Alignment.Start else Alignment.End),
            )
        }
    }

    @Composable
    fun NameColumn(
        model: PlayerCardUIModel,
        isHome: Boolean,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = if (isHome) Alignment.Start else Alignment.End,
        ) {
            // Each caption's list index picks its style, so order matters; an empty captions list
            // produces an empty column.
            model.captions.forEachIndexed { i, caption ->
                Caption(
                    text = caption,
                    index = i,
                )
            }
        }
    }

    /** A caption line whose text style depends on its position in the list. */
    @Composable
    fun Caption(text: String, index: Int) {
        // With three captions, index 0 uses body medium, index 1 uses body small, and index 2
        // falls to detail regular, as does every later index.
        var style = when (index) {
            0 -> kdsTypography.body.medium
            1 -> kdsTypography.body.small
            else -> kdsTypography.detail.regular
        }
        // This applies the same italic synthesis as the name, so every line on the card is
        // slanted.
        style = style.copy(
            fontStyle = FontStyle.Italic,
            fontSynthesis = FontSynthesis.Style,
        )

        Text(
            text = text,
            modifier = Modifier.padding(horizontal = kdsSpacing.xxsmall),
            color = GlobalColors.captionText,
            overflow = TextOverflow.Visible,
            style = style,
        )
    }
}
