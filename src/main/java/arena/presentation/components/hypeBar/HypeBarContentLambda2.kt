/*
 * Holds one of three behaviors, chosen by kind and run through invoke with a single receiver. Kind
 * 0, set by the Animatable constructor, writes the animation's current value and a dimming factor
 * into a GraphicsLayerScope. Kind 1 adds a fixed sequence of lazy list items that all share the
 * same retry callback. Any other kind returns a modified copy of a SinglePostContent. The stored
 * target's expected type depends on kind, so a mismatched constructor call fails with a
 * ClassCastException only when invoked.
 */
package arena.presentation.components.hypeBar

import BranoLio.ui.CardContentLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.t
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import renlaFen.presentation.components.main.RenlaFenMainContent
import renlaFen.presentation.components.welcome.WelcomeLambdaHolder
import com.selrinix.casino.betanojackpots.presentation.composables.winners.WinnersListBlock
import com.selrinix.casino.ui.composables.gameInfo.GameInfoRetryItem
import com.selrinix.casino.ui.composables.gameInfo.GameInfoReactionItem
import com.selrinix.casino.ui.composables.gameInfo.InfoContentLambda
import social.singlePost.presentation.SinglePostState.SinglePostContent

class HypeBarContentLambda2 : Function1<Any?, Any?> {

    /**
     * Chooses the branch in invoke: 0 for layer updates, 1 for list items, and any other value for
     * the post copy.
     */
    val kind: Int
    val target: Any?
    val isDimmed: Boolean

    constructor(target: Animatable<*, *>, isDimmed: Boolean) {
        this.kind = 0
        this.target = target
        this.isDimmed = isDimmed
    }

    constructor(kind: Int, target: Any?, isDimmed: Boolean) {
        this.kind = kind
        this.target = target
        this.isDimmed = isDimmed
    }

    /**
     * The parameter shadows the property of the same name, so this.target is the stored value and
     * target is the invocation argument.
     */
    override fun invoke(target: Any?): Any? = when (kind) {
        0 -> {
            val anim = this.target as Animatable<*, *>
            val scope = target as GraphicsLayerScope
            // The value is read through Number, so any Number subtype held by the Animatable
            // converts to Float here.
            scope.w((anim.value as Number).toFloat())
            // Dimmed content gets 0.4, otherwise 1.
            scope.c(if (isDimmed) 0.4f else 1f)
            Unit
        }
        1 -> {
            val retry = this.target as Function0<*>
            val dimmed = target as LazyListScope
            // This first item is added only when isDimmed is false. The remaining seven items are
            // always added, in this order.
            if (!isDimmed) {
                dimmed.item(content = composableLambdaInstance(-1308864993, true, WelcomeLambdaHolder(retry, 3)))
            }
            dimmed.item(content = composableLambdaInstance(974687002, true, GameInfoRetryItem(0, retry)))
            dimmed.item(content = composableLambdaInstance(1723119555, true, GameInfoReactionItem(0, retry)))
            dimmed.item(content = composableLambdaInstance(-548348190, true, WinnersListBlock(1, retry)))
            dimmed.item(content = composableLambdaInstance(1475151361, true, t(retry, 3)))
            dimmed.item(content = composableLambdaInstance(-796316384, true, InfoContentLambda(0, retry)))
            dimmed.item(content = composableLambdaInstance(1227183167, true, CardContentLambda(retry, 1)))
            dimmed.item(content = composableLambdaInstance(-1044284578, true, RenlaFenMainContent(1, retry)))
            Unit
        }
        else -> {
            val content = this.target as SinglePostContent
            // isCommentsLoading is the inverse of isDimmed, isEmpty is always true, and copy keeps
            // all other fields from the original.
            content.copy(isCommentsLoading = !isDimmed, isEmpty = true)
        }
    }
}
