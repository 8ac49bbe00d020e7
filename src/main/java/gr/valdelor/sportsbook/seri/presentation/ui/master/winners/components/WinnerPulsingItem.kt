@file:JvmName("WinnerPulsingItemKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.raltefen.kds.KdsTheme

/**
 * The winners list's loading row (the list shows it for a [gr.valdelor.sportsbook.seri.domain.master_v2.winners.WinnersModel]
 * entry): a winner row's card whose name and score are pulsing bars. Declared by no file; its
 * callers (WinnersLazyItem, the restart lambda PopularLeaguesSlotLambda) call it in the
 * decompiled form (changed flags, composer, modifier), so it hands [ShimmerItem] to the composer
 * (../shared/build-notes.md).
 */
fun WinnerPulsingItem(changed: Int, composer: Composer, modifier: Modifier?) {
    val body: @Composable () -> Unit = { ShimmerItem(modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST") (body as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * A winner row's card (the padding, shape, card colour and elevation of the rows the list pads
 * and WinnerScoreRow draws) with the name bar at the start and the score bar at the end, both
 * pulsing between the skeleton colours as the guaranteed prizes' loading card does, with that
 * card's header bar sizes.
 */
@Composable
private fun ShimmerItem(modifier: Modifier) {
    val transition = rememberInfiniteTransition()
    val color = transition.animateColor(
        KdsTheme.colorScheme.background.skeleton.start,
        KdsTheme.colorScheme.background.skeleton.end,
        animationSpec = infiniteRepeatable(
            tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    Surface(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 2.dp),
        shape = RoundedCornerShape(16.dp),
        color = KdsTheme.colorScheme.surface.card.background,
        shadowElevation = 2.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            val (name, score) = createRefs()
            Spacer(
                modifier = Modifier
                    .constrainAs(name) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .size(115.dp, 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color.value) },
            )
            Spacer(
                modifier = Modifier
                    .constrainAs(score) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .size(67.dp, 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color.value) },
            )
        }
    }
}
