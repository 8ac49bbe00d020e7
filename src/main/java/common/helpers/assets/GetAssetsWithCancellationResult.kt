/*
 * Pairs a possibly missing assets model with a flag recording job cancellation.
 */
package common.helpers.assets

import common.models.assets.AssetsModel

data class GetAssetsWithCancellationResult(
    val assetsModel: AssetsModel?,
    val jobWasCancelled: Boolean
)
