/*
 * Builds the last screen of the card flow. RenlaFenFinalScreen reads RenlaFenState and starts a
 * scale-down and the confetti once. It then stacks a rarity animation, the confetti and the card
 * content in a centered Box. FinalCardContent hands its inputs, unchanged, to
 * DynamicContentUiModel inside a BoxWithConstraints. RenlaFenFinalScreen only forwards the share,
 * exit and flip callbacks. CardStatRow, TotalOddsText, ShareButton and FinalTitleSection are
 * standalone pieces styled from the theme and string resources.
 */
package renlaFen.presentation.screens

import renlaFen.domain.models.AiCard
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.CardSummary
import renlaFen.presentation.RenlaFenState
import renlaFen.presentation.components.common.actionButton
import renlaFen.presentation.components.common.rarityAnimation
import renlaFen.presentation.components.finalize.ConfettiAnimation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.b0
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a2
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.utils.primitives.toButtonText
import com.selrinix.utils.primitives.toUpperCaseWithLocale

import java.util.Locale

@Composable
fun RenlaFenFinalScreen(
    state: RenlaFenState,
    modifier: Modifier = Modifier,
    onClickShare: () -> Unit,
    onExit: () -> Unit,
    onTapToFlip: (Boolean) -> Unit
) {
    // Both flags are saveable, so after recreation they come back already true. In that case
    // animateFloatAsState starts at its 0.92f target, and the card shows no visible shrink.
    var startAnimation by rememberSaveable { mutableStateOf(false) }
    // Here this flag only drives the confetti. onTapToFlip is forwarded separately, and nothing
    // shown here sets the flag back to false.
    var isCardFlipped by rememberSaveable { mutableStateOf(false) }

    // Stays at 1f until startAnimation turns true. After a 300 ms delay it then eases to 0.92f
    // over 500 ms, so the card settles at 92% size about 800 ms after the effect runs.
    val cardScale by animateFloatAsState(
        targetValue = if (startAnimation) 0.92f else 1f,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 300,
            easing = b0.b,
        ),
        label = "CardScaleAnimation"
    )

    // Starts the card scale animation and the confetti once the screen is shown
    LaunchedEffect(Unit) {
        startAnimation = true
        isCardFlipped = true
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in declaration order, so the rarity animation sits behind the
        // confetti, and both sit behind the card content.
        rarityAnimation(state.state.rarity)
        // The confetti covers the top-left 60% of the width and 25% of the height. Its color
        // lambda always returns the same fixed color.
        ConfettiAnimation(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth(0.6f)
                .fillMaxHeight(0.25f),
            color = { Color(0xFFFFFCF1) },
            play = isCardFlipped
        )

        // Only the first card is shown. An empty cards list passes null, which FinalCardContent's
        // nullable card parameter accepts.
        FinalCardContent(
            card = state.cards.firstOrNull(),
            rarity = state.state.rarity,
            title = state.getTitle(),
            cardScale = cardScale,
            isCardFlipped = isCardFlipped,
            hideBetAmount = state.hideBetAmount,
            details = state.getCardSummary(),
            onExit = onExit,
            onClickShare = onClickShare,
            onTapToFlip = onTapToFlip,
        )
    }
}

@Composable
fun FinalCardContent(
    card: AiCard?,
    rarity: CardRarity,
    title: String,
    cardScale: Float,
    isCardFlipped: Boolean,
    hideBetAmount: Boolean,
    details: CardSummary,
    onExit: () -> Unit,
    onClickShare: () -> Unit,
    onTapToFlip: (Boolean) -> Unit,
) {
    BoxWithConstraints(
        modifier = a2.c(a2.d(Modifier.fillMaxSize()))
    ) {
        // The arguments are positional, so their order must match DynamicContentUiModel's
        // parameter order. onExit and onClickShare are both () -> Unit, so swapping them would
        // still compile and silently swap the two actions.
        DynamicContentUiModel(
            onExit,
            cardScale,
            onTapToFlip,
            isCardFlipped,
            card,
            rarity,
            title,
            details,
            hideBetAmount,
            onClickShare
        )
    }
}

@Composable
fun CardStatRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) is a percentage, so at the 84 dp height the corners get a 42 dp
    // radius and the row becomes a pill. The border is drawn over a 30% alpha fill of the tertiary
    // surface color.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(84.dp)
            .border(1.dp, KdsTheme.colors.border.highlight.secondary, RoundedCornerShape(50))
            .background(KdsTheme.colors.background.surface.base.tertiary.copy(alpha = 0.3f), RoundedCornerShape(50)),
        contentAlignment = Alignment.Center,
    ) {
        // The label sits at the start and the odds block at the end. The end padding is larger
        // than the start padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = KdsTheme.spacing.medium, end = KdsTheme.spacing.large),
            horizontalArrangement = Arrangement.h,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = KdsTheme.colors.text.inverse.secondary,
                style = KdsTextStyles.label
            )
            // Whatever label is given, the value always gets the fixed total odds caption above
            // it.
            TotalOddsText(value = value)
        }
    }
}

@Composable
fun TotalOddsText(value: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.End,
    ) {
        val text = stringResource(id = R.string.ai_cards_main_total_odds)
        // Casing is requested with Locale.ROOT instead of the device locale, so the caption's
        // uppercase form does not vary with the user's language.
        val textUpperCase = text.toUpperCaseWithLocale(Locale.ROOT)
        // Both texts are limited to one line and aligned right, so the caption and the value line
        // up at the row's end edge.
        Text(
            text = textUpperCase,
            color = Color.White,
            textAlign = TextAlign.Right,
            maxLines = 1,
            style = KdsTextStyles.caption
        )
        Text(
            text = value,
            color = Color.White,
            textAlign = TextAlign.Right,
            maxLines = 1,
            style = KdsTextStyles.headline
        )
    }
}

@Composable
fun ShareButton(
    onClick: () -> Unit,
) {
    // The padding comes after height(50.dp), so the medium horizontal and bottom insets are taken
    // out of the 50 dp rather than added to it. This leaves a smaller button face inside a fixed
    // 50 dp slot.
    actionButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = KdsTheme.spacing.medium)
            .padding(bottom = KdsTheme.spacing.medium),
        text = stringResource(id = R.string.ai_cards_final_share).toButtonText(),
        onClick = onClick
    )
}

@Composable
fun FinalTitleSection(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, and the extra-large horizontal padding is added
    // after it, so it always applies inside whatever the caller set.
    Column(
        modifier = modifier.padding(horizontal = KdsTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.ai_cards_final_title),
            style = KdsTextStyles.headline,
            textAlign = TextAlign.Center,
            color = KdsTheme.colors.text.inverse.secondary
        )

        Text(
            text = stringResource(id = R.string.ai_cards_final_desc),
            style = KdsTheme.typography.body.medium,
            textAlign = TextAlign.Center,
            color = KdsTheme.colors.text.inverse.secondary
        )
    }
}
