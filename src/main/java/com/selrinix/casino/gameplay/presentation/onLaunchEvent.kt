/*
 * Routes launch-slice events: error, game data, close and account requests each become a matching
 * GamePlayEffect for the screen, while a resolved launch outcome goes to the regulatory slice as
 * SliceEvent.LaunchResolved rather than becoming an effect.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.presentation.slice.launch.LaunchEvent
import com.selrinix.casino.gameplay.regulatory.presentation.SliceEvent

private suspend fun GamePlayViewModel.onLaunchEvent(event: LaunchEvent) {
    when (event) {
        LaunchEvent.ShowGenericError -> setEffect { GamePlayEffect.ShowGameError }
        is LaunchEvent.GameDataAvailable -> setEffect { GamePlayEffect.GameDataAvailable(event.data) }
        is LaunchEvent.CloseRequested -> setEffect { GamePlayEffect.CloseScreen(event.navigation) }
        is LaunchEvent.OpenMyAccountForResult ->
            setEffect { GamePlayEffect.OpenMyAccountForResult(event.requestKey) }

        is LaunchEvent.Resolved -> regulatorySlice.handle(SliceEvent.LaunchResolved(event.outcome))
    }
}
