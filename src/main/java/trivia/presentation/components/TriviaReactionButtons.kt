/*
 * Renders a chat button and, when the reaction list is not empty, a semicircular arc of emoji
 * reactions with a toggle button that opens and closes it. Whether the arc is open is held by the
 * caller and passed in through isExpandedState and onExpandedChange. TriviaReactionButtons passes
 * that flag down to ReactionsArc, which places each emoji and hands its position to ArcEmoji,
 * which animates it and draws it through ReactionEmoji. Tapping an arc emoji reports the reaction,
 * asks the caller to collapse, and stores it as a pending reaction that the toggle button shows
 * for two seconds before it clears itself.
 */
package trivia.presentation.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.noRippleClickable
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.image.toImageSource
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trivia.domain.models.TriviaReactionConfig
import com.selrinix.modifier.bounceClick
import trivia.presentation.models.TriviaEmojis

/**
 * Displays a half-circle arc of emoji reaction buttons on a glass background.
 *
 * @param isExpanded whether the arc is shown
 * @param emojis the reactions to place on the arc
 * @param onClick called with the clicked reaction
 * @param modifier
 */
@Composable
private fun ReactionsArc(
    isExpanded: Boolean,
    emojis: TriviaEmojis,
    onClick: (TriviaReactionConfig) -> Unit,
    modifier: Modifier = Modifier
) {
    val emojiList = emojis.emojis

    val arcBrush = Brush.radialGradient(
        listOf(
            KdsTheme.colors.trivia.arc.gradient.start,
            KdsTheme.colors.trivia.arc.gradient.end
        )
    )

    // Starts at 0, so the arc stays invisible until the first expand. The 250ms delay plus 200ms
    // fade reaches full opacity at 450ms, the moment the first emoji starts to grow.
    val arcAlpha = remember { Animatable(0f) }

    LaunchedEffect(isExpanded) {
        if (isExpanded) {
            arcAlpha.animateTo(1f, animationSpec = tween(durationMillis = 200, delayMillis = 250))
        } else {
            // On collapse the glass background vanishes at once, while the emojis take 300ms to
            // slide and fade away.
            arcAlpha.snapTo(0f)
        }
    }

    Box(modifier = modifier.size(arcSize), contentAlignment = Alignment.Center) {
        GlassBackground(
            modifier = Modifier.matchParentSize().graphicsLayer { alpha = arcAlpha.value },
            shape = CircleShape,
            glassType = GlassType.GLASS,
            brush = arcBrush
        )
        emojiList.forEachIndexed { index, config ->
            // Spread the emojis evenly over a half circle, from 90° to 270°
            val angleFraction = if (emojiList.size <= 1) 0f else index / (emojiList.size - 1).toFloat()
            // With three emojis the fractions are 0, 0.5 and 1, giving 90°, 180° and 270°. A
            // single emoji gets fraction 0 and sits at 90°.
            val angle = Math.toRadians(angleFraction * 180.0 + 90.0)
            val startX = (cos(angle) * arcRadius.value).toFloat().dp
            // The sine is negated because Compose y grows downward. At 90° the offset is (0,
            // -radius), above the centre. At 180° it is (-radius, 0), to the left. At 270° it is
            // (0, radius), below. So the emojis trace the left half of the circle.
            val startY = (-(sin(angle) * arcRadius.value).toFloat()).dp
            // Collapsed emojis stay composed, only faded to zero alpha, so taps are dropped unless
            // the arc is expanded.
            ArcEmoji(
                emoji = config.imageUrl,
                index = index,
                startX = startX,
                startY = startY,
                isExpanded = isExpanded,
                onClick = { if (isExpanded) onClick(config) }
            )
        }
    }
}

