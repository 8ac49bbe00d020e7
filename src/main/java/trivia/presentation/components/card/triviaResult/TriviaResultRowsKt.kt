/*
 * Draws the trivia result card: resultCard picks winnerContent or lostContent from its Boolean,
 * and both lay their content over the same frosted glassBackground clipped to cardShape. The
 * winner path runs a timed sequence that a LaunchedEffect starts once. The rays scale from 0 to 1
 * while the title characters fade in one by one through animatedCharacter, and the reward label
 * slides in after that. Both titles go through styledText, which stacks a shadow copy of the text
 * under a gradient-filled copy. winnerHeader and a decoration image are drawn last, over the rest
 * of the winner card.
 */
@file:JvmName("TriviaResultRowsKt")

package trivia.presentation.components.card.triviaResult

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.selrinix.ui.rewards.models.RewardType
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.kdsTypography
import copilot.views.components.RawResAnimation
import kotlinx.coroutines.delay
import trivia.presentation.components.GlassBox
import trivia.presentation.components.GlassType
import trivia.presentation.models.TriviaEvent

/**
 * Fixed-height losing card: a sad-face animation, a gradient title and a subtitle built from the
 * three point values.
 */
@Composable
fun lostContent(
    pts: Color,
    cornerRadius: Dp,
    totalPts: Int,
    ptsPerQuestion: Int,
    ptsDdt: Int
) {
    // Remembered so the gradient is built once for this call site rather than on every
    // recomposition.
    val titleBrush = remember { Brush.verticalGradient(listOf(goldColor, secondaryColor)) }

    Box(
        modifier = Modifier
            .height(136.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        glassBackground(
            tint = pts,
            blur = cornerRadius,
            modifier = Modifier.fillMaxSize()
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = kdsSizes().large, vertical = kdsSizes().regular),
            verticalArrangement = Arrangement.spacedBy(kdsSizes().small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RawResAnimation(R.raw.anim_trivia_sad_face, Modifier.size(40.dp))
            styledText(
                text = stringResource(R.string.trivia___text_lost_title),
                style = kdsTypography().title.medium.copy(
                    brush = titleBrush,
                    fontSize = 24.sp,
                    shadow = Shadow(color = textColor, blurRadius = 25f),
                    lineHeight = 36.sp
                )
            )
            // The three Ints are passed as format arguments in the order totalPts, ptsPerQuestion,
            // ptsDdt, so the string resource's placeholders must expect that order.
            Text(
                text = stringResource(
                    R.string.trivia___text_lost_subtitle,
                    totalPts,
                    ptsPerQuestion,
                    ptsDdt
                ),
                color = kdsColors().text.secondary.normal,
                textAlign = TextAlign.Center,
                style = kdsTypography().body.large
            )
        }
    }
}

/**
 * Winning card; when event is non-null it also shows TriviaResultActions, and the rays move up to
 * leave them room.
 */
@Composable
fun winnerContent(
    title: String,
    pts: Color,
    cornerRadius: Dp,
    rewardType: RewardType,
    event: TriviaEvent?,
    onEvent: ((TriviaEvent) -> Unit)?
) {
    // Scale of the rays image, starting at 0 so the rays grow from nothing.
    val scale = remember { Animatable(0f) }
    var showAnim by remember { mutableStateOf(false) }
    var showLabel by remember { mutableStateOf(false) }
    // The rays move up to make room for the actions below.
    val raysOffset = if (event == null) 0.dp else (-60).dp
    val density = LocalDensity.current

    // Keyed on Unit, so the sequence runs once when this composable enters composition and is not
    // restarted when title or event change. The order is fixed: the characters start fading as the
    // scale animation begins, animateTo suspends for 600 ms, and then the delay waits title.length
    // * 200 ms. For a three-letter title the last character finishes at 2*200 + 200 = 600 ms,
    // while the label appears at 600 + 600 = 1200 ms. The label therefore always follows the final
    // character.
    LaunchedEffect(Unit) {
        showAnim = true
        scale.animateTo(1f, tween(durationMillis = 600))
        delay(title.length * 200L)
        showLabel = true
    }

    val titleBrush = remember { Brush.verticalGradient(listOf(goldColor, secondaryColor)) }

    // Only a minimum height is set, so the card grows when the action row is added under the
    // label.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 172.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Children of this Box draw in order, so the glass is at the back and the header added at
        // the end is on top.
        glassBackground(pts, cornerRadius, Modifier.matchParentSize())

        Image(
            painter = painterResource(R.drawable.img_trivia_rays),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                    // The offset is in dp and is converted with the captured density. At density
                    // 2, -60.dp becomes -120 px.
                    translationY = with(density) { raysOffset.toPx() }
                },
            contentScale = ContentScale.None
        )

        // The title row and the label share a 116 dp box: the characters are pinned to its top and
        // the label to its bottom.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .padding(top = kdsSizes().medium)
                    .height(116.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.align(Alignment.TopCenter),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each character is its own composable, so its index can set how late its fade
                    // starts.
                    title.forEachIndexed { index, char ->
                        animatedCharacter(
                            char,
                            index,
                            showAnim,
                            kdsTypography().title.large.copy(
                                brush = titleBrush,
                                fontSize = 80.sp,
                                shadow = Shadow(color = textColor, blurRadius = 55f),
                                lineHeight = 80.sp
                            )
                        )
                    }
                }

                // The zero-alpha copy below is still measured, so this box keeps the label's size
                // before AnimatedVisibility adds the real label and the layout does not jump.
                Box(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    contentAlignment = Alignment.Center
                ) {
                    // Invisible copy that reserves the label's space before it animates in
                    Text(
                        text = stringResource(rewardType.textRes),
                        modifier = Modifier.alpha(0f),
                        style = kdsTypography().title.large.copy(
                            color = ColorPalette.rewardLabel,
                            shadow = Shadow(
                                color = ColorPalette.rewardLabelShadow,
                                offset = Offset(4f, 2f),
                                blurRadius = 15f
                            )
                        )
                    )
                    // The label enters from half its own height below, for example 20 px for a 40
                    // px label, while fading in over the same 300 ms.
                    AnimatedVisibility(
                        visible = showLabel,
                        enter = slideInVertically(
                            animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
                            initialOffsetY = { it / 2 }
                        ) + fadeIn(animationSpec = tween(durationMillis = 300)),
                        exit = fadeOut()
                    ) {
                        Text(
                            text = stringResource(rewardType.textRes),
                            style = kdsTypography().title.large.copy(
                                color = ColorPalette.rewardLabel,
                                shadow = Shadow(
                                    color = ColorPalette.rewardLabelShadow,
                                    offset = Offset(4f, 2f),
                                    blurRadius = 15f
                                )
                            )
                        )
                    }
                }
            }

            if (event != null) {
                TriviaResultActions(event, onEvent = onEvent)
            }
        }

        // The layer shifts the image up by half its drawn height, 40 dp for an 80 dp image, so
        // half of it hangs above the card's top edge.
        Image(
            painter = painterResource(R.drawable.img_trivia_winner_decor),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .graphicsLayer { translationY = -size.height / 2f }
                .height(80.dp)
                .width(66.dp),
            contentScale = ContentScale.Fit
        )

        winnerHeader(cornerRadius, rewardType, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Chooses the winner layout when state is true and the lost layout otherwise; totalPts,
 * ptsPerQuestion and ptsDdt are only read on the lost path, and rewardType, title, event and
 * onEvent only on the winner path.
 */
@Composable
fun resultCard(
    state: Boolean,
    rewardType: RewardType,
    modifier: Modifier,
    title: String,
    pts: Color = Color.White,
    cornerRadius: Dp = 1.dp,
    enabled: Boolean = true,
    totalPts: Int,
    ptsPerQuestion: Int,
    ptsDdt: Int,
    event: TriviaEvent?,
    onEvent: ((TriviaEvent) -> Unit)?,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        if (state) {
            winnerContent(title, pts, cornerRadius, rewardType, event, onEvent)
        } else {
            lostContent(pts, cornerRadius, totalPts, ptsPerQuestion, ptsDdt)
        }
    }
}

