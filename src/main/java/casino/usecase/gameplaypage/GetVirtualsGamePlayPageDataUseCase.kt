/*
 * Builds a virtual game's launch URL locally, with no network request, and wraps it with the
 * parcel's display fields in a result that is always Success. The territory configuration chooses
 * between the current and legacy URL shapes, and ServiceUrlBuilder assembles the final URL from
 * that choice.
 */
package casino.usecase.gameplaypage

import casino.viewModels.GamePlayResult
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.enums.GameUrlInfo
import common.helpers.TerritoryManager
import common.models.GenericGameParcel
import kotlinx.coroutines.withContext

class GetVirtualsGamePlayPageDataUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: TerritoryManager,
    private val serviceUrlHelper: ServiceUrlBuilder,
) {

    suspend fun execute(gameParcel: GenericGameParcel.VirtualsGameParcel): Result2<GamePlayResult> =
        withContext(dispatcherProvider.defaultDispatcher) {
            val gameUrlInfo = when {
                // A null configuration throws NullPointerException here through !! rather than
                // producing a Failure.
                localConfiguration.getConfiguration()!!.isCasinoVirtuals -> {
                    // This branch keys the URL on gameId; the legacy branch uses gameCode, with a
                    // missing code becoming an empty string.
                    GameUrlInfo.VirtualGameUrlInfo(gameParcel.gameId)
                }

                else -> {
                    GameUrlInfo.LegacyVirtualGameUrlInfo(gameParcel.gameCode ?: "")
                }
            }

            // Product type, path segments and query parameters all come from the chosen
            // GameUrlInfo.
            val gameUrl = serviceUrlHelper.getUrlWithPaths(
                productType = gameUrlInfo.productType,
                pathSuffixes = gameUrlInfo.pathSegments,
                queryParameters = gameUrlInfo.queryParams
            )

            // Missing title and image become empty strings and a missing id becomes 0, while
            // gameCode stays nullable.
            val response = GamePlayResult.GamePlayPageSuccess(
                launchUrl = gameUrl,
                title = gameParcel.gameTitle ?: "",
                gameCode = gameParcel.gameCode,
                gameImage = gameParcel.gameImageUrl ?: "",
                gameId = gameParcel.gameId ?: 0
            )

            Result2.Success(response)
        }
}
