@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import BranoLio.ui.models.ComposerHelpers
import renlaFen.presentation.components.common.CommonComponents
import renlaFen.presentation.screens.DefaultValueProvider
import androidx.camera.core.x0
import androidx.compose.animation.core.c2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController as p0

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.TabletModifiersKt
import com.selrinix.rewards.common.ui.header.HeaderComponents
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelsComponents
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.market.MarketStyleDefaults
import com.selrinix.sportsbook.modifier.ItemBackgroundKt
import com.selrinix.sportsbook.socialproof.PrimePicksCards
import com.selrinix.ui.ToastDimens
import com.selrinix.ui.utils.UiText
import com.selrinix.updatemanager.views.TopBarKt

import common.composables.skeletons.SkeletonScreens
import common.enums.BetslipBonusTokenType
import common.multiplefactorauth.twofactorauth.IndexedMapper
import common.services.responsible_gaming.self_exclusion.service.MappingFunction

import gr.valdelor.sportsbook.adapters.StateTransformFunction
import gr.valdelor.sportsbook.betslip.model.BetslipBetUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.betslip.model.BetslipPartConditionWarningUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipWarningsUiModel
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContentKt
import gr.valdelor.sportsbook.betslip.ui.content.SwitchFunction1
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.preview.BetslipPreviewData
import gr.valdelor.sportsbook.betslip.ui.state.BetslipOnboardingInfo
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoCards
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoSection
import gr.valdelor.sportsbook.ui.composables.EventSkeletonComposables
import gr.valdelor.sportsbook.ui.composables.footer.FooterComposables

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.requests.UpdateMemberPartialResponse
import io.getstream.chat.android.client.api2.model.response.TokenResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService

import java.util.concurrent.CancellationException

import notificationCenter.ui.component.notification.NotificationSupplier

import social.core.domain.models.activity.ActivityItemFactory
import social.core.presentation.models.comments.CommentUiModel
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.posts.betanalysis.BetAnalysisComposables
import social.ui.components.profile.highlights.badges.BadgeCards

import tournaments.shared.presentation.components.TournamentDetailsSkeleton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in IndexedComposable (moved unchanged; no file holds the SDK internals they call).
class IndexedComposableStreamLambdas(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is dropped, so only caseIndex decides which body runs.
     */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)
    /**
     * The loaded state is not read or kept. Every instance built this way runs case 7.
     */
    constructor(loaded: LevelsUiState.Loaded) : this(7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val empty = Composer.Empty
        val baseModifier = Modifier
        // caseIndex picks exactly one body per call. Any value not matched below, including a
        // negative one, falls through to the tournament skeleton in the else branch.
        return when (caseIndex) {
            // The mapping and the response are passed through unchanged, and the converted result
            // is returned to the caller.
            21 -> MoshiChatApi.c0(first as DomainMapping, second as TokenResponse)
            22 -> MoshiChatApi.h0(first as DomainMapping, second as UpdateMemberPartialResponse)
            // Handles a network error while already disconnected for network reasons. The returned
            // value is whatever the service yields for that state and event.
            23 ->
                ChatSocketStateService.B(
                    first as ChatSocketStateService.State.Disconnected.NetworkDisconnected,
                    second as ChatSocketStateService.Event.NetworkError,
                )

            // Handles a stop event while temporarily disconnected. The return value is passed back
            // unchanged.
            24 ->
                ChatSocketStateService.A(
                    first as ChatSocketStateService.State.Disconnected.DisconnectedTemporarily,
                    second as ChatSocketStateService.Event.Stop,
                )

            else -> null
        }
    }
}