/**
 * Frosted backdrop shared by both cards; the given modifier is clipped to cardShape before
 * GlassBox receives it.
 */
@Composable
fun glassBackground(
    tint: Color,
    blur: Dp,
    modifier: Modifier,
) {
    // The highlight stays at alpha 0.24 for the first half of the gradient, then fades into a
    // darker shade at 0.04 and 0.12. Offset.Infinite as the end makes the gradient end at the
    // bottom-right corner of the drawn area, whatever its size.
    val glassBrush = remember {
        Brush.linearGradient(
            0f to ColorPalette.glassHighlight.copy(alpha = 0.24f),
            0.5f to ColorPalette.glassHighlight.copy(alpha = 0.24f),
            0.75f to ColorPalette.glassShade.copy(alpha = 0.04f),
            1f to ColorPalette.glassShade.copy(alpha = 0.12f),
            start = Offset(200f, 0f),
            end = Offset.Infinite
        )
    }
    val strokeBrush = remember {
        Brush.linearGradient(
            0f to ColorPalette.glassStroke.copy(alpha = 0.45f),
            1f to ColorPalette.glassStroke.copy(alpha = 0.75f),
            start = Offset.Zero,
            end = Offset.Infinite
        )
    }

    GlassBox(
        modifier.clip(cardShape),
        cardShape,
        tint,
        blur,
        0.08f,
        0.1f,
        GlassType.BLUR,
        strokeBrush,
        glassBrush,
        true
    )
}

