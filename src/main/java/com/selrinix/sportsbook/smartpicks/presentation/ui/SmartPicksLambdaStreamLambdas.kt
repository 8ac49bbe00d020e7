package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextSemantics
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import ralmeTec.domain.model.all.DashboardSection
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.betslip.ui.button.BetslipPanicButton
import gr.valdelor.sportsbook.betslip.ui.fab.BetslipFab
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.myBets.ui.BookCodeSection
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ChangesActionBar
import gr.valdelor.sportsbook.viewModels.BookCodeUiState
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.DevicesResponse
import io.getstream.chat.android.client.api2.model.response.DraftMessageResponse
import io.getstream.chat.android.client.api2.model.response.QueryBlockedUsersResponse
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import io.getstream.chat.android.client.socket.ChatSocketStateService
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.CreatePostOptionUiModel
import social.core.presentation.models.posts.CreatePostOptions
import social.ui.components.followers.FollowersEmptyState
import social.ui.components.posts.creation.CreatePostMenu
import trivia.presentation.models.TriviaTransitionUIModel
import trivia.presentation.ui.transition.TriviaTransitionScreen
import androidx.compose.foundation.layout.fillMaxSize
import arch.compose.invokeComposable

// The Stream Chat SDK's R8-merged lambdas that stood in SmartPicksLambda (moved unchanged; no file holds the SDK internals they call).
class SmartPicksLambdaStreamLambdas(@JvmField val type: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    // This constructor ignores its argument and always selects the followers empty state.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(17, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            // Branches 9 to 14 only cast their arguments and forward them to the named static
            // helpers, returning whatever those return.
            9 -> MoshiChatApi.t(first as DomainMapping, second as DraftMessageResponse)

            10 -> MoshiChatApi.r(first as DomainMapping, second as QueryBlockedUsersResponse)

            11 -> MoshiChatApi.C(first as DomainMapping, second as DevicesResponse)

            12 -> UserStateService.b(
                first as UserState.AnonymousUserSet,
                second as UserStateService.UserStateEvent.UnsetUser
            )

            13 -> ChatSocketStateService.W(
                first as ChatSocketStateService.State.Connected,
                second as ChatSocketStateService.Event.Stop
            )

            14 -> ChatSocketStateService.b(
                first as ChatSocketStateService.State.Disconnected.DisconnectedTemporarily,
                second as ChatSocketStateService.Event.Connect
            )

            else -> null
        }
    }
}
