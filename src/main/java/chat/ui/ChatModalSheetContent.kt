/*
 * Supplies the column content of a sheet as a Compose lambda. On each call it reads the current
 * values of its state holders, remembers two callbacks built from the view model, and passes them
 * along with the held callbacks into ShareBetSheet. When the composer allows skipping and the
 * changed flags report no change, it skips the group instead.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.BannerData
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.datasdk.state.UserState2
import ag.obraria.virtualstadium.braleria.model.BetsState
import analytics.ChatViewModel2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.holders.AnalyticsTracker
import bet.action.ListEntries
import renlaFen.presentation.components.common.CommonComposableLambda
import gr.valdelor.sportsbook.viewModels.DispatchFunction0
import braleria.ShareBetSheet
import arch.compose.invokeComposable

/**
 * Content of the chat modal bottom sheet. It composes the ShareBetSheet.
 */

class ChatModalSheetContent(
    private val sheetVisible: MutableState<Boolean>,
    private val chatState: AnalyticsTracker,
    private val onDismiss: () -> Unit,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onSend: (Any?, Any?) -> Unit,
    private val onAttach: (Any?, Any?) -> Unit,
    private val onTextChange: (String) -> Unit,
    private val viewModel: ChatViewModel2,
    private val messagesState: MutableState<ListEntries>,
    private val channelState: State<BannerData>,
    private val userState: State<BetShareState>,
    private val tokenState: State<BetShareState>,
    private val settingsState: State<BetsState>,
    private val loggedInState: MutableState<Boolean>,
    private val draftState: State<UserState2>,
    private val typingState: MutableState<MessagesState>,
    private val oddsState: State<List<*>>,
) : (ColumnScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 0 and 4, so changed = 16 gives 16 and a false first argument, letting
        // the body be skipped, while changed = 17 or 0 makes it run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val list = messagesState.value
            val channel = channelState.value
            val user = userState.value
            val token = tokenState.value
            val settings = settingsState.value
            val isLoggedIn = loggedInState.value
            val merged = draftState.value
            // Only the tags of the typing state are passed on, not the whole MessagesState.
            val messages = typingState.value.tags
            val vm = viewModel
            // Remembered callbacks, recreated only when the view model instance changes
            val slotChanged = composer.changedInstance(vm)
            // rememberedValue reads the next slot in order, so the two remember blocks must keep
            // this sequence across recompositions; Composer.Empty marks the first composition.
            var slot = composer.rememberedValue()
            if (slotChanged || slot == Composer.Empty) {
                slot = CommonComposableLambda(vm, 18)
                composer.updateRememberedValue(slot)
            }
            val odds = oddsState.value
            // changedInstance is checked again here because each call compares against its own
            // stored slot, not the one checked above.
            val selectorChanged = composer.changedInstance(vm)
            var betSelector = composer.rememberedValue()
            if (selectorChanged || betSelector == Composer.Empty) {
                betSelector = DispatchFunction0(vm, 15)
                composer.updateRememberedValue(betSelector)
            }
            // The unchecked casts rely on the slots holding the CommonComposableLambda and
            // DispatchFunction0 stored above.
            invokeComposable(composer, 3072) { ShareBetSheet(null, list, channel, sheetVisible, chatState, user, token, onDismiss, onOpen, onClose, onRetry, onBack, onSend, settings, onAttach, onTextChange, true, isLoggedIn, merged, messages, slot as (Any?, Any?) -> Unit, odds, betSelector as () -> Unit) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
