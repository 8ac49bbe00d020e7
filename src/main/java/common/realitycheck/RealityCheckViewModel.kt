/*
 * Turns reality check events into screen state and one-off actions. A Load event maps the content
 * into a RealityCheckUiModel, choosing sportsbook or generic texts and buttons by the current
 * product, and then sets a Content state; a null content still yields Content, with
 * EMPTY_UI_MODEL. A button click sends one status request through the sportsbook API, and that
 * request's success handler emits ActionSucceeded. A link click becomes either an external-URL
 * action or an in-account navigation action. Between clicks the view model shares requestInFlight,
 * so that only the first click reaches the network.
 */
package common.realitycheck

import BranoLio.ui.CaseDispatchFunction
import androidx.compose.foundation.x1
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.enums.Product
import com.selrinix.utils.format.time.TimeFormatHelper
import com.selrinix.utils.primitives.removeSlashes
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.ActivityHolder
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import common.mappers.GamblingInfoMapper
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.net.URI
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RealityCheckViewModel(
    val userJourneyTracker: ProductTracker,
    val realityCheckMapper: GamblingInfoMapper,
    val networkServiceController: SportsbookApi,
    val appProperties: ActivityHolder,
    val analyticsEngine: AnalyticsEventListener
) : CoreViewModel<RealityCheckEvent, RealityCheckState, RealityCheckAction>(RealityCheckState.Idle) {

    /**
     * Once true, later button clicks send no request.
     */
    var requestInFlight = false

    override suspend fun handleEvent(event: RealityCheckEvent) {
        when (event) {
            is RealityCheckEvent.Load -> {
                val content = event.content

                // Analytics are sent only while the state is still Idle and content exists; the
                // Content state set below means later Loads skip them. A null session duration is
                // passed on as a null Duration.
                if (getState() is RealityCheckState.Idle && content != null) {
                    content.casinoSessionInfo?.let { sessionInfo ->
                        analyticsEngine.onEvent(
                            AnalyticsTrackerBuilder.buildAnalyticsTracker(
                                null,
                                CaseDispatchFunction(
                                    sessionInfo.sessionDurationInSeconds?.toDuration(DurationUnit.SECONDS),
                                    26
                                )
                            ).model
                        )
                    }
                }

                // The product decides which text set is used: sportsbook fields for SPORTSBOOK,
                // and the generic fields for any other product.
                val isSportsbookProduct = userJourneyTracker.getCurrentProduct() == Product.SPORTSBOOK

                // Null content skips mapping and falls back to EMPTY_UI_MODEL, so the screen still
                // moves to Content.
                val uiModel = content?.let {
                    RealityCheckUiModel(
                        title = if (isSportsbookProduct) it.sportsbookTitle else it.title,
                        playingTimeBody = if (isSportsbookProduct) it.sportsbookPlayingTimeBody else it.playingTimeBody,
                        playingTime = if (isSportsbookProduct) it.sportsbookPlayingTime else {
                            // Casino playing time prefers the formatted session seconds, e.g. 3725
                            // seconds becomes 01:02:05; a null duration falls back to the plain
                            // playingTime text.
                            it.casinoSessionInfo?.sessionDurationInSeconds?.let { s ->
                                TimeFormatHelper.formatDuration(s.toInt())
                            } ?: it.playingTime
                        },
                        mainBody = if (isSportsbookProduct) it.sportsbookMainBody else it.mainBody,
                        displayDefaultTime = if (isSportsbookProduct) it.displayDefaultTime else it.displayDefaultTime,
                        sessionActivity = it.casinoSessionInfo
                            ?.let { casinoSessionInfo -> realityCheckMapper.toCasinoSessionInfo(casinoSessionInfo) }
                            ?.let { sessionInfo ->
                                RealityCheckSessionActivity(
                                    totalStakes = sessionInfo.totalStakes,
                                    netBalance = sessionInfo.netBalance
                                )
                            },
                        netResult = realityCheckMapper.toRealityCheckInfo(it),
                        buttons = (if (isSportsbookProduct) it.sportsbookButtons else it.buttons).map { button ->
                            RealityCheckButton(
                                type = button.type,
                                text = button.text,
                                primary = button.primary
                            )
                        },
                        redirectPath = it.redirectPath
                    )
                } ?: EMPTY_UI_MODEL

                updateState {
                    RealityCheckState.Content(
                        uiModel = uiModel,
                        isSportsbook = isSportsbookProduct
                    )
                }
            }

            is RealityCheckEvent.ButtonClicked -> {
                // Only the first click sends a request; the clicked type serves both as the
                // request interval and as the type for RealityCheckResultHandler, whose
                // ActionSucceeded carries true as its second value only for type 3.
                if (!requestInFlight) {
                    requestInFlight = true
                    // The blocked flag is set to false before the request is sent.
                    appProperties.setBlocked(false)
                    networkServiceController.getRealityCheckStatus(
                        interval = event.type,
                        onSuccess = RealityCheckResultHandler(this, event.type),
                        onError = x1(this, 19)
                    )
                }
            }

            is RealityCheckEvent.LinkClicked -> {
                val url = event.url
                // A link counts as external only when it parses as an absolute URI with a host: a
                // mailto link is absolute but has no host, and an unparsable string throws and
                // lands in the internal branch.
                val isExternal = try {
                    val uri = URI(url)
                    uri.isAbsolute && uri.host != null
                } catch (e: Exception) {
                    false
                }

                if (isExternal) {
                    setEffect { RealityCheckAction.OpenExternalUrl(url) }
                } else {
                    // Internal links drop every "/myaccount/" segment before removeSlashes, e.g.
                    // "/myaccount/limits" first becomes "limits"; a null result sends no
                    // navigation.
                    val path = url.replace("/myaccount/", "").removeSlashes()
                    if (path != null) {
                        setEffect { RealityCheckAction.NavigateToMyAccount(path) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The fallback model has blank texts, no buttons, no session or net result, and shows the
         * default time.
         */
        val EMPTY_UI_MODEL = RealityCheckUiModel(
            title = "",
            playingTimeBody = "",
            playingTime = "",
            mainBody = "",
            displayDefaultTime = true,
            sessionActivity = null,
            netResult = null,
            buttons = emptyList(),
            redirectPath = ""
        )
    }
}
