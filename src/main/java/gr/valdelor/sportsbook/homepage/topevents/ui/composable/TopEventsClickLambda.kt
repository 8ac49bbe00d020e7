/*
 * Holds either a top-event click or a bet-share click behind one () -> Unit. The constructor that
 * is used fixes kind and what the untyped fields hold, and invoke casts them back to match. The
 * top-event path calls the item callback and then the ui event with the current position. The
 * share path does nothing without a share callback. Otherwise it stores the callback on the view
 * model from a coroutine and appends the BetShare destination to the shared navigator back stack.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import ag.obraria.virtualstadium.braleria.settings.h
import analytics.ChatViewModel2
import analytics.LoadingErrorHandler
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.Navigator

/**
 * Click action shared by the top events list and the bet share button; [kind] selects which one runs.
 */
class TopEventsClickLambda : () -> Unit {
    val kind: Int
    val onClick: Function1<*, *>?
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        onClick: (TopEventUiModel) -> Unit,
        topEventUiModel: TopEventUiModel,
        topEventsUiEvent: TopEventsUiEvent,
        position: MutableState<Int>,
    ) {
        kind = 0
        this.onClick = onClick
        first = topEventUiModel
        second = topEventsUiEvent
        third = position
    }

    constructor(
        onBetShareClicked: Function1<*, *>?,
        viewModel: ChatViewModel2,
        settings: h,
        betVsString: String,
        @Suppress("UNUSED_PARAMETER") navigator: Navigator,
    ) {
        // The navigator argument is not stored, and invoke works on the Navigator back stack
        // directly.
        kind = 1
        onClick = onBetShareClicked
        first = viewModel
        second = settings
        third = betVsString
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val topEventUiModel = first as TopEventUiModel
                val topEventsUiEvent = second as TopEventsUiEvent
                val position = third as MutableState<Int>
                (onClick as (TopEventUiModel) -> Unit)(topEventUiModel)
                topEventsUiEvent.onTopEventClick(topEventUiModel, position.value)
            }
            else -> {
                val viewModel = first as ChatViewModel2
                val settings = second as h
                val betVsString = third as String
                val onBetShareClicked = onClick
                if (onBetShareClicked != null) {
                    val oddsType = settings.e.c
                    // LoadingErrorHandler is added to the coroutine context of this launch, which
                    // runs in the view model's scope.
                    viewModel.viewModelScope.launch(LoadingErrorHandler(viewModel)) {
                        viewModel.setBetShareCallback(onBetShareClicked, oddsType, betVsString)
                    }

                    // Push the share destination onto the navigation back stack.
                    val destination = Destination.BetShare
                    val backStack = Navigator.backStack
                    // The list is copied, extended and assigned back as a new value instead of
                    // being changed in place. This push runs at once and does not wait for the
                    // launched coroutine.
                    val list = backStack.value.toMutableList()
                    list.add(destination)
                    backStack.value = list
                }
            }
        }
    }
}
