/*
 * Works as a three-argument function object whose body is picked by kind: 0 renders a supplied
 * content lambda with a dismiss callback, 1 an AccaCard, 2 an InlineMessage for betslip onboarding
 * info, 3 a lineups list, and any other value an ErrorCard for follow requests. The first and
 * second fields hold the captured values, cast to whatever type the chosen branch expects, so a
 * mismatch between kind and field types throws ClassCastException. In each branch p2 is the
 * Composer and p3 an int flag word, and the branch either draws or calls skipToGroupEnd.
 */
package common.login.sessiontimerbottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.contextmenu.internal.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import calendar.v3.presentation.screens.CalendarNavigationActions
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.message.InlineMessage
import gr.valdelor.sportsbook.acca.presentation.accaListItemModifier
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipOnboardingInfo
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.preeventpage.TabTutorialHandler
import gr.valdelor.sportsbook.ui.composables.acca.AccaCard
import gr.valdelor.sportsbook.ui.composables.lineups.lineups
import social.followrequests.FollowRequestsState
import social.ui.components.common.error.ErrorCards

/**
 * Shared body of several composable content lambdas; [kind] selects which one runs.
 */
class SheetContentLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branches 1 and 2 read p1 as a LazyItemScope, so they only work as lazy-list item
        // content; branches 0, 3 and the default ignore p1.
        when (kind) {
            0 -> {
                // Bottom sheet content: renders the given content with the dismiss callback.
                val content = first as (Any?, Any?, Any?) -> Any?
                val dismiss = second as (Any?) -> Any?
                val composer = p2 as Composer
                val changed = p3 as Int
                // The draw condition is false only when bit 4 of changed is set and bit 0 is
                // clear: changed = 16 gives 16 and skips, while changed = 17 or 0 runs the
                // content.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(dismiss, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val items = first as List<*>
                val accaModel = second as AccaUIModel
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Only when bits 1 and 2 are both clear is the scope compared with the composer's
                // record, setting 4 if it changed or 2 if not. For example, changed = 0 with an
                // unchanged scope becomes 2, and 2 and 0x13 = 2, which is not 18, so the card is
                // drawn.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                // The mask 0x13 now includes bit 1, so the branch skips only for values like 18,
                // where bit 4 and bit 1 are set and bit 0 is clear.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    AccaCard(
                        accaModel,
                        accaListItemModifier(itemScope, items.size, composer, changed and 0xe),
                        null, null, null, null, null, composer, 0, 124
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val info = first as BetslipOnboardingInfo
                val onAction = second as (Any?) -> Any?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val spacing = KdsTheme.spacing(composer).itemSpacing
                    // animateItemPlacement is a LazyItemScope member, so the modifier has to be
                    // built inside the item scope.
                    val modifier = with(itemScope) {
                        Modifier.padding(bottom = spacing).animateItemPlacement()
                    }
                    val text = AnnotatedString(info.message)
                    val messageType = info.messageType
                    sourceInformationMarkerStart(composer, -2037642700, "")
                    // The click handler is rebuilt only when onAction or info changed, or when
                    // nothing has been remembered yet. Otherwise the same instance is reused
                    // across recompositions.
                    val invalid = composer.changed(onAction) or composer.changed(info)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === Composer.Empty) {
                        cached = b_2(onAction, info, 18)
                        composer.updateRememberedValue(cached)
                    }
                    // The remembered value is stored untyped and must be cast back to a
                    // no-argument callback before it is passed to InlineMessage.
                    val onClick = cached as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    InlineMessage(
                        text, messageType, modifier, null, null, false, false, onClick, null, null, false, 0, null, null,
                        composer, 0, 0, 16248
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val lineupsModel = first as LineupsUiModel
                val tutorial = second as TabTutorialHandler
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The tutorial handler provides both the listener and the options for lineups,
                    // so one TabTutorialHandler configures the whole list.
                    val listener = tutorial.listener
                    val spacing = KdsTheme.spacing(composer).itemSpacing
                    lineups(
                        lineupsModel,
                        listener,
                        Modifier.padding(horizontal = spacing).testTag("pre_event_lazy_lineups"),
                        tutorial.options,
                        composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val state = first as FollowRequestsState
                val onRetry = second as (Any?) -> Any?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val error = state.error
                    sourceInformationMarkerStart(composer, 2077829683, "")
                    // Unlike branch 2, only onRetry is compared here, so a new error in state does
                    // not rebuild the cached click handler.
                    val invalid = composer.changed(onRetry)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === Composer.Empty) {
                        cached = CalendarNavigationActions(15, onRetry)
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    ErrorCards.ErrorCard(error, null, null, onClick, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The function returns Unit for every kind; any value the nested composable calls produce
        // is dropped.
        return Unit
    }
}
