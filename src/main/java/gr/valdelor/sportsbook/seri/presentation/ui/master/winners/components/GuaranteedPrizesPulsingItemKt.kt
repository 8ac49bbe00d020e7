/*
 * Draws a pulsing skeleton placeholder for a guaranteed-prize card while real content is not yet
 * shown. A single infinite transition produces one color `State` that every placeholder bar
 * shares, so all bars pulse in step. `GuaranteedPrizePulsingItem` builds the card and its header
 * row of two bars, then hands that same `State` to `GuaranteedPrizeContent`, which stacks the body
 * bars.
 */
@file:JvmName("GuaranteedPrizesPulsingItemKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.raltefen.kds.KdsTheme

@Composable
fun GuaranteedPrizePulsingItem() {
    // The transition is remembered, so recomposition keeps the running animation instead of
    // restarting it.
    val transition = rememberInfiniteTransition()
    // Each tween lasts 700 ms, and Reverse makes it return from end to start, so one full pulse
    // takes 1400 ms.
    val color = transition.animateColor(
        KdsTheme.colorScheme.background.skeleton.start,
        KdsTheme.colorScheme.background.skeleton.end,
        animationSpec = infiniteRepeatable(
            tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The card is at least 398 dp tall even though the bars inside need far less height.
    Surface(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 398.dp),
        shape = RoundedCornerShape(16.dp),
        color = KdsTheme.colorScheme.surface.primary,
        shadowElevation = 9.dp
    ) {
        Column {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // The two refs are the header bars, placed at opposite sides of the row.
                val (leftColumn, rightColumn) = createRefs()

                Spacer(
                    modifier = Modifier
                        .constrainAs(leftColumn) {
                            // This bar is anchored only to the top of the row.
                            top.linkTo(parent.top)
                        }
                        .size(115.dp, 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .drawBehind {
                            // Reading `color.value` inside the draw block means each animation
                            // frame only redraws the bar, without recomposing it.
                            drawRect(color.value)
                        },
                )

                Spacer(
                    modifier = Modifier
                        .constrainAs(rightColumn) {
                            // This bar is pinned to the bottom end. Both bars are 16 dp tall, so
                            // in a 16 dp row they line up on the same band.
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                        .size(67.dp, 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .drawBehind {
                            drawRect(color.value)
                        },
                )
            }

            // The `State` object is passed rather than its value, so the child also reads the
            // color at draw time.
            GuaranteedPrizeContent(color)
        }
    }
}

// Placeholder bars tinted with the pulsing color; the divider is hidden when enabled.
@Composable
fun GuaranteedPrizeContent(
    color: State<Color>,
    enabled: Boolean = false
) {
    Column(
        Modifier
            .padding(start = 14.dp, end = 14.dp)
            .fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier
                .size(248.dp, 66.dp)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind {
                    drawRect(color.value)
                }
        )

        Spacer(modifier = Modifier.height(8.dp))

        Spacer(
            modifier = Modifier
                .size(182.dp, 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind {
                    drawRect(color.value)
                }
        )

        Spacer(modifier = Modifier.height(8.dp))

        // `enabled` defaults to false, so the call at 85 draws this 1 dp divider.
        if (!enabled) {
            Spacer(
                modifier = Modifier
                    .size(246.dp, 1.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind {
                        drawRect(color.value)
                    }
            )
        }

        // This trailing 8 dp gap is kept whether or not the divider is drawn.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
