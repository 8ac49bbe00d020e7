package common.controllers.bonus

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import common.controllers.Request2
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap

// The variant selects which bonus endpoint is requested.
class MissionGamesRequest(
    val bonusController: BonusController,
    val campaignId: String,
    val providerId: String?,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Variant 0 lists the games taking part in a mission and any other variant selects a reward
     * game; both use campaignId.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val cont = p1 as CancellableContinuation<List<CasinoMissionListDTO>>
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = BonusController.MissionGamesListener(cont)
                val errorListener = BonusController.MissionGamesErrorListener(cont)
                val queryParams = ArrayList<QueryParameter>()
                val provider = providerId
                // A null or empty provider id sends no query parameter, so games from all
                // providers are requested.
                if (provider != null && !provider.isEmpty()) {
                    queryParams.add(QueryParameter("providerId", provider))
                }
                val url = controller.serviceUrlResolver.buildUrlWithQuery(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList("bonus/api/casino-missions/", campaignId, "/participating-games"),
                    queryParams,
                )
                val responseType = object : TypeToken<BaseResponse<List<CasinoMissionListDTO>>>() {}.type
                controller.requestDispatcher
                    .executeRequest(
                        Request2(
                            url,
                            0,
                            responseType,
                            LinkedHashMap<String, String>(),
                            null,
                            Request2.Options(false, 0L, false, "", false),
                            false,
                            false,
                            Request2.Listeners(successListener, errorListener),
                        )
                    )
            }
            else -> {
                val cont = p1 as CancellableContinuation<Boolean>
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = BonusController.RewardGameSelectListener(cont)
                val errorListener = BonusController.RewardGameSelectErrorListener(cont)
                val url = controller.serviceUrlResolver.buildUrl(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList<String?>(
                        "bonus/api/CasinoRewards/",
                        "eligibility",
                        campaignId,
                        "game",
                        providerId,
                        "select",
                    ),
                )
                val responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type
                controller.requestDispatcher
                    .executeRequest(
                        Request2(
                            url,
                            1,
                            responseType,
                            LinkedHashMap<String, String>(),
                            null,
                            Request2.Options(false, 0L, false, "", false),
                            false,
                            false,
                            Request2.Listeners(successListener, errorListener),
                        )
                    )
            }
        }
    }
}
