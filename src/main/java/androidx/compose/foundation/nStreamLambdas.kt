package androidx.compose.foundation

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.fragment.app.FragmentActivity
import arena.presentation.models.ArenaCommentsSheetSideUiModel
import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleScreenUiState
import casino.viewModels.GameEntryPointViewModel
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState
import com.selrinix.rewards.loyalty.common.presentation.background.GlowParams
import com.selrinix.sportsbook.network.model.BetslipLimitsDto
import com.selrinix.ui.compose.SpanOutput
import common.controllers.Request2
import common.helpers.ResultCallbackTask
import common.login.sessiontimerbottomsheet.RedirectUiModel
import common.models.PlayerAreaChangeRequestDto
import common.models.PlayerAreaChangeResponseDto
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.quickAccessSlider.ListItemLookup
import ralmeTec.ui.composables.quickAccessSlider.TileContent
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem.BetslipLeg
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipMaxAmountCallback
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.PlayerAreaChangeCallback
import gr.valdelor.sportsbook.controllers.PlayerAreaChangeVolleyErrorCallback
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.Question
import gr.valdelor.sportsbook.seri.presentation.adapters.page.AnswerViewHolder
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import io.getstream.chat.android.client.api2.MoshiChatApi
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.models.CardSurfaceHandler
import social.accountSettings.presentation.AccountSettingsState
import social.accountSettings.presentation.AccountSettingsViewModel
import social.accountSettings.presentation.models.VisibilitySettingsUiModel
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.CasinoActivityPostUiModel
import social.feed.presentation.FeedState
import social.feed.presentation.FeedState.FeedPosts
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.profile.domain.models.Profile
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.common.PostsEvent.PlayClicked
import streamPlayer.domain.models.PlaybackState2
import streamPlayer.domain.models.PlaybackState2.ActiveState.Playing
import streamPlayer.presentation.StreamPlayerView
import tutorials.OnboardingSection
import tutorials.TutorialBubblePopup
import kotlin.math.floor

// R8-merged lambdas of the Stream Chat SDK that stood in n (moved unchanged; no file holds the SDK internals they call).
class nStreamLambdas(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (this.a) {
            17 -> {
                val charArray = b as (Any?, Any?) -> Any?
                val attachmentUrl = c as MoshiChatApi
                return MoshiChatApi.f(charArray, attachmentUrl, input)
            }
            else -> null
        }
    }
}
