/*
 * Draws a horizontal row of filter tabs for top events, each a rounded pill with an icon, an
 * optional title and, when selected, a close icon. TopEventTabRow walks the ListWithSelection and
 * gives each item lambdas that read selectedIndex, so the caller owns selection and learns of taps
 * through onTabClick with the index and tab. TopEventTabRowItem keeps a saved highlight flag
 * seeded from selectedByDefault. While a tab is highlighted but not selected, its plain border is
 * replaced by a rotating gradient ring. TopEventIcon picks the static or Lottie icon and tints it
 * for the state passed in.
 */
@file:JvmName("TopEventTabRowKt")

package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.AnimatedContainer
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RaltefenImage
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TabIcon
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab

@Composable
private fun TopEventIcon(tab: TopEventsFilterTab, selected: Boolean, modifier: Modifier) {
    // The active look uses tab.icon and the idle look uses tab.staticIcon, so one tab can switch
    // between a static drawable and an animation.
    val icon = if (selected) tab.icon else tab.staticIcon
    val color = if (selected) KdsTheme.colors.accent.highlight.main else KdsTheme.colors.surface.icon.color
    when (icon) {
        is TabIcon.StaticIcon -> {
            RaltefenImage(
                image = ImageSource.Resource(icon.iconRes),
                modifier = modifier,
                colorFilter = ColorFilter.tint(color)
            )
        }

        is TabIcon.AnimatedIcon -> {
            // The wildcard "**" keypath applies the state colour to every layer, while the second
            // property targets only the named fill path and paints it white.
            val dynamicProperties = rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    LottieProperty.COLOR_FILTER,
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        color.hashCode(),
                        BlendModeCompat.SRC_ATOP
                    ),
                    "**"
                ),
                rememberLottieDynamicProperty(
                    LottieProperty.COLOR_FILTER,
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.White.toArgb(),
                        BlendModeCompat.SRC_ATOP
                    ),
                    "Shape Layer 1", "Group 1", "Fill"
                ),
            )
            // The composition is loaded asynchronously and is null until ready, so the animation
            // area stays empty for the first frames.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_clock))

            LottieAnimation(
                composition = composition,
                modifier = modifier,
                dynamicProperties = dynamicProperties
            )
        }
    }
}

@Composable
internal fun TopEventTabRow(
    tabs: ListWithSelection<TopEventsFilterTab>,
    onTabClick: (Int, TopEventsFilterTab) -> Unit,
    modifier: Modifier = Modifier
) {
    // Min intrinsic height plus fillMaxHeight on each child makes every pill as tall as the
    // tallest one. selectableGroup lets accessibility services treat the tabs as one set.
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(IntrinsicSize.Min)
            .selectableGroup()
    ) {
        // The lambdas read selectedIndex when called rather than when captured. With selectedIndex
        // -1, every title is shown. With selectedIndex 2, only tab 2 shows its title and close
        // icon.
        tabs.items.forEachIndexed { index, tab ->
            TopEventTabRowItem(
                tab = tab,
                isSelected = { index == tabs.selectedIndex },
                isLabelVisible = { tabs.selectedIndex >= 0 },
                onClick = { onTabClick(index, tab) },
                modifier = Modifier
                    .fillMaxHeight()
                    .testTag(tab.analyticsTag)
            )
        }
    }
}

