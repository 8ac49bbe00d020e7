/*
 * Builds a full-screen trivia chat screen and its parts: layered emoji reaction overlays, a top
 * bar over the chat messages, a bottom row holding a video card and a reaction picker, and a chat
 * input that slides up. TriviaChatScreen owns the UI state (whether the chat input is shown,
 * whether the chat is expanded, the input text and whether the picker is open). It passes lambdas
 * down so that taps in child components update this state and also notify the caller.
 * VideoPlayerOverlay lays a message over a video player while the video is not playing, and
 * SoundToggleButton switches between mute and sound icons.
 */
@file:JvmName("TriviaComponentsKt")

package trivia.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.GlobalColors
import com.selrinix.modifier.clickable
import common.helpers.compose.Timer
import trivia.presentation.models.TriviaEmojis
import trivia.presentation.models.TriviaMessages

/**
 * Draws only an empty sized Box when onClose is null. onClose also serves as the player's error
 * callback, so it receives the String that TriviaVideoPlayer passes on error.
 */
@Composable
internal fun VideoPlayerOverlay(
    modifier: Modifier,
    videoUrl: String,
    message: String,
    onClose: ((String) -> Unit)?,
    showControls: Boolean,
) {
    // The overlay is shown again whenever another video is loaded
    val showOverlay = remember(videoUrl) { mutableStateOf(true) }
    // Shared by the player and the message layer so both are clipped to the same rounded shape.
    // Clipping comes before the 1dp padding, so the glass box behind shows as a thin rim.
    val contentModifier = Modifier
        .clip(RoundedCornerShape(26))
        .padding(1.dp)
        .fillMaxSize()
    Box(
        modifier = modifier
            .size(132.dp, 157.dp)
            .aspectRatio(1.3333334f)
    ) {
        if (onClose != null) {
            GlassBox(modifier = Modifier.fillMaxSize(), shape = RoundedCornerShape(24), glassType = GlassType.NONE)
            TriviaVideoPlayer(
                videoUrl = videoUrl,
                modifier = contentModifier,
                showControls = showControls,
                onReady = {},
                onPlay = { showOverlay.value = false },
                onEnd = { showOverlay.value = true },
                onError = onClose
            )
            // The message shows before playback starts and again after it ends, but only when it
            // is not blank. For example, onPlay sets showOverlay to false and the message fades
            // out over 400ms; onEnd sets it back to true.
            AnimatedVisibility(
                visible = (showOverlay.value || videoUrl.isEmpty()) && message.isNotBlank(),
                enter = fadeIn(animationSpec = tween(400)),
                exit = fadeOut(animationSpec = tween(400)),
            ) {
                AnimatedVideoPlayerContent(
                    message,
                    modifier = contentModifier,
                    showControls = showControls,
                    onClose = onClose
                )
            }
        }
    }
}

/**
 * Layers are stacked in z-order: reactions, the tap-to-collapse area, the main column, and then
 * the tinted chat-input column on top. Reaction and chat-open taps both call the caller's lambdas
 * and update local state.
 */
