package androidx.compose.foundation.layout

import androidx.compose.ui.semantics.contentDescription
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.viewpager2.widget.ViewPager2
import casino.adapters.CasinoTopWinnersAdapter
import casino.controllers.CasinoController
import casino.controllers.GameCallback
import casino.controllers.GameContinuation
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.presenters.UnifiedCasinoTournamentHomepagePresenter
import casino.viewholders.TopWinnersViewHolder
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import com.selrinix.android_utils.dpToPx
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.network.model.GameDto
import com.selrinix.logging.AppLogger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.PreferenceToggleEventData
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.controllers.ApiRequest
import common.geo.GeolocationManager
import common.geo.GeolocationRetriesResetTask
import common.geo.GeolocationTimeoutTask
import common.helpers.CasinoCallbacks
import common.models.geo.GeoLocationDecryptedResponseDto
import common.models.geo.GeolocationBehaviorConfigDto
import common.models.geo.getErrorList
import common.views.video.WatchNBetAdapter
import copilot.views.chat.ChatState
import copilot.views.chat.ViewActionFunction
import copilot.views.components.ItemKeyNull
import copilot.views.components.LazyItemContent
import copilot.views.components.PagerItem
import copilot.views.components.TopWinnersComposables
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.betcopilot.ui.FeedbackPanelTopChip
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.FavoriteLeagueViewHolder
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.GetRewardsInfoViewHolder
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.state.plugin.logic.channel.internal.ChannelStateLogic
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.posts.PostUiModel
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import social.host.SocialHostEvent
import social.host.SocialHostState
import social.ui.components.posts.common.PostsEvent
import streamPlayer.presentation.components.widgets.ViewPagerSelectionListener
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeActions
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeEvent
import trivia.presentation.TriviaGameState
import trivia.presentation.TriviaGameViewModel
import trivia.presentation.ViewState
import trivia.presentation.models.TriviaPostGameUIModel
import unnamed.UtilityHelpers

// R8-merged lambdas of the Stream Chat SDK that stood in g2 (moved unchanged; no file holds the SDK internals they call).
class g2StreamLambdas(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts first, second and p1 to the types its body expects, so a caller must pair
     * the right kind with matching captures; a mismatch fails with ClassCastException at the cast,
     * not at construction.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        18 -> {
            MoshiChatApi.j(first as Function2<*, *, *>, second as MoshiChatApi, p1)
        }
        else -> null
    }
}
