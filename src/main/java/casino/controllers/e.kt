/*
 * Packs five unrelated callbacks into one Function1 class. The arity value picks the branch, and
 * boundFn, args and extra hold the captured values that each branch casts to its own types. Branch
 * 0 starts a casino filtered-games request whose listeners receive the continuation passed as p1.
 * The other branches fill a lazy list, set analytics properties, forward a campaign click or react
 * to a suggestion effect, and every branch returns Unit.
 */
package casino.controllers

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import casino.models.CasinoTab
import com.selrinix.casino.network.model.CasinoFilterDto
import com.selrinix.casino.network.model.CasinoFilteredGamesResponseDto
import com.selrinix.network.states.ResultState
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.ui.themeSwitch.ThemeOptionItem
import common.controllers.Request2 as NetworkRequest
import common.helpers.AnalyticsEventBuilder
import gr.valdelor.sportsbook.databinding.ButtonCardBinding2
import gr.valdelor.sportsbook.helpers.toasts.ToastData
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignDetailsViewHolder
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.Unit
import kotlinx.coroutines.CancellableContinuation
import social.suggestions.presentation.SuggestionsEffect

/**
 * The constructor values are untyped. A value that does not match the cast of the chosen branch
 * throws ClassCastException only when invoke reaches that cast, not at construction.
 */
class CasinoActionLambda(
    val boundFn: Any?,
    val arity: Int,
    val args: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * p1 is cast per branch as well, and any arity other than 0 to 3 falls into the
     * suggestions-effect branch.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            val controller = boundFn as CasinoController
            val level = args as CasinoTab
            val argList = extra as ArrayList<*>
            val continuation = p1 as CancellableContinuation<ResultState<CasinoFilteredGamesResponseDto>>
            // A new service controller is created on every call, and both its URL builder and its
            // request controller come from this one instance.
            val serviceController = controller.serviceControllerFactory.createController()
            // Both listeners receive the same continuation, which is the only tie from this
            // request back to the suspended caller.
            val resultListener = CasinoFilteredGamesCallback(continuation)
            val errorListener = CasinoFilteredGamesContinuation(continuation)
            // argList is cast to ArrayList<CasinoFilterDto> without checking its elements.
            // normalizeUrl runs before the cut, so the limit counts the normalized string: a
            // 2,300-character URL keeps its first 1900 characters, while a 500-character URL stays
            // whole.
            val fullUrl = CasinoApiClient.normalizeUrl(
                serviceController.urlBuilder.getUrlWithQuery(
                    ProductType.CASINO,
                    "api/games/filters/results",
                    CasinoApiClient.buildFilterParams(level, argList as ArrayList<CasinoFilterDto>)
                )
            )
            // The request URL is cut off after 1900 characters
            val url = fullUrl.substring(0, minOf(fullUrl.length, 1900))
            // No headers are added here, unlike the tab and game-launch requests, which send a
            // resource-version header.
            val headers = LinkedHashMap<String, String>()
            val options = NetworkRequest.Options(false, 0L, false, "", false)
            val callbacks = NetworkRequest.Callbacks<CasinoFilteredGamesResponseDto>(resultListener, errorListener)
            serviceController.requestController.executeRequest(
                NetworkRequest<CasinoFilteredGamesResponseDto>(
                    url,
                    0,
                    CasinoFilteredGamesResponseDto::class.java,
                    headers,
                    null,
                    options,
                    true,
                    true,
                    callbacks
                )
            )
            Unit
        }
        1 -> {
            val boundDrop = boundFn as State<*>
            val boundHandler = args as Function1<*, *>
            val boundNav = extra as MutableState<*>
            val scope = p1 as LazyListScope

            // The item count is the size of the list in boundDrop when this runs, and its value
            // must be a List or the cast throws. Each item is drawn by a ThemeOptionItem holding
            // the handler, the list state and the MutableState.
            scope.items(
                (boundDrop.value as List<*>).size,
                itemContent = composableLambdaInstance(
                    153041426,
                    true,
                    ThemeOptionItem(
                        boundHandler,
                        boundDrop,
                        boundNav
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            Unit
        }
        2 -> {
            val boundA = boundFn as String
            val boundB = args as String
            val boundC = extra as String
            val builder = p1 as AnalyticsEventBuilder
            // The component, module, header and action labels are fixed. boundA fills pageType and
            // boundB fills sportType, and boundC serves as both the destination and the
            // destination name.
            builder.setComponentName("TopMatches")
            builder.setCustomProperty("headerTitle", "Top Matches")
            builder.setCustomProperty("pageType", boundA)
            builder.setCustomProperty("sportType", boundB)
            builder.setModuleName("TopMatches")
            builder.setActionLabel("Explore All")
            builder.setDestination(boundC)
            builder.setDestinationName(boundC)
            Unit
        }
        3 -> {
            val boundAction = boundFn as CampaignDetailsViewHolder
            val boundCampaign = args as CampaignDetails
            val boundBinding = extra as ButtonCardBinding2
            p1 as View
            // The clicked View is cast but not used. The campaign and the binding's transitionView
            // go to the holder's participateOnClick.
            val onClick = boundAction.participateOnClick
            val transitionView = boundBinding.transitionView
            onClick.invoke(boundCampaign, transitionView)
            Unit
        }
        else -> {
            val boundFallback = boundFn as Function0<Unit>
            val boundNavigate = args as Function2<String, String?, Unit>
            val boundCtx = extra as Context
            val effect = p1 as SuggestionsEffect
            // Each effect kind uses one captured value: GoBack calls boundFallback, profile
            // navigation passes the effect's id and profileTab to boundNavigate, and informative
            // messages use boundCtx.
            when (effect) {
                is SuggestionsEffect.GoBack -> {
                    boundFallback.invoke()
                    Unit
                }
                is SuggestionsEffect.NavigateToProfileScreen -> {
                    boundNavigate.invoke(effect.id, effect.profileTab)
                    Unit
                }
                is SuggestionsEffect.ShowInformativeMessage -> {
                    // The effect text is resolved with the same context that shows the toast, and
                    // the numeric ToastData arguments are the same for every message.
                    ToastPresenter.show(
                        boundCtx,
                        ToastData(
                            effect.text.asString(boundCtx),
                            effect.type,
                            1,
                            48,
                            16,
                            0
                        )
                    )
                    Unit
                }
            }
        }
    }
}
