/*
 * Draws the copy-bet button, which moves between idle, disabled and copied looks by animating its
 * background colour, scale and content alpha. The copied look comes from the external copied flag
 * or a local pendingCopy flag that is set on tap, so the button turns green at once. pendingCopy
 * clears when copied arrives from outside, or after the animation delay if it never does. An
 * effect keyed on isCopied runs the scale pulse and fade only on a real change with motion
 * enabled; otherwise it snaps. With reduced motion, the colour tween becomes a snap and the delay
 * is skipped.
 */
@file:JvmName("CopyBetButtonKt")

package social.ui.components.posts.bet

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import social.core.presentation.helpers.animation.ReducedMotionLocals
import androidx.compose.runtime.currentComposer
import social.ui.components.common.button.ButtonStyle

/**
 * Background used whenever the button counts as copied.
 */
val ActiveCopyColor = Color(0xFF37A25C)

val WhiteColor = Color(0xFFFFFFFF)

@Composable
fun CopyBetSpacer(size: Float) {
    Spacer(modifier = Modifier.height(size.dp))
}


val CopyEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)

@Composable
fun CopyBetButton(
    canCopy: Boolean,
    copied: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    style: ButtonStyle,
    loading: Boolean,
    onClick: () -> Unit
) {
    // Held as updated state so the click coroutine reads the current reduced-motion setting, not
    // the value captured at tap time.
    val animationsEnabled by rememberUpdatedState(ReducedMotionLocals.animationsEnabled(currentComposer))

    val colors = style.colors()
    val canCopyNow = canCopy && !loading
    val scope = rememberCoroutineScope()
    // Read after the delay in the click coroutine, so it must reflect the newest copied value
    // rather than the one captured when tapped.
    val latestCopied by rememberUpdatedState(copied)

    // Shown as copied right after a tap, until the copied state arrives from outside.
    var pendingCopy by remember { mutableStateOf(false) }
    val isCopied = copied || pendingCopy

    // Once the real flag arrives, the local one is dropped, so a later copied=false returns the
    // button to idle instead of staying green.
    LaunchedEffect(copied) {
        if (copied) pendingCopy = false
    }

    val disabledBackground = rememberUpdatedState(colors.contentFocused).value
    val background = rememberUpdatedState(colors.background).value
    val bgColor by animateColorAsState(
        targetValue = when {
            // Copied takes priority over disabled, so a copied bet still shows green while loading
            // is true.
            isCopied -> ActiveCopyColor
            !canCopyNow -> disabledBackground
            else -> background
        },
        animationSpec = if (animationsEnabled) tween(300, easing = CopyEasing) else snap(),
        label = "copyBg"
    )

    val scale = remember { Animatable(1f) }
    // Starts at the alpha for the initial state, so a button first drawn as copied does not fade
    // in.
    val contentAlpha = remember { Animatable(if (isCopied) 1f else 0f) }
    // Remembers the previous isCopied so the effect can tell a real transition from its first
    // launch.
    var wasCopied by remember { mutableStateOf(isCopied) }

    LaunchedEffect(isCopied) {
        // On the first launch both values match and the alpha snaps. On a tap from false to true,
        // the scale runs 1 to 0.8 and back to 1 one step after the other, then the alpha rises
        // from 0 to 1.
        if (animationsEnabled && isCopied != wasCopied) {
            scale.animateTo(0.8f)
            scale.animateTo(1f)
            contentAlpha.animateTo(if (isCopied) 1f else 0f)
        } else {
            contentAlpha.snapTo(if (isCopied) 1f else 0f)
        }
        wasCopied = isCopied
    }

    // Disabled once copied, which is why disabledContainerColor below also uses bgColor to keep
    // the green.
    val enabled = !isCopied && canCopyNow

    val finalModifier = modifier
        .scale(scale.value)
        .defaultMinSize(minWidth = KdsTheme.sizes.small, minHeight = KdsTheme.sizes.small)

    Button(
        onClick = {
            if (!isCopied && canCopyNow) {
                pendingCopy = true
                onClick()
                scope.launch {
                    // 300 ms matches the colour tween, so a revert does not cut the animation
                    // short.
                    if (animationsEnabled) delay(300)
                    // If the caller has not reported copied by then, for example because the copy
                    // failed, the button goes back to idle.
                    if (!latestCopied) pendingCopy = false
                }
            }
        },
        modifier = finalModifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = bgColor,
            disabledContainerColor = bgColor
        ),
        shape = RoundedCornerShape(KdsTheme.radius.small),
        contentPadding = PaddingValues(KdsTheme.spacing.small, KdsTheme.spacing.small)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_copy_betslip),
            contentDescription = null
        )
        // The alpha is applied only while copied, so the content is hidden right after a tap and
        // fades in after the pulse; when not copied it stays fully opaque.
        Column(modifier = Modifier.alpha(if (isCopied) contentAlpha.value else 1f)) {
            Text(
                text = text,
                color = if (isCopied) WhiteColor else Color.Unspecified
            )
            if (subtitle != null) {
                Text(text = subtitle)
            }
        }
    }
}

@Composable
fun DrawCopyOverlay(alpha: Float, color: Color) {
    // Fills the available space and paints a single rectangle of the given colour at the given
    // alpha behind it.
    Spacer(modifier = Modifier.fillMaxSize().drawBehind { drawRect(color = color, alpha = alpha) })
}
