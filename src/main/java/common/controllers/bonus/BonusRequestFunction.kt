/*
 * Builds one bonus-service request, dispatches it, and sends its outcome into a suspended
 * coroutine's continuation. Each instance holds a BonusController, an untyped parameter and a
 * request kind. invoke picks a branch by kind, casts the parameter to the type that branch needs,
 * and gets a controller from the factory. It then resolves the URL against the SPORTS_BOOK product
 * and hands a Request2 to that controller's dispatcher. The continuation is never resumed here:
 * each branch wraps it in a success listener and an error listener, and the dispatcher calls one
 * of them later.
 */
package common.controllers.bonus

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import casino.models.CasinoInGameOffersDto
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse

class BonusRequestFunction(
    val service: BonusController,
    val param: Any?,
    val requestKind: Int,
) : Function1<kotlinx.coroutines.CancellableContinuation<Any?>, Unit> {

    // requestKind 0: mission opt-in, 1: tournament details, otherwise: active offers of a casino game
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        when (requestKind) {
            0 -> {
                // If param does not match the type this kind expects, the cast throws
                // ClassCastException before any URL or request is built.
                val missionId = param as String
                val controller = service.serviceControllerFactory.createController()
                val listener = BonusController.MissionOptInListener(cont)
                val error = BonusController.MissionOptInErrorListener(cont)
                // The mission id sits between two fixed path segments, so the resolved path ends
                // in the opt-in segment for that mission.
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("bonus/api/sportsbook-missions/", missionId, "/optin")
                )
                controller.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        1,
                        ServiceController40().getType(),
                        LinkedHashMap(),
                        null,
                        Request2.RequestOptions(true, 0L, false, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(listener, error)
                    )
                )
            }
            1 -> {
                // The tournament id is the last path segment, and the body is parsed straight into
                // CasinoTournamentDto through a class literal, with no BaseResponse wrapper.
                val tournamentId = param as String
                val controller = service.serviceControllerFactory.createController()
                val listener = CasinoTournamentResponseCallback(cont)
                val fallback = CasinoTournamentErrorCallback(cont)
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("bonus/api/widget/tournaments/", tournamentId)
                )
                controller.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        0,
                        CasinoTournamentDto::class.java,
                        LinkedHashMap(),
                        null,
                        Request2.RequestOptions(true, 0L, false, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(listener, fallback)
                    )
                )
            }
            else -> {
                val game = param as CasinoGameViewModel
                val controller = service.serviceControllerFactory.createController()
                // This unchecked cast is not checked at runtime because generics are erased, so a
                // wrong continuation type would only fail later, when a handler resumes it with a
                // ResultState.
                @Suppress("UNCHECKED_CAST") val continuation = cont as kotlinx.coroutines.CancellableContinuation<ResultState<List<CasinoInGameOffersDto>>>
                val listener = CasinoOffersResponseHandler(continuation)
                val error = CasinoOffersErrorHandler(continuation)
                val parameters = ArrayList<QueryParameter>()
                parameters.add(QueryParameter("gid", game.gameId))
                // A tableId of -1 is treated as absent. For example, gameId g1 with tableId 5
                // gives parameters gid=g1 and tid=5, while tableId -1 gives gid=g1 alone.
                if (game.tableId != -1) {
                    parameters.add(QueryParameter("tid", game.tableId.toString()))
                }
                // Unlike the other branches, this one sends its identifiers as query parameters on
                // a fixed path instead of path segments.
                val url = controller.serviceUrlResolver.getUrlWithQuery(
                    ProductType.SPORTS_BOOK,
                    "bonus/api/widget/activeOffers",
                    parameters
                )
                // The anonymous TypeToken subclass keeps the full
                // BaseResponse<List<CasinoInGameOffersDto>> type at runtime, which a class literal
                // could not, so the body can be parsed into a typed list. The last RequestOptions
                // flag is true only in this branch.
                controller.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        0,
                        object : TypeToken<BaseResponse<List<CasinoInGameOffersDto>>>() {}.type,
                        LinkedHashMap(),
                        null,
                        Request2.RequestOptions(true, 0L, false, "", true),
                        false,
                        false,
                        Request2.ResponseListeners<List<CasinoInGameOffersDto>>(listener, error)
                    )
                )
            }
        }
    }
}