@Composable
@Suppress("MagicNumber")
private fun ArcEmoji(
    emoji: String,
    index: Int,
    startX: Dp,
    startY: Dp,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    val scale = remember { Animatable(0.33f) }
    // Starts at 0, so emojis are transparent before the first expand. It snaps to 1 on each
    // expand.
    val collapseFade = remember { Animatable(0f) }
    val collapseProgress = remember { Animatable(0f) }

    // Each expand first snaps all three values back to the small starting state, so the pop-in
    // replays every time. For example, index 2 grows from 950ms to 1200ms.
    LaunchedEffect(isExpanded) {
        if (isExpanded) {
            scale.snapTo(0.33f)
            collapseFade.snapTo(1f)
            collapseProgress.snapTo(0f)
            // Staggered pop-in: each emoji starts 250ms after the previous one
            scale.animateTo(1f, tween(250, index * 250 + 450))
        } else {
            // Fade and slide run in parallel child coroutines over the same 300ms. Scale is left
            // as it was, so emojis keep their size while they collapse.
            launch { collapseFade.animateTo(0f, tween(300, easing = LinearEasing)) }
            launch { collapseProgress.animateTo(1f, tween(300, easing = LinearEasing)) }
        }
    }

    // As collapseProgress goes from 0 to 1, the emoji moves from its arc point to the shared
    // collapsed point.
    val finalX = lerp(startX, collapsedEmojiX, collapseProgress.value)
    val finalY = lerp(startY, collapsedEmojiY, collapseProgress.value)
    // Blurred while small, sharp once the scale reaches 0.7
    val blurRadius = lerp(0.dp, maxEmojiBlur, ((0.7f - scale.value) / (0.7f - 0.33f)).coerceIn(0f, 1f))
    // Blur fraction examples: scale 0.33 gives full maxEmojiBlur, 0.515 gives half of it, and 0.7
    // or more gives none.
    val currentScale = scale.value
    // Half opacity below scale 0.7, then rising linearly. Scale 0.85 gives 0.5 + 0.5 × 0.5 = 0.75,
    // and scale 1 gives 1.
    val opacity = if (currentScale < 0.7f) 0.5f else 0.5f + ((currentScale - 0.7f) / 0.3f).coerceIn(0f, 1f) * 0.5f
    // Multiplying by collapseFade makes the collapse fade from whatever opacity the emoji had down
    // to zero.
    val emojiAlpha = collapseFade.value * opacity

    ReactionEmoji(
        emoji = emoji,
        onClick = onClick,
        modifier = Modifier
            .offset(finalX, finalY)
            .blur(blurRadius)
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
                alpha = emojiAlpha
            }
    )
}

@Composable
private fun ReactionEmoji(
    emoji: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The local emoji drawable is shown while the remote image is not yet available.
    RemoteImage(
        source = emoji.toImageSource(),
        modifier = modifier.size(emojiSize).bounceClick(onClick = { onClick() }),
        placeholder = R.drawable.img_trivia_emoji,
        contentDescription = null
    )
}

/**
 * Displays the primary chat button.
 *
 * @param onClick called when the button is clicked
 * @param modifier
 */
@Composable
private fun drawChatButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(chatButtonSize).noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        GlassBackground(
            modifier = Modifier.fillMaxSize(),
            shape = CircleShape,
            glassType = GlassType.GLASS
        )
        Image(
            painter = painterResource(R.drawable.img_trivia_chat),
            contentDescription = null,
            modifier = Modifier.size(chatIconSize)
        )
    }
}

