package androidx.compose.foundation.text.contextmenu.internal

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import evdeNex.ui.models.BonusRewardUiItem

import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItem
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceSectionUiModel
import com.selrinix.utils.primitives.PrimitiveUtils

import common.helpers.AppUtils
import common.helpers.MatchComboData
import common.helpers.SessionState2
import common.helpers.analytics.chat.ChatAnalyticsEvent
import common.helpers.dialogs.DialogUtils
import common.models.ChatConfigurationDto
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import common.services.responsible_gaming.session.domain.usecase.SessionLimitParams
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import common.services.responsible_gaming.session.ui.ResponsibleGamingSessionDialogManager

import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderSelection
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.databinding.HowToPlayBinding
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.CollapseEndAction
import gr.valdelor.sportsbook.interfaces.MatchComboListener
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.model.requests.QueryUsersRequest

import kotlinx.coroutines.Job

import loyalty.customviews.howtoplay.tc.CollapseAnimation
import loyalty.customviews.howtoplay.tc.CollapseAnimationListener
import loyalty.customviews.howtoplay.tc.HowToPlayTermsView

import social.core.domain.models.posts.PostType
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboardPoints.presentation.points.LeaderboardPointsEvent
import social.profile.presentation.models.HighlightsHeaderInfo
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.ui.components.posts.common.PostAction

import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamContent

// R8-merged lambdas of the Stream Chat SDK that stood in ActionInvoker (moved unchanged; no file holds the SDK internals they call).
class ActionInvokerStreamLambdas(
    val target: Any?,
    val payload: Any?,
    val selector: Int,
) : () -> Any? {
    /**
     * Most branches return Unit. Branches 7, 11 and 15 return the value of their last expression
     * instead.
     */
    override fun invoke(): Any? {
        return when (selector) {
            15 -> {
                MoshiChatApi.e0(
                    target as MoshiChatApi,
                    payload as QueryUsersRequest
                )
            }

            else -> null
        }
    }
}
