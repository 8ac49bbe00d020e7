package common.helpers.assets

import common.models.assets.AssetsModel

/**
 * Loading until the first slice of assets arrives, then AssetsLoaded; AssetsError when a request fails.
 */
sealed class AssetsState {
    data class AssetsError(val exception: Exception) : AssetsState()
    data class Loading(val msg: String = "") : AssetsState()
    data class AssetsLoaded(val assetsModel: AssetsModel) : AssetsState()
}
