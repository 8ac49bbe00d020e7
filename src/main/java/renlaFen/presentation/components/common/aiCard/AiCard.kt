/*
 * Renders a card as a frosted glass container whose background is a loaded image that can rotate
 * around its vertical axis, with optional caller content anchored at the bottom. Image loading
 * gates the animations: until LoadImage reports success, the animation helper receives false for
 * both enabled and flipped. Success also launches a frost refresh so the glass re-samples the new
 * image. While flipped, a dimmed tap hint is stacked above the glass and forwards taps to the same
 * onClick.
 */
package renlaFen.presentation.components.common.aiCard

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.helpers.rememberAiCardAnimationState
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import common.composables.glass.FrostedState
import common.composables.glass.GlassContainer
import common.composables.glass.rememberFrostedState
import copilot.views.components.AndroidViewHost
import kotlin.math.min
import kotlinx.coroutines.launch

@Composable
fun AiCard(
    imageSource: ImageSource,
    cardType: CardRarity,
    modifier: Modifier = Modifier,
    frostedState: FrostedState = rememberFrostedState(),
    enabled: Boolean = false,
    isFlipped: Boolean = false,
    cardSize: CardSize?,
    padding: PaddingValues = PaddingValues(8.dp),
    onClick: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)?,
) {
    // rememberSaveable keeps the loaded flag across recreation, so the animation gating does not
    // reset to false when the activity is recreated.
    var isImageLoaded by rememberSaveable { mutableStateOf(false) }
    // This scope is needed because frostedState.refresh is launched from the non-suspending
    // onSuccess callback; it is cancelled when AiCard leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Animations only run once the card image has been loaded
    val (flipRotation, tapOverlayAlpha) = rememberAiCardAnimationState(
        enabled && isImageLoaded,
        isFlipped && isImageLoaded,
        onClick
    )

    // Children draw in order, so the hint composed after GlassContainer sits on top and receives
    // taps before the card.
    Box(modifier = modifier) {
        // The flip rotation is applied only to the background image layer, not to the glass
        // content. A null cardSize falls back to the Large radius, and null content renders
        // nothing.
        GlassContainer(
            background = {
                AiCardImage(
                    imageSource = imageSource,
                    modifier = Modifier.graphicsLayer { rotationY = flipRotation.value },
                    onSuccess = {
                        isImageLoaded = true
                        coroutineScope.launch { frostedState.refresh(150L) }
                    }
                )
            },
            modifier = Modifier
                .fillMaxSize(),
            frostedState = frostedState,
            contentAlignment = Alignment.BottomCenter,
            contentPadding = padding,
            shape = RoundedCornerShape((cardSize ?: CardSize.Large.INSTANCE).radius.dp),
            content = { content?.invoke(this) }
        )

        // Dropping the hint at alpha 0 also removes its clickable surface, so an invisible overlay
        // cannot swallow taps.
        if (isFlipped && tapOverlayAlpha.value != 0f) {
            TapToFlipHint(tapOverlayAlpha.value, onClick)
        }
    }
}

@Composable
private fun AiCardImage(
    imageSource: ImageSource,
    modifier: Modifier,
    onSuccess: () -> Unit
) {
    // Crop fills the card bounds without letterboxing, and the drawable placeholder shows until
    // the source loads.
    LoadImage(
        source = imageSource,
        modifier = modifier
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
        placeholder = R.drawable.img_ai_card,
        onSuccess = onSuccess
    )
}

/**
 * The BoxScope receiver lets this be placed inside AiCard's Box. The alpha applies twice, once
 * through graphicsLayer and once in the capped background colour. For example, alpha 1 gives 0.58
 * black, while alpha 0.5 gives 0.5 × 0.5 = 0.25.
 */
@Composable
private fun BoxScope.TapToFlipHint(
    alpha: Float,
    onClick: () -> Unit
) {
    // Dimmed overlay; the hint itself only shows once fully visible
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { this.alpha = alpha }
            .background(
                Color.Black.copy(alpha = min(0.58f, alpha)),
                RoundedCornerShape(CardSize.Large.cornerRadius)
            )
            .clickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        // The exact comparison with 1f means the animation and text appear only once the fade-in
        // has fully finished, never at partial alpha.
        if (alpha == 1f) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(172.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The raw tap animation is sized to fill the 172dp column width.
                AndroidViewHost(
                    resId = R.raw.anim_card_tap,
                    modifier = Modifier.size(172.dp),
                    contentScale = ContentScale.Fit,
                    loop = true,
                    repeatCount = 0
                )
                // maxLines 3 limits wrapping within the narrow 172dp column.
                Text(
                    stringResource(R.string.ai_cards_main_tap_to_flip),
                    color = KdsTheme.colors.text.inverse.primary,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = KdsTheme.typography.body.medium
                )
            }
        }
    }
}
