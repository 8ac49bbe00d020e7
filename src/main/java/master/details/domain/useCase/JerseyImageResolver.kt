package master.details.domain.useCase

import com.selrinix.sportsbook.network.model.JerseyKitType
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.assets.AssetsRepo
import kotlinx.coroutines.withContext

class JerseyImageResolver(
    internal val assetsRepo: AssetsRepo,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Resolve jersey URL on the provider's default dispatcher.
     */
    suspend fun resolveJerseys(home: String, away: String, third: String) = withContext(dispatcherProvider.defaultDispatcher) {
        AssetsRepo.buildImageUrl(home)
    }

    /**
     * Resolve small jersey URL for the selected type, falling back to the active away kit.
     */
    fun jerseyFrontSmallUrl(assets: TeamAssets?, type: JerseyKitType?): String? {
        // Null assets give a null URL rather than a default image.
        if (assets == null) return null
        // An explicit type always wins; only a null type falls back to the team's active away kit.
        // The when must cover every JerseyKitType value to compile.
        val kitType = type ?: JerseyKitType.fromString(assets.activeAwayJerseyKit)
        val path = when (kitType) {
            JerseyKitType.HOME -> assets.jerseyHomeFrontSmall
            JerseyKitType.AWAY -> assets.jerseyAwayFrontSmall
        }
        return AssetsRepo.buildImageUrl(path)
    }
}
