/*
 * Remaps the stored popular leagues model with the current assets state and publishes Success, or
 * Hidden when the mapper returns null.
 */
package gr.valdelor.sportsbook.homepage.popularleague

import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesState

suspend fun PopularLeaguesDelegateImpl.onAssetsChanged() {
    // Nothing is published until a uiModel exists.
    val uiModel = this.uiModel ?: return
    val mappedData =
        popularLeaguesAssetsUiMapper.map(uiModel, assetsRepo.currentState())

    if (mappedData == null) {
        mutableState.value = PopularLeaguesState.Hidden
    } else {
        mutableState.value = PopularLeaguesState.Success(mappedData)
    }
}
