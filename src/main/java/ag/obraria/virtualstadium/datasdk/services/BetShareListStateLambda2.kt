/*
 * Returns a copy of the state whose messages have reactions attached from the given bet slips,
 * leaving every other field unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.utils.attachReactions

internal suspend fun buildBetShareListState(state: BetShareState, betSlips: List<Any?>): BetShareState =
  state.copy(
    messages =
      state.messages
        .attachReactions(
          betSlips,
        ),
  )
