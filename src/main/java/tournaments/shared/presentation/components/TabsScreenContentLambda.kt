/*
 * Holds the composable lambdas that the tabbed screens hand to other composables, with kind
 * choosing what invoke runs. Kinds 0 and 1 build a CollapsingLayout from a CollapsingLayoutLambda
 * header and a TabContentLambda body of the same kind. They also pass a remembered scroll callback
 * that wraps the setter received in p2. Any other kind renders one TopWinTile for the list item at
 * index p2, with three remembered callbacks. Both constructors share the fields first, tabsModel,
 * second and third, which hold different types per kind, so invoke casts them according to kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tournaments.shared.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import casino.composables.gamePlayPage.GamePlayPageLambda
import com.selrinix.casino.ui.composables.lobby.TopWinPrimaryActionLambda
import com.selrinix.casino.ui.composables.lobby.TopWinSecondaryActionLambda
import com.selrinix.casino.ui.composables.lobby.TopWinValueActionLambda
import com.selrinix.casino.ui.composables.lobby.TopWinsKt
import com.selrinix.casino.ui.uimodels.TopWinUiModel
import common.composables.layouts.CollapsingLayoutKt
import common.composables.tabs.TabsRowUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.graphics.Color

/**
 * Composable content lambdas of the tabbed screens. [kind] 0 and 1 build the collapsing tab layout
 * of an OffersShellScreenScaffold, kind 2 renders one top-win tile of a lazy grid.
 */
