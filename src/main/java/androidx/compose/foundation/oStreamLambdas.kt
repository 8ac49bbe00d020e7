package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.DrawScope
import arena.presentation.models.ArenaChatSideUiModel
import arena.presentation.models.ArenaChatUiModel
import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleScreenUiState
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewholders.CasinoRowViewHolder
import com.selrinix.casino.analytics.favourites.FavouriteAnalytics
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.ScreenViewEventData
import com.selrinix.ui.rewards.models.RewardProgress
import common.controllers.Request2
import common.helpers.AnalyticsEventBuilder
import common.helpers.SuccessCallback
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipMaxAmountCallback
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.CashoutStatusResponseCallback
import gr.valdelor.sportsbook.controllers.CashoutStatusErrorCallback
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.Question
import gr.valdelor.sportsbook.seri.presentation.adapters.page.AnswerViewHolder
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.core.internal.fsm.builder.FSMBuilder
import BranoLio.ui.models.CardSurfaceHandler
import BranoLio.ui.models.MarketCardUtils
import master.details.ui.questions.models.MasterSelectionDialogUiModel
import master.details.ui.questions.models.SelectionUiModel
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.followers.presentation.models.FollowerTabItem
import social.singlePost.presentation.SinglePostState
import social.singlePost.presentation.models.CommentsUiState
import social.singlePost.presentation.models.PredefinedComments
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel
import tutorials.OnboardingSection
import tutorials.TutorialBubblePopup

// R8-merged lambdas of the Stream Chat SDK that stood in o (moved unchanged; no file holds the SDK internals they call).
public class oStreamLambdas(
    public val capturedFirst: Any?,
    public val capturedSecond: Any?,
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Every case except 2, 10, 13 and 14 returns Unit; those four return a new state or value
     * instead, so callers must not assume Unit.
     */
    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            10 -> {
                val old = capturedFirst as ChatSocketStateService.State
                val service = capturedSecond as ChatSocketStateService
                val builder = input as FSMBuilder
                // The builder's result is returned in place of Unit.
                return ChatSocketStateService.I(old, service, builder)
            }
            else -> null
        }
        return Unit
    }
}
