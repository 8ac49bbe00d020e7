/*
 * Draws one AI card for the welcome screen, posed by its case index and swaying in an endless
 * loop, with an odds string shown in a pill badge on it. AnimatedAiCard sets startAnimation once
 * after first composition. That gives the two animateFloatAsState values a new target, and their
 * infinite reverse-repeating tween then swings each value between its initial and started targets
 * for good. Alpha and scale are fixed per case, and all five values feed a single graphicsLayer on
 * AiCard.
 */
package renlaFen.presentation.components.welcome

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.aiCard.AiCard
import renlaFen.presentation.models.CardSize
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.ui.image.ImageSource
import common.composables.glass.rememberFrostedState

@Composable
internal fun AnimatedAiCard(caseIndex: Int, type: CardRarity, odds:String) {
    // Not saved across recreation, so a recreated card starts from the initial targets and the
    // animations start again.
    var startAnimation by remember { mutableStateOf(false) }
    // Created once per card and handed to AiCard along with the image.
    val frosted = rememberFrostedState()

    // Case 0 swings between 18 and 26 degrees, case 1 between 0 and 4, and case 2 between -18 and
    // -20. Any other index targets 0 both ways, so it never rotates.
    val rotation by animateFloatAsState(
        targetValue = when (caseIndex) {
            TAP_CASE_NO        -> if (startAnimation) 26f  else 18f
            TAP_CASE_PRE_PRINT ->  if (startAnimation) 4f else 0f
            TAP_CASE_FULL_CLIENT -> if (startAnimation) -20f else -18f
            else          -> 0f
        },
        animationSpec = tween<Float>(2000, 400).run {
            infiniteRepeatable(this, repeatMode = RepeatMode.Reverse)
        },
        label = "card_rotation_$caseIndex"
    )
    // Applies to every case and uses the same timing as rotation, so the bob between 30 px and 0
    // stays in step with the tilt.
    val offsetY by animateFloatAsState(
        targetValue =  if (startAnimation) 0f  else 30f,
        animationSpec = tween<Float>(2000, 400).run {
            infiniteRepeatable(this, repeatMode = RepeatMode.Reverse)
        },
        label = "card_offset_y"
    )

    // Alpha and scale depend on the card's position
    val cardAlpha = remember {
        when (caseIndex) {
            TAP_CASE_NO        -> 0.4f
            TAP_CASE_PRE_PRINT -> 0.8f
            else          -> 1.0f
        }
    }

    val cardScale = remember {
        when (caseIndex) {
            TAP_CASE_NO        -> 0.9f
            TAP_CASE_PRE_PRINT -> 0.93f
            else          -> 1.0f
        }
    }

    // Keyed on Unit, so this runs once each time the card enters composition. Without it the
    // targets never change and the card stays still at its initial pose.
    LaunchedEffect(Unit) {
        startAnimation = true
    }

    // The height fills the parent and the width is 0.6 of that height. graphicsLayer changes only
    // the drawing, so scaling or rotating the card does not change the space it takes in layout.
    AiCard(
        imageSource = ImageSource.Drawable(R.drawable.img_ai_card),
        cardType = type,
        modifier = Modifier
            .fillMaxHeight(1.0f)
            .aspectRatio(0.6f)
            .graphicsLayer(
                scaleX = cardScale,
                scaleY = cardScale,
                alpha = cardAlpha,
                translationY = offsetY,
                rotationZ = rotation,
            ),
        frostedState = frosted,
        cardSize = CardSize.Small.INSTANCE,
        content = {
            OddsBadge(odds)
        },
    )
}

@Composable
private fun OddsBadge(odds:String) {
    // RoundedCornerShape(50) means 50 percent corners, which gives the border and background
    // rounded pill ends.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .border(1.dp, KdsTheme.current.colors.border.primary, RoundedCornerShape(50))
            .background(
                KdsTheme.current.palette.neutral.dark.shade900.copy(alpha = 0.5f),
                RoundedCornerShape(50),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Limited to one line with an ellipsis, so long odds text cannot make the 45 dp badge
        // taller.
        Text(
            text = odds,
            color = Color.Unspecified,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTextStyles.textStyle18
        )
    }
}

private const val TAP_CASE_NO: Int = 0
private const val TAP_CASE_PRE_PRINT: Int = 1
private const val TAP_CASE_FULL_CLIENT: Int = 2
