/*
 * Draws the flex-bet badge inside a Box: a shield icon with a halo effect, plus a label that
 * cross-fades when it changes. The betslip state decides both the label text and the first
 * argument passed to HaloEffect. Clicks on the halo go to onClick.
 */
package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betslip.model.BetslipState2

internal class FlexBetShieldBadgeContent(
    private val flexBetState: BetslipState2,
    private val count: Int,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun BoxScope.invoke() {
        // Active (by equality) or any Error subtype shows the count, so a count of 3 shows "3";
        // every other state, Playing included, shows "F".
        val label = if (flexBetState == BetslipState2.Active || flexBetState is BetslipState2.Error) {
            count.toString()
        } else {
            "F"
        }

        // The first argument is 0 only in the Playing state and null in every other state.
        HaloEffect(
            if (flexBetState == BetslipState2.Playing) 0 else null,
            HaloAnimationConfig(0.0f, 1.0f, 1.0f, 600, 1100),
            iconConfig = HaloIconConfig(
                iconRes = R.drawable.ic_fab_flexbet_shield,
                tint = KdsTheme.colorScheme.palette.neutral.base.light0,
                contentScale = ContentScale.FillBounds,
                fillIconBounds = true
            ),
            onClick = onClick
        )

        // The content is keyed on label, so going from "F" to "2" fades the old text out while the
        // new one fades in; an unchanged label does not animate.
        AnimatedContent(
            label,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { target ->
            Text(
                text = target,
                modifier = Modifier.padding(bottom = 1.dp),
                color = KdsTheme.colorScheme.text.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.label.medium
            )
        }
    }
}
