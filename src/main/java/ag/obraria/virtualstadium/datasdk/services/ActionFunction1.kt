/*
 * Dispatches a single-argument function on the integer kind fixed at construction. Each branch
 * casts the argument to the type that kind expects and uses the optional no-argument callback: for
 * its side effect, as the source of a colour or a view, or wrapped into lazy list items or an
 * accessibility action. An argument of the wrong type for the chosen kind throws
 * ClassCastException at the cast.
 */
package ag.obraria.virtualstadium.datasdk.services

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import arena.presentation.components.markets.MarketTabContentLambda
import com.selrinix.casino.ui.composables.gamePlayPage.NullableAction
import prireNia.ui.custom_views.UnifiedOfferCardView
import androidx.compose.runtime.internal.composableLambdaInstance

class ActionFunction1(
    val kind: Int,
    val callback: (() -> Any?)?,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 logs the error's message through Napier and then calls the callback,
                // which must be non-null here because of the !! call.
                val error = value as ApiError
                io.github.aakira.napier.Napier.e("Failed to copy shared bet " + error.message)
                callback!!.invoke()
                return Unit
            }
            1 -> {
                val view = value as View
                // Kind 1 only type-checks the View, and unlike kinds 0, 2, 3, 6 and the default it
                // skips a null callback instead of failing.
                callback?.invoke()
                return Unit
            }
            2 -> {
                val scope = value as DrawScope
                // The callback must return a Color, and drawRect's default origin and size cover
                // the whole drawing area.
                scope.drawRect(color = callback!!.invoke() as Color)
                return Unit
            }
            3 -> {
                val context = value as Context
                // The Context is only cast; the callback's return value, cast to View, becomes the
                // result.
                return callback!!.invoke() as View
            }
            4 -> {
                val listScope = value as LazyListScope
                // Adds five lazy list items, and each is rendered by a composable lambda that
                // carries the callback.
                listScope.items(
                    count = 5,
                    itemContent = composableLambdaInstance(
                        -323145881,
                        true,
                        MarketTabContentLambda(callback, 2),
                    ),
                )
                return Unit
            }
            5 -> {
                val receiver = value as SemanticsPropertyReceiver
                val action = NullableAction(3, callback)
                // Registers the callback, wrapped in NullableAction, as an unlabelled
                // accessibility action under SemanticsActions.v.
                receiver[SemanticsActions.v] = AccessibilityAction(null, action)
                return Unit
            }
            6 -> {
                val scope = value as DrawScope
                scope.drawRect(color = callback!!.invoke() as Color)
                return Unit
            }
            else -> {
                // Any other kind, including negative ones, casts the argument to View, reads
                // UnifiedOfferCardView.DEFAULT_VALUE and calls the callback.
                val view = value as View
                UnifiedOfferCardView.DEFAULT_VALUE
                callback!!.invoke()
                return Unit
            }
        }
    }
}
