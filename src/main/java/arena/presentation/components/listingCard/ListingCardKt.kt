/*
 * Renders a 132 dp match-up card for a ListingCardUIModel, with home and away participants in
 * equal-width columns on either side of a narrow stack that holds both names and an animated "vs"
 * label. ListingCard takes the first entry of each side and derives a side-specific colour for
 * each. It passes those colours down to tint the background gradient and the avatar glow and
 * border. ParticipantColumn shrinks the title to fit on one line, VsShimmerPlaceholder runs an
 * endless highlight sweep across the "vs" text, and a tap reports the whole model back through
 * onClick.
 */
@file:JvmName("ListingCardKt")

package arena.presentation.components.listingCard

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arena.presentation.components.arenaImageSource
import arena.presentation.models.ArenaSide
import arena.presentation.models.ListingCardEntryUIModel
import arena.presentation.models.ListingCardUIModel
import arena.presentation.models.toRelevantArenaGradient
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.modifier.applyStyle
import com.selrinix.modifier.customClickable
import com.selrinix.ui.image.RemoteImage
import common.composables.glass.glassEffect
import common.composables.modifiers.glow
import kotlin.random.Random

@Composable
internal fun ListingCard(
    model: ListingCardUIModel,
    onClick: (ListingCardUIModel) -> Unit,
    modifier: Modifier? = Modifier
) {
    // first() throws NoSuchElementException on an empty list, so homeEntries and awayEntries must
    // each hold at least one entry; any further entries are not shown.
    val homeEntry = model.homeEntries.first()
    val awayEntry = model.awayEntries.first()
    // The side is passed along with mainColor, and only the color of the resulting gradient is
    // used by this card.
    val homeColor = homeEntry.mainColor.toRelevantArenaGradient(ArenaSide.HOME).color
    val awayColor = awayEntry.mainColor.toRelevantArenaGradient(ArenaSide.AWAY).color
    val shadowColor = ColorPalette.neutral

    // Modifier order matters here: shadow comes before clip, so the elevation shadow is drawn
    // outside the rounded shape instead of being cut off. Background, clip and the glass overlay
    // all use the same corner radius, so their edges line up. A null modifier falls back to an
    // empty Modifier.
    Row(
        modifier = (modifier ?: Modifier)
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius),
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .height(132.dp)
            .applyStyle(ListingCardDefaults.style)
            .background(
                KdsTheme.colors.surface.card,
                RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
            )
            .clip(RoundedCornerShape(KdsTheme.dimensions.cornerRadius))
            .glassEffect(
                RoundedCornerShape(KdsTheme.dimensions.cornerRadius),
                KdsTheme.colors.border.glass.primary.copy(alpha = 0.5f),
                KdsTheme.dimensions.borderWidth,
                0.06f,
                0.03f
            )
            .customClickable(onClick = { onClick(model) })
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The three gradient stops show the home colour at 28% alpha on the left edge, fading
            // to transparent at the centre and to the away colour at 28% on the right. Both
            // participant columns take weight 1f, so they split whatever width is left after the
            // fixed 58 dp name stack and the two large gaps.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                homeColor.copy(alpha = 0.28f),
                                Color.Transparent,
                                awayColor.copy(alpha = 0.28f)
                            )
                        )
                    ),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ParticipantColumn(
                    entry = homeEntry,
                    color = homeColor,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    imageRes = R.drawable.img_arena_giannis_avatar_home
                )
                NameStack(
                    leftLabel = model.homeName,
                    rightLabel = model.awayName,
                    modifier = Modifier
                        .width(58.dp)
                        .fillMaxHeight()
                )
                ParticipantColumn(
                    entry = awayEntry,
                    color = awayColor,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    imageRes = R.drawable.img_arena_docic_avatar_away
                )
            }
        }
    }
}

// Used solely for "vs"
val EmphasizedEasing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

/**
 * Stacks the home name, the shimmering vs label and the away name, centred in the fixed-width slot
 * the caller gives it.
 */
@Composable
private fun NameStack(
    leftLabel: String,
    rightLabel: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = leftLabel,
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.typography.body.small
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.extraSmall))
        VsShimmerPlaceholder()
        Spacer(modifier = Modifier.height(KdsTheme.spacing.extraSmall))
        Text(
            text = rightLabel,
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.typography.body.small
        )
    }
}