/**
 * Draws the text twice in a centered Box: a shadow-colored copy underneath and the styled text on
 * top.
 */
@Composable
fun styledText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // With no shadow in the style, only the top copy is drawn.
        val shadow = style.shadow
        // Shadow layer drawn beneath the main text
        if (shadow != null) {
            Text(
                text = text,
                color = shadow.color,
                style = style.copy(color = shadow.color, shadow = shadow)
            )
        }
        // The shadow is removed so it is not drawn twice, and Color.Unspecified lets a brush in
        // the style fill the glyphs.
        Text(
            text = text,
            color = Color.Unspecified,
            style = style.copy(shadow = null)
        )
    }
}

val goldColor = ColorPalette.titleGradientTop
val secondaryColor = ColorPalette.titleGradientBottom
val textColor = ColorPalette.titleGlow
/**
 * An Int argument is a percentage of the shorter side, so a 136 dp tall card that is wider than it
 * is tall gets corners of about 43.5 dp.
 */
val cardShape = RoundedCornerShape(32)

/**
 * Fades one title character in or out, starting 200 ms later per position: index 0 starts at once
 * and index 3 at 600 ms.
 */
@Composable
fun animatedCharacter(
    text: Char,
    index: Int,
    isVisible: Boolean,
    textStyle: TextStyle
) {
    // The tween runs again whenever isVisible changes, so the same stagger applies when the
    // characters fade out.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = index * 200, // Staggered effect
            easing = LinearEasing
        ),
        label = "alpha"
    )

    // Alpha is read inside the graphicsLayer block, so each frame of the fade updates the layer
    // without recomposing the text.
    styledText(
        text = text.toString(),
        style = textStyle,
        modifier = Modifier.graphicsLayer { this.alpha = alpha }
    )
}

/**
 * Small badge placed at the top center of the winner card, with the reward icon and the won title
 * over a background image.
 */
@Composable
fun winnerHeader(
    topPadding: Dp,
    rewardType: RewardType,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .height(32.dp)
            .wrapContentWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The background fills the 32 dp badge height, is at least 134 dp wide and is pushed down
        // by topPadding, while the Row over it is not.
        Image(
            painter = painterResource(R.drawable.img_trivia_result_bg),
            contentDescription = null,
            modifier = Modifier
                .padding(top = topPadding)
                .fillMaxHeight()
                .defaultMinSize(minWidth = 134.dp),
            contentScale = ContentScale.FillWidth
        )
        Row(
            modifier = Modifier.padding(horizontal = kdsSizes().large),
            horizontalArrangement = Arrangement.spacedBy(kdsSizes().tiny),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(rewardType.icon),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = stringResource(R.string.trivia___text_won_title),
                color = kdsColors().text.accent.strong,
                style = kdsTypography().title.small
            )
        }
    }
}