@Composable
fun drawExpandButton(
    isExpanded: Boolean,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
    text: String?
) {
    // Flips the emoji icon around the X axis. Opening waits 100ms and then turns for 150ms.
    // Closing turns back over 300ms, matching the arc emojis' collapse.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) -180f else 0f,
        animationSpec = if (isExpanded) {
            tween(durationMillis = 150, delayMillis = 100, easing = LinearEasing)
        } else {
            tween(durationMillis = 300, easing = LinearEasing)
        },
        label = "xRotation"
    )
    // A pending reaction takes priority, so its image replaces the icon whatever the expanded
    // state is.
    val content = if (text != null) {
        TriggerContent.Reaction(text)
    } else if (isExpanded) {
        TriggerContent.Expanded
    } else {
        TriggerContent.Collapsed
    }
    val hasPendingReaction = text != null

    // The button has a fixed 56dp size. Clicks are disabled while a pending reaction is shown, so
    // the arc cannot be reopened during those two seconds.
    Box(
        modifier = modifier.size(56.dp).bounceClick(enabled = !hasPendingReaction, onClick = onExpand),
        contentAlignment = Alignment.Center
    ) {
        GlassBackground(
            modifier = Modifier.matchParentSize(),
            shape = CircleShape,
            glassType = GlassType.GLASS
        )
        // Going back to the collapsed icon lasts 300ms, like the emoji collapse. Switching to the
        // expanded icon or to a reaction image takes 100ms.
        val crossfadeDuration = when (content) {
            TriggerContent.Collapsed -> 300
            TriggerContent.Expanded, is TriggerContent.Reaction -> 100
        }
        Crossfade(
            targetState = content,
            animationSpec = tween(crossfadeDuration, easing = LinearEasing),
            label = "triggerCrossfade"
        ) { target ->
            if (target is TriggerContent.Reaction) {
                RemoteImage(
                    source = target.url.toImageSource(),
                    modifier = Modifier.size(emojiSize),
                    placeholder = R.drawable.img_trivia_emoji,
                    contentDescription = null
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.img_trivia_emoji),
                    contentDescription = null,
                    modifier = Modifier.size(emojiSize).graphicsLayer { rotationX = rotation }
                )
            }
        }
    }
}

/**
 * Top-level composable with the chat button and, when there are emojis, the reactions arc and its expand button.
 *
 * @param emojis the reactions to show
 * @param isExpandedState whether the reactions arc is expanded
 * @param onExpandedChange called with the new expanded state
 * @param onReactionClick called with the clicked reaction
 * @param onChatClick called when the chat button is clicked
 * @param modifier
 */
@Composable
fun TriviaReactionButtons(
    emojis: TriviaEmojis,
    isExpandedState: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onReactionClick: (TriviaReactionConfig) -> Unit,
    onChatClick: () -> Unit,
    modifier: Modifier = Modifier
){
    var pendingReaction: TriviaReactionConfig? by remember { mutableStateOf(null) }
    
    // The effect is keyed on the reaction. Choosing another reaction within two seconds cancels
    // the running delay and starts a new two-second wait. Resetting to null relaunches the effect,
    // which then does nothing.
    LaunchedEffect(pendingReaction) {
        if (pendingReaction != null) {
            delay(2000L)
            pendingReaction = null
        }
    }

    // The 56dp minimum matches the toggle button's size. The height is capped at the arc's size.
    Box(
        modifier = modifier.sizeIn(minWidth = 56.dp, minHeight = 56.dp, maxHeight = arcSize),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The chat button is shifted only when the arc and toggle are present to share the space.
        val chatOffsetY = if (emojis.emojis.isNotEmpty()) chatButtonOffsetY else 0.dp
        drawChatButton(onClick = onChatClick, modifier = Modifier.offset(y = chatOffsetY))

        if (emojis.emojis.isNotEmpty()) {
            // The pending reaction is stored before the callbacks run, so the toggle shows it in
            // the same recomposition that collapses the arc.
            ReactionsArc(
                isExpanded = isExpandedState,
                emojis = emojis,
                onClick = { reaction ->
                    pendingReaction = reaction
                    onReactionClick(reaction)
                    onExpandedChange(false)
                },
                modifier = Modifier.offset(x = arcOffsetX)
            )

            // Composed last, the toggle draws above the chat button and the arc. With no modifier
            // it sits at the Box's centre-end alignment.
            drawExpandButton(
                isExpanded = isExpandedState,
                onExpand = { onExpandedChange(!isExpandedState) },
                text = pendingReaction?.imageUrl,
            )
        }
    }
}
