/*
 * Renders a bet builder booster banner inside an activation container. The banner shows a rocket
 * icon, the title, a minimum-legs message and, when available, the boosted odd. On first
 * composition the icon can pulse three times and then report that through onEvent. When the
 * booster is disabled, the icon snaps back to normal size. The container's activation start is
 * passed on to onEvent as a selection event.
 */
@file:JvmName("BetBuilderBoosterBannerKt")

package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.android_utils.isBatterySaverActive
import gr.valdelor.sportsbook.betslip.model.BetslipBonus.BetBuilderBooster

@Composable
internal fun BetBuilderBoosterBanner(uiModel: BetBuilderBooster, onEvent: (BetSlipEvent) -> Unit) {

    // Scale shared by the rocket icon. The resting size is 1f. The pulse effect raises it and the
    // disable effect snaps it back.
    val pulseScale = remember { Animatable(1f) }

    val context = LocalContext.current
    // Battery saver is read once per context and not observed afterwards, so turning it on later
    // does not change the decision already taken here.
    val isReduceMotion = remember(context) { context.isBatterySaverActive }

    // Both values go through rememberUpdatedState so the Unit-keyed effect below reads the values
    // current when it runs, and calls the latest callback once the pulses finish.
    val shouldPlayAvailabilityAnimation by rememberUpdatedState(uiModel.shouldPlayAvailabilityAnimation)
    val currentOnEvent by rememberUpdatedState(onEvent)

    // Initial attention-grabbing pulse, skipped when motion should be reduced
    LaunchedEffect(Unit) {
        if (!isReduceMotion && shouldPlayAvailabilityAnimation) {
            // Each cycle is 600 ms up and 600 ms down, so three cycles take about 3.6 s before the
            // played event is sent. Leaving composition cancels the coroutine before that point.
            repeat(3) {
                pulseScale.animateTo(1f + BETSLIP_BANNER_PULSE_SCALE, tween(600))
                pulseScale.animateTo(1f, tween(600))
            }
            currentOnEvent(AttentionGrabberPlayedEvent)
        }
    }

    // Keyed on isEnabled. snapTo takes over the Animatable, which stops any pulse still running
    // and resets the icon to resting size.
    LaunchedEffect(uiModel.isEnabled) {
        if (!uiModel.isEnabled) {
            pulseScale.snapTo(1f)
        }
    }

    // The max text replaces uiModel.title, and this same title feeds both the activation pill and
    // the row below.
    val title = if (uiModel.isMax) {
        stringResource(R.string.bet_builder__booster_banner_text_max)
    } else {
        uiModel.title
    }

    DynamicContentActivationBox(
        isSelected = uiModel.isSelected,
        isEligible = uiModel.isActivationAnimationEligible,
        animationRes = R.raw.anim_bb_booster_activation,
        title = title,
        onActivationStarted = { onEvent(BetBuilderBoosterSelectedEvent) },
    ) { contentAlpha ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { alpha = contentAlpha() }
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Rocket icon
            Icon(
                painter = painterResource(R.drawable.ic_small_rocket),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .scale(pulseScale.value),
            )

            // weight(1f) gives the text column the width left over after the 36 dp icon and the 8
            // dp spacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                modifier = Modifier.weight(1f),
            ) {
                Text(text = title)

                // Min legs
                Text(text = stringResource(R.string.bet_builder__booster_banner_message_min_legs, uiModel.minLegs))

                // Without availability, only the title and the min-legs line show.
                if (uiModel.isAvailable) {
                    // Booster odd
                    Text(text = stringResource(R.string.bet_builder__booster_banner_message_booster_odd, uiModel.odd))
                }
            }
        }
    }
}
