/*
 * Builds the colours and scale block for an odds cell that flashes after a price change. A static
 * outlined style is chosen from the fill. If startTime, on the SystemClock.uptimeMillis clock, is
 * at most 3000 ms old when the keys change, an up move gets a plain style and a down move a shaded
 * one. That style state and an Animatable scale starting at 1 go to oddsFlashAnimation each time
 * startTime changes. The result is wrapped in a remembered LegOddsTextState.
 */
package gr.valdelor.sportsbook.betslip.ui

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFill
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFillColors

@Composable
fun rememberOddsFlashState(
    startTime: Long,
    latestOddsChange: OddsMovement,
    fill: BettingOddsFill,
): LegOddsTextState {
    val staticStyle =
        when (fill) {
            BettingOddsFill.FILLED -> BettingOddsFillColors.OutlinedFill.OutlinedFilled.instance
            BettingOddsFill.FILLED_CONTAINER -> BettingOddsFillColors.OutlinedFill.OutlinedFilledContainer.instance
            BettingOddsFill.PRIMARY_CONTAINER -> BettingOddsFillColors.OutlinedFill.OutlinedPrimaryContainer.instance
            BettingOddsFill.TRANSPARENT -> BettingOddsFillColors.OutlinedFill.OutlinedTransparent.instance
        }

    // The keyed remember runs the age check only when startTime, latestOddsChange or fill changes,
    // not as time passes. For example, startTime 10000 checked at uptime 12500 gives 2500, so the
    // movement style applies, and a gap of exactly 3000 still counts. After that, the value
    // changes only through writes to this state, which oddsFlashAnimation receives.
    val style =
        remember(startTime, latestOddsChange, fill) {
            mutableStateOf(
                // The movement colours only apply within 3 seconds of the odds change
                if (SystemClock.uptimeMillis() - startTime > 3000L) {
                    staticStyle
                } else {
                    when (latestOddsChange) {
                        OddsMovement.UP ->
                            when (fill) {
                                BettingOddsFill.FILLED -> BettingOddsFillColors.PlainFill.PlainFilled.instance
                                // Both container fills share one movement style, though their
                                // static styles differ.
                                BettingOddsFill.FILLED_CONTAINER,
                                BettingOddsFill.PRIMARY_CONTAINER,
                                -> BettingOddsFillColors.PlainFill.PlainFilledContainer.instance
                                BettingOddsFill.TRANSPARENT -> BettingOddsFillColors.PlainFill.PlainTransparent.instance
                            }
                        OddsMovement.DOWN ->
                            when (fill) {
                                BettingOddsFill.FILLED -> BettingOddsFillColors.ShadedFill.ShadedFilled.instance
                                BettingOddsFill.FILLED_CONTAINER,
                                BettingOddsFill.PRIMARY_CONTAINER,
                                -> BettingOddsFillColors.ShadedFill.ShadedFilledContainer.instance
                                BettingOddsFill.TRANSPARENT -> BettingOddsFillColors.ShadedFill.ShadedTransparent.instance
                            }
                        OddsMovement.SAME -> staticStyle
                    }
                },
            )
        }

    // Starts at normal size; remembered with no key so one Animatable lasts the whole lifetime of
    // this composable.
    val progress = remember { Animatable(1f) }
    // The effect is keyed on startTime alone. A new change time cancels the running effect and
    // starts another, but a change only in movement or fill does not.
    LaunchedEffect(startTime) {
        oddsFlashAnimation(
            latestOddsUpdate = startTime,
            scale = progress,
            defaultStyle = staticStyle,
            currentStyle = style,
        )
    }

    // The layer reads progress.value while drawing, so scale changes redraw the layer without
    // recomposing.
    val textGraphicsLayer =
        remember(progress) {
            { layer: GraphicsLayerScope ->
                layer.scaleX = progress.value
                layer.scaleY = progress.value
            }
        }

    // Reading style.value here subscribes this composition, so any write to the style state yields
    // a new LegOddsTextState, while the layer block stays the same instance.
    return remember(style.value, textGraphicsLayer) {
        LegOddsTextState(
            style = style.value,
            textGraphicsLayer = textGraphicsLayer,
        )
    }
}
