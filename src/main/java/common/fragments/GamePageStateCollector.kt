/*
 * Turns each page state into view changes on the fragment: the loading frame, the compose view
 * used for errors, and the game web view. Loading shows only the frame. Error states show the
 * compose view and pass the state's game metadata to the fragment. Launch states build metadata
 * from their own launch data, pass it on the same way, and then load the game URL.
 */
package common.fragments

import android.view.View
import casino.viewModels.GenericGameViewModel.GameMetadata
import casino.viewModels.GenericGameViewModel.ViewState
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import kotlinx.coroutines.flow.FlowCollector

internal class GamePageStateCollector(
    private val fragment: GenericGameFragment
) : FlowCollector<ViewState> {

    override suspend fun emit(state: ViewState) {
        when (state) {
            ViewState.Loading -> {
                fragment.binding?.frame?.makeVisible()
                fragment.binding?.composeView?.makeGone()
                // INVISIBLE, not gone, keeps the web view's layout space while the frame is shown.
                fragment.getWebView()?.visibility = View.INVISIBLE
            }

            is ViewState.ErrorState -> {
                fragment.binding?.frame?.makeGone()
                fragment.getWebView()?.makeGone()
                fragment.binding?.composeView?.makeVisible()
                // Each of these three calls gets the metadata carried by the error state.
                fragment.sendScreenView(state.getGameMetadata())
                fragment.setPipData(state.getGameMetadata())
                fragment.initLegalHelper(state.getGameMetadata())
            }

            is ViewState.LaunchState -> {
                // Only the compose view is hidden here; the frame and web view keep the visibility
                // the previous state gave them.
                fragment.binding?.composeView?.makeGone()
                when (state) {
                    is ViewState.LaunchState.CasinoGameLaunch -> {
                        val metadata = GameMetadata.CasinoGame(state.game)
                        fragment.sendScreenView(metadata)
                        fragment.initLegalHelper(metadata)
                        fragment.setPipData(metadata)
                        // Casino launches pass the callback's url, progress and title to
                        // switchToBannerMiniGame; virtual launches below pass a callback that does
                        // nothing.
                        fragment.loadGameUrl(state.url, metadata) { url, progress, title ->
                            switchToBannerMiniGame(url, progress, title)
                        }
                    }

                    is ViewState.LaunchState.VirtualGameLaunch -> {
                        val metadata =
                            GameMetadata.VirtualsGame(
                                state.title,
                                state.gameCode,
                                state.gameImage,
                                state.gameId
                            )
                        fragment.sendScreenView(metadata)
                        fragment.initLegalHelper(metadata)
                        fragment.setPipData(metadata)
                        fragment.loadGameUrl(state.url, metadata) { _, _, _ -> }
                    }
                }
            }
        }
    }
}
