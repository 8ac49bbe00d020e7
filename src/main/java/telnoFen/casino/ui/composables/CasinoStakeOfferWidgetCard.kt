/*
 * Renders a casino stake offer as a clickable card, plus a labelled progress bar. The card
 * remembers two flags, showFull and isAnimationCompleted. It hands both to visibilityEffect, which
 * runs in a coroutine keyed on visible, and to StakeOfferCardContent, so the effect and the
 * content share the same state objects. OfferProgressBar turns a placement progress into a
 * "current/target" label above a gradient-filled bar.
 */
package telnoFen.casino.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.progressbar.ProgressBarFill
import com.selrinix.ui.utils.toComposeColor
import telnoFen.casino.domain.model.CasinoStakeOfferWidgetCardModel
import telnoFen.common.domain.model.StakeOfferProgressState.Placement as PlacementProgress

@Composable
fun CasinoStakeOfferWidgetCard(
    data: CasinoStakeOfferWidgetCardModel,
    progress: PlacementProgress,
    visible: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onParticipateClick: () -> Unit,
    modifier: Modifier,
) {
    // Kept across recompositions but reset when the card leaves composition; the MutableState
    // itself is passed on so callees can both read and write it.
    val showFull = remember { mutableStateOf(false) }
    val isAnimationCompleted = remember { mutableStateOf(false) }

    // Keyed on visible, so each change of visible cancels the running effect and starts a new one,
    // while recompositions with an unchanged value do not rerun it.
    LaunchedEffect(visible) {
        visibilityEffect(visible, isAnimationCompleted, showFull)
    }

    // The whole card reacts to onClick, while onParticipateClick is only passed down to the
    // content.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = KdsTheme.getColorScheme().surfaces().card.background.color
        ),
    ) {
        StakeOfferCardContent(data, visible, progress, enabled, isAnimationCompleted, showFull, onParticipateClick)
    }
}

@Composable
fun OfferProgressBar(
    data: PlacementProgress) {
    val progressValue = data.currentValue
    val targetValue = data.targetValue
    val background = data.background
    val progress = data.progressPercent
    // Example: currentValue 3 and targetValue 10 give the label "3/10"; the bar fill uses
    // progressPercent rather than this ratio.
    val formattedProgressText = "$progressValue/$targetValue"
    Column {
        Text(
            text = formattedProgressText,
            color = KdsTheme.getColorScheme().text.progressLabel.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getTypography().labels.progress,
        )
        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().labelSpacing))
        // The fill colour runs left to right, from colorStart to colorEnd of the progress
        // background.
        ProgressBarFill(
            brush = Brush.horizontalGradient(
                colors = listOf(
                    background.colorStart.toComposeColor(),
                    background.colorEnd.toComposeColor()
                )
            ),
            progress = progress,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().bottomSpacing))
    }
}