@Composable
internal fun TriviaChatScreen(
    usersCount: String,
    videoUrl: String,
    messages: TriviaMessages,
    chatReactionState: EmojiReactionState,
    showControls: Boolean,
    onClose: ((String) -> Unit)?,
    onBackClick: () -> Unit,
    emojis: TriviaEmojis,
    onReactionClick: (String) -> Unit,
    onOpenChat: () -> Unit,
    onSend: (String) -> Unit,
    showCountdown: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = "",
    showReactions: Boolean,
    timer: Timer?,
    isSoundMuted: Boolean,
    onSoundClick: (() -> Unit)?
) {
    // showChat, chatExpanded and inputText use rememberSaveable, so they survive configuration
    // changes. ended uses plain remember and resets to false on recreation.
    val showChat = rememberSaveable { mutableStateOf(false) }
    val chatExpanded = rememberSaveable { mutableStateOf(false) }
    // Fades the tint on the top column from 0 to 0.5 alpha while the chat input is shown.
    val reactionTint by animateFloatAsState(if (showChat.value) 0.5f else 0.0f)
    val inputText = rememberSaveable { mutableStateOf("") }
    // For example, 81 characters gives false, "   " gives false, and "hi" gives true.
    val canSend = inputText.value.length <= 80 && inputText.value.isNotBlank()
    // Remembered once. It runs from black at the top to 70% black at 30% of the height, and is
    // transparent from halfway down.
    val topGradient = remember {
        Brush.verticalGradient(
            0.0f to GlobalColors.Black,
            0.3f to GlobalColors.Black.copy(alpha = 0.7f),
            0.5f to Color.Transparent
        )
    }
    // Plays the user's own taps, kept apart from chatReactionState, which the caller drives.
    val localReactionState = rememberEmojiReactionState()
    // While the user's own reactions animate, the caller's reactions dim to 0.3 alpha so the local
    // ones stand out.
    val chatAlpha by animateFloatAsState(if (localReactionState.isAnimating.value) 0.3f else 1.0f)
    val ended = remember { mutableStateOf(false) }
    // Back is intercepted only while the chat input is shown. Otherwise it falls through to the
    // normal back handling.
    BackHandler(enabled = showChat.value) { showChat.value = false }
    Box(modifier = modifier.fillMaxSize()) {
        // Confined to the bottom-end 40% by 40% of the screen. Offscreen compositing draws both
        // overlays into one layer before it is composited.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .padding(bottom = KdsTheme.spacers.large)
                .fillMaxHeight(0.4f)
                .fillMaxWidth(0.4f)
        ) {
            EmojiReactionsOverlay(chatReactionState, Modifier.fillMaxSize().graphicsLayer(alpha = chatAlpha))
            // Drawn after the caller's overlay, so local reactions appear on top.
            EmojiReactionsOverlay(localReactionState, Modifier.fillMaxSize())
        }
        // ended is the picker's expanded flag. Because this Box comes before the Column, it lies
        // beneath it and gets only the taps that the layers above do not handle.
        if (ended.value) {
            // Tapping outside collapses the reaction picker
            Box(Modifier.fillMaxSize().clickable(enabled = ended.value, onClick = { ended.value = false }))
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.17f)
            ) {
                // chatContent gets isOpen as the inverse of chatExpanded, and onOpen toggles
                // chatExpanded. Opening the chat input resets chatExpanded to false, so isOpen
                // becomes true.
                if (showReactions) {
                    chatContent(
                        messages = messages,
                        showControls = showControls,
                        isOpen = !chatExpanded.value,
                        onOpen = { chatExpanded.value = !chatExpanded.value },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = KdsTheme.spacers.medium,
                                top = KdsTheme.spacers.medium,
                                end = KdsTheme.spacers.medium
                            )
                    )
                }
                // Placed after the messages, so the gradient darkens them under the top bar.
                Box(Modifier.fillMaxSize().background(topGradient))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(KdsTheme.spacers.medium),
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacers.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge is hidden for a blank count. The countdown needs both a timer and
                    // showCountdown.
                    if (usersCount.isNotBlank()) UsersCountBadge(usersCount = usersCount)
                    if (timer != null && showCountdown) {
                        CountdownTimer(timer = timer)
                    }
                    SoundToggleButton(isMuted = isSoundMuted, enabled = true, onClick = onSoundClick)
                    // Takes all remaining width, pushing the close button to the end of the row.
                    Spacer(Modifier.weight(1f))
                    // Calls onBackClick, not onClose.
                    TriviaCloseButton(
                        enabled = true,
                        onClose = { onBackClick() },
                    )
                }
            }
            Spacer(Modifier.heightIn(max = 400.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(KdsTheme.spacers.medium)
            ) {
                // The video card appears only with both an error callback and a non-blank URL. A
                // null subtitle becomes an empty string, which keeps the message hidden.
                if (onClose != null && videoUrl.isNotBlank()) {
                    VideoPlayerOverlay(
                        modifier = Modifier.align(Alignment.CenterStart),
                        videoUrl = videoUrl,
                        message = subtitle ?: "",
                        onClose = onClose,
                        showControls = showControls
                    )
                }
                if (showReactions) {
                    // The picker's expanded state is held here in ended, so the full-screen tap
                    // area above can collapse it.
                    drawReactionsArc(
                        emojis = emojis,
                        expanded = ended.value,
                        onExpandedChange = { ended.value = it },
                        onReactionClick = {
                            onReactionClick(it)
                            localReactionState.onReactionClick(it)
                        },
                        onOpenChat = {
                            onOpenChat()
                            showChat.value = true
                            chatExpanded.value = false
                        },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .width(210.dp)
                    )
                }
            }
        }
        // This is the topmost layer. Its background carries the animated reactionTint, so the
        // whole screen dims while the chat input is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(KdsTheme.colors.surface.overlay.base.default.copy(alpha = reactionTint))
        ) {
            // The weighted Box fills all the space above the input, making any tap there a close.
            if (showChat.value) {
                // Tapping above the input closes the chat
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable(onClick = { showChat.value = false })
                )
            }
            // imePadding keeps the input above the keyboard. The offset lambdas slide it in and
            // out by its own full height.
            AnimatedVisibility(
                visible = showChat.value,
                modifier = Modifier.imePadding(),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it })
            ) {
                // inputText is passed as the saveable state itself, so the input edits the same
                // value that canSend checks.
                TriviaChatInput(inputText = inputText, canSend = canSend, onSend = onSend)
            }
        }
    }
}

/**
 * A 32dp circular button. Taps are ignored when enabled is false.
 */
@Composable
fun SoundToggleButton(
    isMuted: Boolean,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so the icon sits on top of the blurred glass circle.
        GlassBox(
            modifier = Modifier.fillMaxSize(),
            shape = CircleShape,
            backgroundAlpha = 0.12f,
            borderAlpha = 0.06f,
            glassType = GlassType.BLUR
        )
        // The drawable is chosen from isMuted on each recomposition, and the tint comes from the
        // theme's primary neutral text color.
        Icon(
            painter = painterResource(
                id = if (isMuted) {
                    R.drawable.ic_trivia_sound_off // icon with a slash / mute
                } else {
                    R.drawable.ic_trivia_sound_on // icon for sound on
                }
            ),
            contentDescription = "close",
            modifier = Modifier.size(20.dp),
            tint = KdsTheme.colors.text.neutral.primary
        )
    }
}