@Composable
private fun VsShimmerPlaceholder() {
    // Picks a start offset from 0 to 200 ms and keeps it across recompositions with remember, so
    // cards on screen together begin their sweeps at slightly different moments rather than all at
    // once.
    val randomOffset = remember { Random.nextInt(201) }

    val transition = rememberInfiniteTransition(label = "VsShimmerTransition")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Over a 2,000 ms cycle the progress eases from 0 to 1 in the first second with
                // EmphasizedEasing, then holds at 1 for the second. RepeatMode.Restart then jumps
                // back to 0, so the highlight sweeps once and pauses before each repeat.
                durationMillis = 2_000
                0f at 0 using EmphasizedEasing
                1f at 1_000
                1f at 2_000
            },
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(randomOffset)
        ),
        label = "VsShimmerProgress"
    )

    Text(
        text = stringResource(R.string.arena___vs),
        modifier = Modifier
            // Offscreen layer so the highlight only tints the glyphs
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                drawContent()
                // The band is half the text width and travels from fully left of the text to fully
                // right of it. For a 100 px wide label it spans -50..0 at progress 0 and 100..150
                // at progress 1, so none of the band shows at either end.
                val highlightWidth = size.width / 2
                val highlightStart = -highlightWidth + (size.width + highlightWidth) * progress
                // SrcAtop keeps the white only where the glyphs already drawn have alpha, so the
                // band lights up the letters and leaves the transparent space around them
                // untouched; this depends on the offscreen layer set above.
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Transparent, Color.White, Color.Transparent),
                        startX = highlightStart,
                        endX = highlightStart + highlightWidth
                    ),
                    blendMode = BlendMode.SrcAtop
                )
            },
        color = ColorPalette.neutral,
        style = KdsTheme.typography.display.medium,
    )
}

/**
 * Shows one participant's avatar, title and subtitle centred in the space the caller's modifier
 * gives it, with the avatar glow and border drawn in the side colour.
 */
@Composable
private fun ParticipantColumn(
    entry: ListingCardEntryUIModel,
    color: Color,
    modifier: Modifier,
    imageRes: Int?
) {
    val nameStyle = KdsTheme.typography.display.small
    val minFontSize = KdsTheme.typography.body.small.fontSize
    // Keyed on both font sizes, so the sizing rule is rebuilt only when those theme sizes change.
    // The title tries sizes from the display.small size downward in 0.25 sp steps until it fits,
    // stopping at the body.small size.
    val autoSize = remember(nameStyle.fontSize, minFontSize) {
        TextAutoSize.StepBased(
            minFontSize = minFontSize,
            maxFontSize = nameStyle.fontSize,
            stepSize = 0.25.sp
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The glow is applied before clip so it spreads outside the circle, while the border
            // and avatar background come after the clip and stay circular. The shared fallback
            // avatar shows while the image loads, and the per-side imageRes drawable that
            // ListingCard passes in shows on failure.
            RemoteImage(
                source = arenaImageSource(R.drawable.img_arena_fallback_avatar, entry.imageUrl),
                modifier = Modifier
                    .glow(color, 60, 0f)
                    .clip(CircleShape)
                    .border(KdsTheme.dimensions.borderWidth, color, CircleShape)
                    .size(KdsTheme.sizes.avatar)
                    .background(KdsTheme.colors.surface.avatar.background, CircleShape),
                contentScale = ContentScale.Crop,
                placeholder = R.drawable.img_arena_fallback_avatar,
                error = imageRes
            )
            Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
            // With softWrap off and maxLines 1 the title stays on a single line, and if it still
            // does not fit at the minimum auto size it is cut with an ellipsis.
            Text(
                text = entry.title,
                modifier = Modifier.fillMaxWidth(),
                color = KdsTheme.colors.text.neutral.primary,
                autoSize = autoSize,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = nameStyle
            )
            // The subtitle keeps the fixed body.small style, with no auto sizing.
            Text(
                text = entry.subtitle,
                color = KdsTheme.colors.text.neutral.secondary,
                style = KdsTheme.typography.body.small
            )
        }
    }
}
