package gr.valdelor.sportsbook.homepage.popularleague

import kotlinx.coroutines.flow.collectLatest

// Re-maps the popular leagues each time the assets state changes
suspend fun PopularLeaguesDelegateImpl.collectAssetChanges() {
    // collectLatest cancels an unfinished remap when a newer emission arrives.
    assetsRepo.analyticsEngine.collectLatest {
        onAssetsChanged()
    }
}
