/*
 * Picks one of four cases by kind, casting the stored payload and the argument to the types that
 * case expects. Kinds 0 and 1 return a changed copy of a state, while kind 2 and any other kind
 * call a stored callback and return Unit.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import social.followrequests.FollowRequestsState
import social.onboarding.presentation.presets.AvatarPresetsIntent
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2

internal class BetCopilotDispatchFunction(
    private val kind: Int,
    private val payload: Any,
    private val flag: Boolean,
) : (Any) -> Any? {

    /**
     * This constructor always yields kind 2, so the payload is the preset-selection callback.
     */
    constructor(payload: Function1<*, *>, flag: Boolean) : this(2, payload, flag)

    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> {
                val messages = payload as List<ChatMessage2>
                val current = value as BetCopilotUiState
                return current.copy(
                    conversation = messages,
                    modelResponseState = BetCopilotContract.ModelResponseState.LISTENING,
                    chatDisabled = flag,
                )
            }
            1 -> {
                val state = payload as FollowRequestsState
                return state.copy(isLoadingMoreRequests = flag)
            }
            2 -> {
                val onEvent = payload as (AvatarPresetsIntent.OnPresetSelected) -> Unit
                val avatar = value as String
                // A true flag suppresses the callback; with flag false, an argument of "a" sends
                // OnPresetSelected("a").
                if (!flag) onEvent(AvatarPresetsIntent.OnPresetSelected(avatar))
                return Unit
            }
            else -> {
                val consumer = payload as (Boolean, Boolean) -> Unit
                val selected = value as Boolean
                // The stored flag goes first and the argument second.
                consumer(flag, selected)
                return Unit
            }
        }
    }
}
