/*
 * One class holds two unrelated Function1 behaviours, chosen by the public constructor: a click
 * handler for a trending prompt and a lazy list content builder for reward rows. Both keep their
 * inputs in two untyped slots plus an index and a mode, and invoke casts the slots back according
 * to that mode.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.selrinix.ui.rewards.models.RewardType
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotPromptUi
import trivia.presentation.components.card.ExtraWinnersItem
import trivia.presentation.components.card.RewardItemContent
import trivia.presentation.models.LeaderboardRowItems

class RewardSelectionLambda private constructor(
    private val primary: Any,
    private val secondary: Any,
    private val index: Int,
    private val mode: Int
) : Function1<Any?, Unit> {

    constructor(onEvent: Function1<BetCopilotEvent, Unit>, item: BetCopilotPromptUi, index: Int) : this(
        primary = onEvent, secondary = item, index = index, mode = 0
    )

    constructor(data: LeaderboardRowItems, listSize: Int, type: RewardType) : this(
        primary = data, secondary = type, index = listSize, mode = 1
    )

    override fun invoke(invoke: Any?) {
        when (mode) {
            0 -> {
                val onEvent = primary as Function1<BetCopilotEvent, Unit>
                val item = secondary as BetCopilotPromptUi
                val prompt = item.title
                // Sends the prompt title as a preset message first, then reports the click with
                // the same title and its list index.
                onEvent(BetCopilotEvent.OnSendPreset(prompt))
                onEvent(BetCopilotEvent.InputEvent.TrendingPromptClicked(prompt, index))
            }

            else -> {
                val data = primary as LeaderboardRowItems
                // The argument must be a LazyListScope. Rows are keyed by item id, so ids have to
                // be unique within data.items.
                val type = secondary as RewardType
                (invoke as LazyListScope).items(data.items, key = { it.id }) { item ->
                    RewardItemContent(item, type)
                }
                // In this mode index holds listSize; a trailing ExtraWinnersItem is added after
                // all reward rows only when it is positive.
                val listSize = index
                if (listSize > 0) {
                    invoke.item { ExtraWinnersItem(listSize) }
                }
            }
        }
    }
}
