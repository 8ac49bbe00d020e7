/*
 * Animates a stack of circular icons that slide down from a shared origin and gain a shadow when
 * visible becomes true, then slide back and lose it when it becomes false. DropDownAnimation owns
 * one offset and one glow Animatable per item and passes both lists out through onItemUpdates.
 * DropDownCircles stores those lists in state and reads their values inside graphicsLayer.
 */
package social.onboarding.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.LoadImage
import kotlinx.coroutines.launch

@Composable
internal fun DropDownAnimation(
    visible: Boolean,
    elementCount: Int,
    maxAnimationSize: Float,
    maxGlowAnimationSize: Float,
    onItemUpdates: (List<Animatable<Float, AnimationVector1D>>, List<Animatable<Float, AnimationVector1D>>) -> Unit,
    animationDuration: Int = 300
) {
    val density = LocalDensity.current
    // Each remember sits inside the List lambda, so elementCount must stay the same between
    // recompositions at one call site.
    val animationObjects = List(elementCount) { remember { Animatable(0f) } }
    val glowAnimationObjects = List(elementCount) { remember { Animatable(0f) } }

    // Keyed on visible: a change cancels the running animations and starts new ones from their
    // current values.
    LaunchedEffect(visible) {
        animationObjects.forEachIndexed { index, animatable ->
            launch {
                // Item i travels (i + 1) times maxAnimationSize dp, converted to pixels; for
                // example, a size of 20 at index 2 ends 60 dp below the origin.
                animatable.animateTo(
                    targetValue = if (visible) with(density) { (maxAnimationSize * (index + 1)).dp.toPx() } else 0f,
                    animationSpec = tween(animationDuration),
                )
            }
        }
        glowAnimationObjects.forEach { animatable ->
            launch {
                // Every glow targets the same maxGlowAnimationSize dp, in pixels, whatever the
                // index.
                animatable.animateTo(
                    targetValue = if (visible) with(density) { maxGlowAnimationSize.dp.toPx() } else 0f,
                    animationSpec = tween(animationDuration),
                )
            }
        }
    }

    // Runs on every composition and hands over the live Animatable objects, whose values keep
    // changing as the animations run.
    onItemUpdates(animationObjects, glowAnimationObjects)
}

@Composable
internal fun DropDownCircles(
    visible: Boolean,
    items: List<DropDownCirclesModel>,
    maxCircleRadius: Float,
    maxValueDifference: Float,
    modifier: Modifier = Modifier,
) {
    // If a list is empty or shorter than items, getOrNull in graphicsLayer falls back to 0f.
    var animationObjects by remember { mutableStateOf<List<Animatable<Float, *>>>(emptyList()) }
    var glowAnimationObjects by remember { mutableStateOf<List<Animatable<Float, *>>>(emptyList()) }

    DropDownAnimation(
        visible = visible,
        elementCount = items.size,
        maxAnimationSize = maxValueDifference,
        maxGlowAnimationSize = maxCircleRadius,
        onItemUpdates = { item, glowItem ->
            animationObjects = item
            glowAnimationObjects = glowItem
        },
    )

    Box(modifier = modifier) {
        // Clicks are ignored while hidden, because the circles then all sit at the origin.
        items.forEachIndexed { index, item ->
            LoadImage(
                source = item.icon,
                placeholder = item.previewPlaceHolder,
                modifier = Modifier
                    // Earlier items are drawn above later ones.
                    .zIndex(100f - index)
                    .graphicsLayer {
                        // Read inside the layer block, so animation frames move the icon and
                        // change its shadow without recomposing.
                        translationY = animationObjects.getOrNull(index)?.value ?: 0f
                        shadowElevation = glowAnimationObjects.getOrNull(index)?.value ?: 0f
                    }
                    .size(KdsTheme.getTextSemantics().circleSize)
                    .background(
                        color = item.backgroundColor,
                        shape = CircleShape,
                    )
                    .padding(KdsTheme.getSemanticsLocal().circlePadding)
                    .clickable(
                        onClick = {
                            if (visible) item.onPress()
                        }
                    )
            )
        }
    }
}