@Suppress("UNCHECKED_CAST")
public class TabsScreenContentLambda : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Selects the branch in invoke; the list constructor always sets it to 2.
     */
    public val kind: Int
    public val first: Any
    /**
     * Holds the TabsRowUiModel for kinds 0 and 1, and the value callback for kind 2.
     */
    public val tabsModel: Any
    public val second: Function2<*, *, *>
    public val third: Function2<*, *, *>

    public constructor(
        first: ComposableLambdaImpl,
        tabsModel: TabsRowUiModel,
        second: Function2<*, *, *>,
        third: ComposableLambdaImpl,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.tabsModel = tabsModel
        this.second = second
        this.third = third
    }

    /**
     * Grid-tile constructor: first is the item list, second and third feed the primary and
     * secondary actions, and onValue is stored in tabsModel.
     */
    public constructor(
        first: List<*>,
        second: Function2<*, *, *>,
        third: Function2<*, *, *>,
        onValue: Function3<*, *, *, *>,
    ) {
        this.kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.tabsModel = onValue
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (kind) {
        0 -> {
            val content = first as ComposableLambdaImpl
            val tabs = tabsModel as TabsRowUiModel
            val footer = third as ComposableLambdaImpl
            val setScrollOffset = p2 as Function1<Any?, Unit>
            val composer = p3 as Composer
            var changed = p4 as Int
            // If the caller left these bits at 0, they are filled from an identity check: a new
            // setter instance adds 32 and the same instance adds 16. For example, changed 0 with a
            // new setter becomes 32.
            if ((changed and 0x30) == 0) {
                changed = changed or if (composer.changedInstance(setScrollOffset)) 32 else 16
            }
            // The body is skippable only when (changed and 0x91) is 144. For changed = 16 or 32
            // the result is 16 or 0, so the body runs.
            if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                val background = Color.Transparent
                val header = composableLambda(composer, 940092999, true, CollapsingLayoutLambda(content, tabs, second, 0))
                val body = composableLambda(composer, -79769592, true, TabContentLambda(tabs, footer, 0))
                sourceInformationMarkerStart(composer, -1993361453, "")
                // True when the setter instance changed; for example, changed = 32 gives 32 and
                // 0x70 = 32.
                val invalid = (changed and 0x70) == 32
                var onScroll = composer.rememberedValue()
                // The callback is rebuilt when the setter changed or the slot is empty, so the
                // remembered onScroll tracks the current setter instance.
                if (invalid || onScroll === Composer.Empty) {
                    onScroll = GamePlayPageLambda(8, setScrollOffset)
                    composer.updateRememberedValue(onScroll)
                }
                val onScrollOffset = onScroll as Function1<Any?, Unit>
                sourceInformationMarkerEnd(composer)
                // Passes the header, the body, a transparent background and the remembered scroll
                // callback. The other optional slots get null or 0, and the two trailing ints are
                // passed through as flags.
                CollapsingLayoutKt.CollapsingLayout(header, body, background, null, null, onScrollOffset, 0.0f, null, null, null,
                    null, composer, 438, 2008)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val content = first as ComposableLambdaImpl
            val tabs = tabsModel as TabsRowUiModel
            val footer = third as ComposableLambdaImpl
            val setScrollOffset = p2 as Function1<Any?, Unit>
            val composer = p3 as Composer
            var changed = p4 as Int
            if ((changed and 0x30) == 0) {
                changed = changed or if (composer.changedInstance(setScrollOffset)) 32 else 16
            }
            if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                val background = Color.Transparent
                // Same as kind 0, except that header and body use kind 1, which gives the boxed
                // tabs row; the group keys also differ.
                val header = composableLambda(composer, -1807479745, true, CollapsingLayoutLambda(content, tabs, second, 1))
                val body = composableLambda(composer, -1495373538, true, TabContentLambda(tabs, footer, 1))
                sourceInformationMarkerStart(composer, -726654733, "")
                val invalid = (changed and 0x70) == 32
                var onScroll = composer.rememberedValue()
                if (invalid || onScroll === Composer.Empty) {
                    // Uses variant 9 instead of 8 around the same setter.
                    onScroll = GamePlayPageLambda(9, setScrollOffset)
                    composer.updateRememberedValue(onScroll)
                }
                val onScrollOffset = onScroll as Function1<Any?, Unit>
                sourceInformationMarkerEnd(composer)
                CollapsingLayoutKt.CollapsingLayout(header, body, background, null, null, onScrollOffset, 0.0f, null, null, null,
                    null, composer, 438, 2008)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val items = first as List<*>
            val onValue = tabsModel as Function3<*, *, *, *>
            val index = p2 as Int
            val composer = p3 as Composer
            var changed = p4 as Int
            if ((changed and 0x30) == 0) {
                // Here the index value, rather than an instance, decides whether 32 or 16 is
                // added.
                changed = changed or if (composer.changed(index)) 32 else 16
            }
            if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                // items[index] throws if index is outside the list, and the element must be a
                // TopWinUiModel.
                val item = items[index] as TopWinUiModel
                sourceInformationMarkerStart(composer, 1939673167, "")
                val onPrimary = second
                val indexChanged = (changed and 0x70) == 32
                // Uses or rather than ||, so every changed call runs on each pass and the slot
                // reads keep their order.
                val primaryInvalid = composer.changed(onPrimary) or composer.changed(item) or indexChanged
                var primaryAction = composer.rememberedValue()
                val empty = Composer.Empty
                // The action is rebuilt when the callback, item or index changed, so the tile
                // keeps receiving the same instance until one of them does.
                if (primaryInvalid || primaryAction === empty) {
                    primaryAction = TopWinPrimaryActionLambda(onPrimary, item, index, 0)
                    composer.updateRememberedValue(primaryAction)
                }
                val onPrimaryAction = primaryAction as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerStart(composer, 1939678796, "")
                val onSecondary = third
                val secondaryInvalid = composer.changed(onSecondary) or composer.changed(item) or indexChanged
                var secondaryAction = composer.rememberedValue()
                if (secondaryInvalid || secondaryAction === empty) {
                    // The secondary action follows the same rule, keyed on its own callback plus
                    // the item and index.
                    secondaryAction = TopWinSecondaryActionLambda(onSecondary, item, index, 0)
                    composer.updateRememberedValue(secondaryAction)
                }
                val onSecondaryAction = secondaryAction as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerStart(composer, 1939675537, "")
                val valueInvalid = composer.changed(onValue) or composer.changed(item) or indexChanged
                var valueAction = composer.rememberedValue()
                if (valueInvalid || valueAction === empty) {
                    // The value action takes one argument, which is why it is cast to Function1
                    // below.
                    valueAction = TopWinValueActionLambda(onValue, item, index, 0)
                    composer.updateRememberedValue(valueAction)
                }
                val onValueAction = valueAction as Function1<Any?, Unit>
                sourceInformationMarkerEnd(composer)
                // Uses the empty Modifier and passes 24576 through as the changed flags.
                TopWinsKt.TopWinTile(item, onPrimaryAction, onSecondaryAction, onValueAction,
                    Modifier, composer, 24576)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
