/*
 * Packs three unrelated receivers into one Function1. Each secondary constructor fixes a lambdaId
 * and maps its own arguments onto firstArg, secondArg and flag. invoke then casts those slots back
 * according to that id. Id 0 writes accessibility semantics for a button, while id 1 and the
 * default branch work on a LazyListScope. Because the slots are untyped, a mismatched id and
 * argument pairing fails only when invoke runs, with a ClassCastException.
 */
package com.raltefen.kds.components.buttonComponent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w
import gr.valdelor.sportsbook.ui.composables.preevent.header.FilterItemRenderer
import gr.valdelor.sportsbook.ui.composables.preevent.header.IndexedItemGetter
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import braleria.BetListComposables
import braleria.HideStakeItem
import braleria.InBetShareItem
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

/**
 * Private, so only the three typed constructors can choose an id; each one must keep its argument
 * placement in step with the branch of invoke that reads it.
 */
class ButtonSemanticsLambda private constructor(
    @JvmField val lambdaId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val flag: Boolean,
) : Function1<Any?, Unit> {

    /**
     * Id 1 puts the model in firstArg and the callback in secondArg.
     */
    constructor(
        mainFiltersUiModel: MainFiltersUiModel,
        onFilterClicked: Function1<*, *>,
        flag: Boolean,
    ) : this(1, mainFiltersUiModel, onFilterClicked, flag)

    override fun invoke(receiver: Any?) {
        when (lambdaId) {
            0 -> {
                val label = firstArg as String?
                val contentDescription = secondArg as String?
                val semantics = receiver as SemanticsPropertyReceiver
                // A null label leaves contentDescription unset on this receiver rather than
                // clearing it.
                if (label != null) {
                    semantics.contentDescription = label
                }
                // The state description is written only when flag is true, which the String
                // constructor takes from isLoading, and a description is present; with flag false
                // nothing is set here.
                if (flag && contentDescription != null) {
                    semantics.stateDescription = contentDescription
                    w.j(semantics, 0)
                }
            }

            1 -> {
                val mainFiltersUiModel = firstArg as MainFiltersUiModel
                val onFilterClicked = secondArg as Function1<*, *>
                val listScope = receiver as LazyListScope
                val items = mainFiltersUiModel.items
                // The count comes from the model's items, so an empty list passes zero; the same
                // list also goes to IndexedItemGetter and FilterItemRenderer.
                listScope.d(
                    items.size,
                    null,
                    IndexedItemGetter(items),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        FilterItemRenderer(items, mainFiltersUiModel, onFilterClicked, flag),
                    ),
                )
            }

            else -> {
                // The default branch serves id 2 and any other id, expecting the bet model first
                // and the share callback second.
                val betData = firstArg as ag.obraria.virtualstadium.braleria.model.i
                val onShareClick = secondArg as Function1<*, *>
                val listScope = receiver as LazyListScope
                val highlighted = flag
                LazyListScope.e(
                    listScope,
                    null,
                    composableLambdaInstance(-1978046752, true, InBetShareItem(highlighted, betData)),
                    3,
                )
                // The calls pass their content in the order share, middle, hide-stake; the middle
                // one reuses BetListComposables.middleItem instead of wrapping a new composable
                // instance.
                LazyListScope.e(listScope, null, BetListComposables.middleItem, 3)
                LazyListScope.e(
                    listScope,
                    null,
                    composableLambdaInstance(-223309656, true, HideStakeItem(onShareClick, highlighted)),
                    3,
                )
            }
        }
    }

    /**
     * Id 0; isLoading is stored as flag, which gates the state description.
     */
    constructor(
        label: String?,
        contentDescription: String?,
        isLoading: Boolean,
    ) : this(0, label, contentDescription, isLoading)

    /**
     * Id 2; the parameter order differs from the stored order, because highlighted is stored as
     * flag while betData and onShareClick fill the two argument slots.
     */
    constructor(
        highlighted: Boolean,
        betData: ag.obraria.virtualstadium.braleria.model.i,
        onShareClick: Function1<*, *>,
    ) : this(2, betData, onShareClick, highlighted)
}
