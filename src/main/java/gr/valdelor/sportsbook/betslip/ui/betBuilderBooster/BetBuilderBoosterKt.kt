/*
 * Draws the bet builder booster row: a gradient title badge, an optional accent label, an info
 * icon and an optional switch. BoosterCard places BoosterInfoRow in the weighted space and the
 * Switch after it. BoosterInfoRow decides which label to show and builds the row from BoosterTitle
 * and BetBuilderSection separators. contentAlpha and toggleScale are lambdas read inside
 * graphicsLayer blocks, so changing values update the layer without passing new numbers through
 * the parameters.
 */
package gr.valdelor.sportsbook.betslip.ui.betBuilderBooster

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betbuilder.BetBuilderSection
import com.selrinix.sportsbook.betting_common.presentation.common.Switch

/**
 * Used by both the title badge and the accent label, so each is at least 20dp tall.
 */
val titleMinHeight = 20.dp
val boosterIconSize = 16.dp

@Composable
fun BoosterCard(
    enabled: Boolean,
    selected: Boolean,
    betBuilderBoosterTitle: String,
    maxBoostReached: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    expanded: Boolean = false,
    toggleVisible: Boolean = false,
    onToggle: ((Boolean) -> Unit)?,
    onInfoClick: () -> Unit,
    contentAlpha: () -> Float = { 1f },
    toggleScale: () -> Float = { 1f },
) {
    // The passed modifier is applied first, then the row's own width and padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = KdsTheme.getSemanticsLocal().medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The max-boost label only shows while collapsed. With maxBoostReached true and expanded
        // true, the subtitle is shown instead, if it is not blank.
        BoosterInfoRow(
            title = betBuilderBoosterTitle,
            highlighted = maxBoostReached && !expanded,
            subtitle = subtitle,
            modifier = Modifier
                .weight(1f)
                .graphicsLayer { alpha = contentAlpha() },
            onInfoClick = onInfoClick,
        )

        // toggleVisible can force the switch to appear while enabled is false. In that case it is
        // drawn but disabled.
        val visible = enabled || toggleVisible
        if (visible) {
            // Alpha sits outside the padding, so it fades the whole element. The scale layer sits
            // inside the padding, so the end padding is never scaled.
            Switch(
                checked = selected,
                onCheckedChange = onToggle,
                enabled = enabled,
                modifier = Modifier
                    .testTag("betbuilderbooster_toggle")
                    .graphicsLayer { alpha = contentAlpha() }
                    .padding(end = KdsTheme.getSemanticsLocal().small)
                    .graphicsLayer {
                        // graphicsLayer scale changes only drawing, not layout. A value of 0.8
                        // shrinks the switch to 80% about its centre while its measured space
                        // stays the same.
                        val scale = toggleScale()
                        scaleX = scale
                        scaleY = scale
                    }
            )
        }
    }
}

@Composable
fun BoosterTitle(title: String) {
    // The background comes before heightIn, so the gradient covers the full row even when the 20dp
    // minimum makes it taller than its content.
    Row(
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        KdsTheme.getColorScheme().surface.promotion.booster.gradient.start,
                        KdsTheme.getColorScheme().surface.promotion.booster.gradient.end
                    ),
                )
            )
            .heightIn(min = titleMinHeight),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Padding is applied before size, so it sits outside the 16dp box and the icon keeps its
        // full size.
        Image(
            painter = painterResource(id = R.drawable.ic_market_offer_bb_boost),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = KdsTheme.getSemanticsLocal().medium,
                    end = KdsTheme.getSemanticsLocal().extraSmall
                )
                .size(boosterIconSize)
        )

        // Kotlin's uppercase() uses invariant rules, so the title's case does not depend on the
        // device locale.
        Text(
            text = title.uppercase(),
            modifier = Modifier.padding(end = KdsTheme.getSemanticsLocal().extraSmall),
            color = KdsTheme.getColorScheme().text.onPromotion.primary,
            style = KdsTheme.getTypography().label.small
        )
    }

}

@Composable
fun BoosterInfoRow(
    title: String,
    highlighted: Boolean,
    subtitle: String?,
    modifier: Modifier,
    onInfoClick: () -> Unit,
) {
    // The max-boost text takes priority over the subtitle. A null or blank subtitle, such as " ",
    // yields null, which hides the label and its closing separator.
    val textToDisplay = if (highlighted) {
        stringResource(id = R.string.bet_builder___booster_max).uppercase()
    } else if (subtitle.isNullOrBlank()) {
        null
    } else {
        subtitle
    }

    // The first separator's tracker uses the highlight colour only when a label follows it.
    // Otherwise it uses the neutral line colour.
    val textColor = if (textToDisplay != null) {
        KdsTheme.getColorScheme().surface.accent.highlight
    } else {
        KdsTheme.getColorScheme().surface.neutral.line.primary
    }

    // IntrinsicSize.Min caps the row at its children's minimum intrinsic height. This lets the
    // fillMaxHeight separators match the badge or label instead of stretching.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BoosterTitle(title)

        // The gradient's end colour is used here, so the separator continues from the badge.
        BetBuilderSection(
            modifier = Modifier.fillMaxHeight(),
            color = KdsTheme.getColorScheme().surface.promotion.booster.gradient.end,
            trackerColor = textColor
        )

        textToDisplay?.let {
            // weight with fill = false lets the label shrink and ellipsize to one line when space
            // is short, without stretching it when space is spare.
            Text(
                modifier = Modifier
                    .background(KdsTheme.getColorScheme().surface.accent.highlight)
                    .heightIn(min = titleMinHeight)
                    .wrapContentWidth()
                    .weight(1f, fill = false)
                    .padding(horizontal = KdsTheme.getSemanticsLocal().extraSmall),
                text = it,
                color = KdsTheme.getColorScheme().text.onAccent.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.getTypography().label.small
            )

            // This closes the accent label with a separator in the label's own highlight colour.
            BetBuilderSection(
                modifier = Modifier.fillMaxHeight(),
                color = KdsTheme.getColorScheme().surface.accent.highlight
            )
        }

        // clickable comes after padding, so only the icon itself reacts to taps, not the
        // surrounding padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = KdsTheme.getSemanticsLocal().small)
                .clickable { onInfoClick.invoke() },
            tint = KdsTheme.getColorScheme().icon.neutral.secondary
        )
    }
}
