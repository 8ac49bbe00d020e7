/*
 * Bundles five callbacks in one function object, chosen by caseIndex, that all share the integer
 * argument. Cases 0 and 1 build a URL from argument, send a request and attach listeners that wrap
 * the CancellableContinuation passed as p1. They return Unit, so their results arrive only through
 * those listeners. Case 2 notifies multibet listeners. Case 3 creates a square image view. The
 * default case rebuilds a follow-requests state. Callers must supply a captured object and a p1
 * that match the chosen case, or the casts throw.
 */
package casino.controllers

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import calendar.v3.presentation.ui.components.CaseLambda
import com.selrinix.casino.network.model.GameInfoResponseDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import common.controllers.Request2 as NetworkRequest
import common.controllers.bonus.BonusController
import common.controllers.bonus.StoriesErrorCallback
import common.controllers.bonus.StoriesResponseCallback
import common.helpers.AppUtils
import common.helpers.ResourceVersionHeaders
import common.operation.betmentor.MultibetOperation
import gr.valdelor.sportsbook.models.MultibetDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import social.followrequests.FollowRequestsState
import social.followrequests.presentation.FollowRequestsViewModel
import stories.data.response.StoriesResponse
import stories.data.response.StoriesDto

class CasinoMultiAction(
    val argument: Int,
    val caseIndex: Int,
    val captured: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor fixes caseIndex at 3, so instances built from a layout always take the
     * image-view branch, and argument is read as a size in dp.
     */
    constructor(argument: Int, linearLayout: LinearLayout) : this(argument, 3, linearLayout)

    override fun invoke(p1: Any?): Any? = when(caseIndex) {
        0 -> {
            val controller = captured as CasinoController
            val flow = p1 as CancellableContinuation<ResultState<GameInfoResponseDto>>
            with(controller.serviceControllerFactory.createController()) {
                // Example: argument 42 gives the path segments api/games, 42 and details, with no
                // query parameters, and the result is passed through normalizeUrl before use.
                val url = CasinoApiClient.normalizeUrl(
                    urlBuilder.getUrlWithPaths(ProductType.CASINO, listOf("api/games", argument.toString(), "details"), emptyList())
                )
                requestController.executeRequest(
                    NetworkRequest(
                        url,
                        0,
                        GameInfoResponseDto::class.java,
                        LinkedHashMap<String, String>(),
                        null,
                        NetworkRequest.Options(false, 0L, false, "", false),
                        true,
                        true,
                        NetworkRequest.Listeners(
                            GameInfoResultListener(flow),
                            GameInfoErrorListener(flow)
                        )
                    )
                )
            }
            Unit
        }
        1 -> {
            val controller = captured as BonusController
            val flow = p1 as CancellableContinuation<ResultState<StoriesDto>>
            with(controller.serviceControllerFactory.createController()) {
                // argument becomes the section query parameter, e.g. 5 gives section=5, and the
                // URL is resolved for the sports-book product.
                val url = serviceUrlResolver.getUrlWithQueryParams(
                    ProductType.SPORTS_BOOK, "api/stories", QueryParameter("section", argument.toString())
                )
                // Each call builds a fresh header map holding only the stories resource-version
                // header, keyed by its name.
                val headers = LinkedHashMap<String, String>()
                val header = ResourceVersionHeaders.STORIES
                headers[header.name] = header.value
                requestDispatcher.executeRequest(
                    NetworkRequest(
                        url,
                        0,
                        StoriesResponse::class.java,
                        headers,
                        null,
                        NetworkRequest.Options(false, 0L, true, "", false),
                        false,
                        false,
                        NetworkRequest.Listeners(
                            StoriesResponseCallback(flow),
                            StoriesErrorCallback(flow)
                        )
                    )
                )
            }
            Unit
        }
        2 -> {
            val operation = captured as MultibetOperation
            val multibet = p1 as MultibetDto
            // Every registered listener receives the same multibet and the same argument, in the
            // order the collection iterates.
            operation.listeners.forEach { it.onMultibetLoaded(multibet, argument) }
            Unit
        }
        3 -> {
            val linearLayout = captured as LinearLayout
            // The dp value is converted once and used for both width and height, so the icon is
            // always square.
            val iconSize = AppUtils.dpToPx(argument)
            AppCompatImageView(linearLayout.context).apply {
                layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
            }
        }

        else -> {
            val viewModel = captured as FollowRequestsViewModel
            val oldState = p1 as FollowRequestsState
            // The list is taken from the view model's current state rather than from oldState.
            // toMutableList makes a new list, so the in-place edit below does not touch the
            // existing state's list.
            oldState.copy(followRequests = viewModel.getState().followRequests
                .toMutableList().apply {
                    kotlin.collections.y.C(this, CaseLambda(argument, 2))
                })
        }
    }
}
