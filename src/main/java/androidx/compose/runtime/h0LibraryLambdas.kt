@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime

import androidx.compose.foundation.clickable
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.TooltipState as sd
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.ui.body.MyBetsBodyLambdas
import kotlinx.coroutines.CoroutineScope as f0
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

// R8-merged library lambdas that stood in h0 (moved unchanged; the served library jars hold them).
class h0LibraryLambdas(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The tooltip pair always maps to selector 14, whose body casts the second value back to the
     * tooltip state type.
     */
    constructor(scope: f0, tooltipState: TooltipStateImpl) : this(scope, tooltipState, 14)


    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val content = firstArg as c1
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    content.a.invoke(secondArg, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val saveable = firstArg as androidx.compose.runtime.saveable.e
                val content = secondArg as ComposableLambdaImpl
                val composer = p1 as Composer
                androidx.navigation.compose.m.b(saveable, content, composer, f2.i(1))
            }

            14 -> {
                val scope = firstArg as f0
                val tooltipState = secondArg as sd
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The 4f rounded shape is applied before the clickable, so the click area
                    // follows the rounded outline.
                    val modifier = Modifier.clip(RoundedCornerShape(4.dp))
                    sourceInformationMarkerStart(composer, -1165359062, "")
                    // The click callback is remembered and rebuilt only when the coroutine scope
                    // or the tooltip state changes.
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(tooltipState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = MyBetsBodyLambdas(scope, tooltipState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    val iconModifier = modifier.clickable(onClick = onClick as () -> Unit).size(ComposerCalls.dimensionResource(composer, R.dimen.bets_icon_default_size))
                    ComposerCalls.icon(
                        ComposerCalls.vectorResource(R.drawable.ic_info_fill, composer, 6),
                        null,
                        iconModifier,
                        KdsTheme.colors(composer).icon().neutral.color,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> null
        }
    }
}