@Composable
private fun TopEventTabRowItem(
    tab: TopEventsFilterTab, isSelected: () -> Boolean, isLabelVisible: () -> Boolean,
    onClick: () -> Unit, modifier: Modifier
) {
    val shape = RoundedCornerShape(KdsTheme.cornerRadius.medium)
    val borderColor = if (isSelected()) KdsTheme.colors.accent.highlight.main else KdsTheme.colors.accent.stroke.muted
    // Keyed on selectedByDefault, the flag survives recreation and is rebuilt when the default
    // changes. Nothing in this file clears it otherwise.
    var isHighlighted by rememberSaveable(tab.selectedByDefault) { mutableStateOf(tab.selectedByDefault) }
    LaunchedEffect(tab.selectedByDefault) {
        isHighlighted = tab.selectedByDefault
    }

    val width = KdsTheme.borders.thin
    // The solid highlight spans stops 0.5 to 0.6, 36 degrees of the sweep, and fades in from 0.4
    // and out to 0.7, about 108 degrees in all. The rest matches the background, so it shows as a
    // single travelling arc.
    val brush = Brush.sweepGradient(
        0.0f to KdsTheme.colors.surface.background.primary.color,
        0.4f to KdsTheme.colors.surface.background.primary.color,
        0.5f to KdsTheme.colors.accent.highlight.main,
        0.6f to KdsTheme.colors.accent.highlight.main,
        0.7f to KdsTheme.colors.surface.background.primary.color,
        1.0f to KdsTheme.colors.surface.background.primary.color,
    )
    val backgroundColor = KdsTheme.colors.surface.background.primary.color
    // The ring animates only for a highlighted tab that is not currently selected. Selecting it
    // stops the ring and restores the solid border.
    val animate = isHighlighted && !isSelected()

    var containerModifier = modifier
        .clip(shape)
        .padding(width)
    if (animate) {
        val degreesInfinity = rememberInfiniteTransition(label = "animate_border_angle")
        // A linear tween of 3200 ms over 360 degrees with Restart gives a steady 112.5 degrees per
        // second with no pause at the wrap.
        val angle by degreesInfinity.animateFloat(
            0f,
            360f,
            infiniteRepeatable(
                animation = tween(durationMillis = 3200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "animate_border_angle",
        )
        // Rotates the gradient behind the content so it shows through the border padding
        containerModifier = containerModifier.drawWithContent {
            rotate(angle) {
                // A radius equal to the full width covers every corner whenever the height is at
                // most √3 times the width, since 4w² ≥ w² + h² then holds. The disc spills past
                // the padded inner area into the padding ring, and the outer clip trims it to the
                // shape.
                drawCircle(brush = brush, radius = size.width, blendMode = BlendMode.SrcIn)
            }
            // The background is added later in the chain, so it draws here over the disc's centre
            // and leaves only the thin padding ring showing the gradient.
            drawContent()
        }
    }
    // Ordering matters: placed before drawWithContent, this fill would be painted over by the
    // disc.
    containerModifier = containerModifier.background(backgroundColor, shape)
    // The static border is skipped only in the animating case, highlighted and not selected, so
    // the moving ring and a solid outline never overlap.
    if (isSelected() || !isHighlighted) {
        containerModifier = containerModifier.then(
            Modifier.border(KdsTheme.borders.thin, borderColor, shape)
        )
    }

    // selectable with Role.Tab reports the selected state to accessibility and routes taps to
    // onClick. The inner clip keeps the ripple inside the rounded shape.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = containerModifier
            .clip(shape)
            .background(KdsTheme.colors.surface.background.primary.color)
            .selectable(
                selected = isSelected(),
                role = Role.Tab,
                onClick = { onClick() }
            )
            .padding(KdsTheme.spacing.medium),
    ) {
        // The flag passed here is true only for a default tab that is highlighted or selected. The
        // badge fill colour and thick border width are applied around the icon.
        AnimatedContainer(
            KdsTheme.colors.badge.fill.main,
            null,
            tab.selectedByDefault && (isHighlighted || isSelected()),
            0,
            0,
            0,
            KdsTheme.borders.thick,
        ) {
            // A highlighted default tab uses the active icon and accent tint even while not
            // selected.
            TopEventIcon(
                tab = tab,
                selected = isSelected() || isHighlighted,
                modifier = Modifier
            )
        }

        // The title shows on the selected tab, or on every tab when no index is selected
        // (isLabelVisible false).
        AnimatedVisibility(
            visible = isSelected() || !isLabelVisible(),
            enter = expandHorizontally() + fadeIn(),
            exit = shrinkHorizontally() + fadeOut()
        ) {
            Text(text = tab.title)
        }

        AnimatedVisibility(
            visible = isSelected(),
            enter = expandHorizontally() + fadeIn(),
            exit = shrinkHorizontally() + fadeOut()
        ) {
            // No content description is set, so the close icon is not announced separately from
            // the tab.
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
