/*
 * Renders an AiCard for one rarity and size, giving it content built from the captured image,
 * enabled flag, state, scope, glass style and animation. Compose calls invoke with the Composer in
 * p1 and the changed flags in p2, and p0 is never read. The body either composes the card or skips
 * to the end of its group, and it returns Unit in both cases.
 */
package renlaFen.presentation.components.common.aiCard

import renlaFen.domain.models.CardRarity
import renlaFen.presentation.models.CardSize
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.MutableState
import com.selrinix.ui.image.ImageSource
import common.composables.glass.FrostedState
import kotlinx.coroutines.CoroutineScope as f0
import androidx.compose.runtime.internal.composableLambda

class FrostedCardLambda(
    val rarity: CardRarity,
    val cardModel: CardSize,
    val image: ImageSource,
    val enabled: Boolean,
    val state: MutableState<*>,
    val scope: f0,
    val glassStyle: FrostedState,
    val cardAnimation: Animatable<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The card is composed unless the flags masked with 0x11 equal exactly 16. For example,
        // changed = 16 may skip, while 17 or 0 runs. The low bit is passed to shouldExecute as its
        // second argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The inner content lambda is wrapped in composableLambda with a fixed key and
            // this composer, so the same content group is kept across recompositions.
            AiCardComponent
                .AiCard(
                    this.rarity,
                    this.cardModel,
                    null,
                    false,
                    composableLambda(composer, -685207466, true, FrostedCardContentLambda(
                            this.image,
                            this.enabled,
                            this.state,
                            this.scope,
                            this.glassStyle,
                            this.cardAnimation,
                        )),
                    composer,
                    24576,
                    12,
                )
        } else {
            // Skipping keeps the card output from the previous composition in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
