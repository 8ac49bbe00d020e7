/*
 * Draws a full-width bar for one side of a two-sided pick, with a label row and, when chosen, a
 * check badge. HypeBar compares `selection` with its own `side` to get a selected flag and a
 * dimmed flag, and these set the shadow, background, text alpha and badge. One `Animatable` pulse,
 * resting at 1, goes to both the click action and the graphics-layer block, and the selected
 * shadow is hidden while the pulse is below 1. HypeLabel puts the indicator before or after the
 * text depending on the side.
 */
package arena.presentation.components.hypeBar

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import arena.presentation.models.ArenaSide
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.appClickable

@Composable
public fun HypeBar(
    selection: ArenaSide,
    homeColor: Color,
    awayColor: Color,
    contentText: String,
    side: ArenaSide,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    // With `selection` at NONE, no bar is selected and none is dimmed, so every bar shows
    // full-strength text.
    val isSelected = selection == side
    // another side has been picked, so this one is shown dimmed
    val isInteractive = selection != ArenaSide.NONE && !isSelected

    // The resting value is 1f, and the shadow check below treats any value under 1f as a running
    // pulse.
    val pulse = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()

    // `derivedStateOf` makes frame-by-frame changes to `pulse.value` recompose only when this
    // boolean flips.
    val isAnyAnimating by remember {
        derivedStateOf { pulse.value < 1f }
    }

    // The keys rebuild the click object when the scope, callback or pulse instance changes, so it
    // never holds a stale `onClick`.
    val handleClick = remember(scope, onClick, pulse) {
        HypeClickAction(scope, onClick, pulse)
    }

    // The semantics block is rebuilt only when `isSelected` changes.
    val selectionSemantics = remember(isSelected) {
        HypeBarToggleLambda(isSelected, 0)
    }

    // This block gets the same `pulse` as the click action, so whatever the click does to the
    // pulse shows up in this layer.
    val pressLayer = remember(pulse, isInteractive) {
        HypeBarContentLambda2(pulse, isInteractive)
    }

    // The border colour is always `awayColor`. The selected shadow has alpha 0.16 only at rest;
    // for example, with `pulse` at 0.8 it is 0. The background alpha is 0.32 when selected and 0.1
    // otherwise.
    Box(
        modifier = modifier
            .appClickable(onClick = handleClick)
            .semantics(mergeDescendants = false, properties = selectionSemantics)
            .graphicsLayer(pressLayer)
            .dropShadow(
                shape,
                Shadow(
                    radius = HypeShadowRadius,
                    color = KdsTheme.colors.elevation.shadow.color.copy(
                        alpha = if (isSelected && !isAnyAnimating) 0.16f else 0f
                    ),
                    spread = HypeShadowSpread
                )
            )
            .border(KdsTheme.dimensions.borderWidth, awayColor, shape)
            .fillMaxWidth()
            .height(HypeButtonHeight)
            .background(awayColor.copy(alpha = if (isSelected) 0.32f else 0.1f), shape)
            .drawWithCache(HypeBarDrawLambda(shape, awayColor)),
        contentAlignment = Alignment.Center
    ) {
        // Text is drawn at 0.7 alpha only when the other side was picked, and at full alpha when
        // nothing is picked or this side is.
        HypeLabel(
            text = contentText,
            homeColor = homeColor,
            awayColor = awayColor,
            textColor = KdsTheme.colors.text.primary.copy(alpha = if (isInteractive) 0.7f else 1f),
            side = side,
            modifier = Modifier.padding(bottom = KdsTheme.spacing.labelBottom)
        )
        // The badge sits in the top-end corner, inset by `iconInset`, and is drawn only for the
        // chosen side.
        if (isSelected) {
            CheckIcon(
                backgroundColor = awayColor,
                modifier = Modifier
                    .padding(KdsTheme.spacing.iconInset)
                    .align(Alignment.TopEnd)
            )
        }
    }
}


@Composable
public fun CheckIcon(
    backgroundColor: Color,
    modifier: Modifier
) {
    // With `contentDescription` null, accessibility services do not announce the icon itself.
    Icon(
        painter = painterResource(R.drawable.ic_check),
        contentDescription = null,
        modifier = modifier
            .size(CheckIconSize)
            .background(backgroundColor, CircleShape),
        tint = KdsTheme.colors.icon.onAccent.color
    )
}


@Composable
public fun HypeLabel(
    text: String,
    homeColor: Color,
    awayColor: Color,
    textColor: Color,
    side: ArenaSide,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // the indicator sits before the text, except for the home side where it follows it
        if (side != ArenaSide.HOME) {
            // With no keys, this block is made once and kept for as long as this branch stays in
            // the composition.
            val indicatorLayer = remember {
                androidx.compose.animation.core.e2(10) as GraphicsLayerScope.() -> Unit
            }
            HypeIndicator(homeColor, awayColor, Modifier.graphicsLayer(indicatorLayer))
        }
        Text(
            text = text,
            color = textColor,
            style = KdsTheme.typography.label.style
        )
        // On the home side, the indicator follows the text and has no extra graphics layer.
        if (side == ArenaSide.HOME) {
            HypeIndicator(homeColor, awayColor)
        }
    }
}
