/*
 * Shows a full-screen jackpot win overlay that dims the screen, absorbs taps and picks a
 * side-by-side or stacked layout from the device size. Both layouts pair a per-pool Lottie
 * animation, sized to the animation's own aspect ratio, with the formatted win amount and a
 * continue button. The amount block fades in over 1.5 seconds, and the continue callback fires
 * only after that fade has ended. In inspection mode (previews) the animation loads synchronously
 * and the fade starts fully opaque, so a static render shows the final state.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.win

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.currentComposer
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinUiModel
import com.selrinix.casino.ui.composables.common.CasinoLottieAnimation
import com.selrinix.casino.ui.composables.common.buttons.ActionButton
import com.selrinix.ui.utils.DeviceSizeUtils

/**
 * Height cap in dp. In the split layout it limits the animation and the amount block separately.
 * In the stacked layout it limits the whole column, so on tall screens the content stays a compact
 * centred block.
 */
private val overlayHeight = 400.dp

/**
 * The caller must always pass a modifier because there is no default. The result is a centred box
 * that fills whatever space that modifier allows.
 */
@Composable
internal fun winOverlay(
    uiModel: BetanoJackpotWinUiModel,
    onContinueClicked: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(KdsTheme.colors.background.overlay.color)
            .pointerInput(Unit) {
                // Keeps taps from reaching the content behind the overlay
                detectTapGestures { }
            }
            .testTag("betano_jackpots_win_overlay"),
        contentAlignment = Alignment.Center
    ) {
        // The device check runs on every composition. Wide or tablet screens get the side-by-side
        // row, and all other screens get the vertical column.
        if (DeviceSizeUtils.isTabletOrWideLandscape(currentComposer)) {
            splitLayout(uiModel, onContinueClicked)
        } else {
            stackedLayout(uiModel, onContinueClicked)
        }
    }
}

@Composable
private fun splitLayout(
    uiModel: BetanoJackpotWinUiModel,
    onContinueClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(KdsTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both boxes have weight 1f, so the animation half and the amount half each take an equal
        // share of the row's width.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Height-first aspect sizing makes the animation fit the capped row height before it
            // fits the half width. For example, a 1.5 ratio at 400dp high asks for 600dp of width,
            // and the aspect modifier falls back to other constraints if that does not fit.
            poolAnimation(
                id = uiModel.poolId,
                matchHeightConstraintsFirst = true,
                modifier = Modifier.heightIn(max = overlayHeight)
            )
        }

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            AmountAndContinue(
                amount = uiModel.formattedAmount,
                onContinue = onContinueClicked,
                modifier = Modifier.heightIn(max = overlayHeight)
            )
        }
    }
}

@Composable
private fun stackedLayout(
    uiModel: BetanoJackpotWinUiModel,
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .heightIn(max = overlayHeight)
            .padding(horizontal = KdsTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A weight with fill = false is measured after AmountAndContinue. The animation therefore
        // gets only the height left under the 400dp cap and never squeezes the amount or the
        // button. Here the aspect ratio is resolved width-first.
        poolAnimation(
            id = uiModel.poolId,
            matchHeightConstraintsFirst = false,
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
        )
        AmountAndContinue(
            amount = uiModel.formattedAmount,
            onContinue = onContinueClicked
        )
    }
}

@Composable
private fun poolAnimation(id: BetanoJackpotPoolId, matchHeightConstraintsFirst: Boolean, modifier: Modifier) {
    // For UNKNOWN there is no asset, so the function returns before drawing anything. The overlay
    // then shows only the amount and the button.
    val assetPath = when (id) {
        BetanoJackpotPoolId.MINI -> "betano_jackpots_win_mini.lottie"
        BetanoJackpotPoolId.MINOR -> "betano_jackpots_win_minor.lottie"
        BetanoJackpotPoolId.MAJOR -> "betano_jackpots_win_major.lottie"
        BetanoJackpotPoolId.MEGA -> "betano_jackpots_win_mega.lottie"
        BetanoJackpotPoolId.UNKNOWN -> null
    } ?: return

    val spec = LottieCompositionSpec.Asset(assetPath)
    // Preview renders cannot wait for asynchronous loading, so inspection mode reads the asset on
    // the composition thread instead.
    val composition: LottieComposition? = if (LocalInspectionMode.current) {
        // Previews load the animation synchronously
        val context = LocalContext.current
        // The result is keyed on spec, so a different pool reloads its own asset instead of
        // reusing the old composition.
        remember(spec) { LottieCompositionFactory.fromAssetSync(context, assetPath).value }
    } else {
        // The composition loads asynchronously, and its value stays null until parsing completes.
        rememberLottieComposition(spec).value
    }

    // While loading, nothing is emitted, so in the stacked layout the amount block has the column
    // to itself until the animation arrives.
    if (composition == null) return
    val bounds = composition.bounds

    val contentDescriptionRes = when (id) {
        BetanoJackpotPoolId.MINI -> R.string.casino_betano_jackpots___win_overlay_mini_content_description
        BetanoJackpotPoolId.MINOR -> R.string.casino_betano_jackpots___win_overlay_minor_content_description
        BetanoJackpotPoolId.MAJOR -> R.string.casino_betano_jackpots___win_overlay_major_content_description
        BetanoJackpotPoolId.MEGA -> R.string.casino_betano_jackpots___win_overlay_mega_content_description
        BetanoJackpotPoolId.UNKNOWN -> null
    }
    // stringResource is a composable call, so it runs here in the function body rather than inside
    // the semantics lambda.
    val contentDescription = contentDescriptionRes?.let { stringResource(it) }

    val animationWidth = bounds.width()
    val animationHeight = bounds.height()
    // The aspect ratio is width divided by height in the composition's own units. For example,
    // bounds of 1080 by 720 give 1.5.
    val aspectRatio = animationWidth.toFloat() / animationHeight.toFloat()

    CasinoLottieAnimation(
        composition = composition,
        modifier = modifier
            .aspectRatio(aspectRatio, matchHeightConstraintsFirst)
            .semantics {
                this.contentDescription = contentDescription ?: ""
            }
            .testTag("betano_jackpots_win_animation")
    )
}

@Composable
private fun AmountAndContinue(amount: String, onContinue: () -> Unit, modifier: Modifier = Modifier) {
    val isInspection = LocalInspectionMode.current
    // The value is remembered, so recomposition keeps the fade's progress. It starts at 0
    // (invisible) at runtime and at 1 in previews.
    val entrance = remember { Animatable(if (isInspection) 1f else 0f) }

    // This runs once when the block enters composition. In previews the value already equals the
    // target, so the animation finishes at once.
    LaunchedEffect(Unit) {
        entrance.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1500)
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer { alpha = entrance.value },
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Auto-size tries font sizes from display-large down to headline-large in 0.25sp steps. If
        // the single line still does not fit at the smallest size, it is cut off with an ellipsis.
        BasicText(
            text = amount,
            modifier = Modifier.testTag("betano_jackpots_win_amount"),
            style = KdsTheme.typography.display.large.copy(
                color = KdsTheme.colors.text.onOverlay.color,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(
                minFontSize = KdsTheme.typography.headline.large.fontSize,
                maxFontSize = KdsTheme.typography.display.large.fontSize,
                stepSize = 0.25.sp
            )
        )

        ActionButton(
            text = stringResource(R.string.casino_betano_jackpots___win_overlay_continue_button),
            onClick = { if (!entrance.isRunning) onContinue() },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("betano_jackpots_win_continue_button"),
            textStyle = KdsTheme.typography.button.large
        )
    }
}
