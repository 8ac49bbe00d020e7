/*
 * Wraps many unrelated no-argument actions in one Function0, with type choosing the action and
 * field1 cast to whatever that action needs. Some cases run a side effect and return Unit. Others
 * build or read a value and return it, such as a Float, a side effect, a navigation target, a
 * styler or a Boolean. Because the result is Any?, callers must cast it to the type their case
 * produces. A field1 that does not match its type throws ClassCastException.
 */
package common.views.betslip

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.foryou.ui.bets.viewmore.ForYouViewMoreFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.mylive.OverviewItemViewHolder
import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsClickSource
import gr.valdelor.sportsbook.views.FilterSelectionView
import io.getstream.chat.android.client.di.BaseChatModule
import social.accountInfoCard.presentation.AccountInfoCardNavigation
import social.accountInfoCard.presentation.models.AccountInfoCardUiModel
import social.profileSettings.presentation.model.ProfileSettingsSwitchSupplier
import social.singlePost.presentation.SinglePostPageAction
import telnoFen.casino.ui.CasinoAction
import telnoFen.casino.ui.CasinoStakeOfferViewModel
import stories.fragments.AbstractStoryFragment
import streamPlayer.presentation.StreamPlayerView
import cyroVan.common.ui.models.CyroVanBanner

class BetSlipLambda(
    private val field1: Any,
    private val type: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // A bare cast statement smart-casts field1 for the lines that follow, since it is
                // a private val.
                field1 as BetSlipTabsArguments
                field1.onNewTabClicked()
                Unit
            }
            1 -> {
                field1 as Animatable<*, *>
                (field1.d() as Number).toFloat()
            }
            2 -> {
                field1 as BetslipFabUiModel.SimpleCollapsedBetslipUiModel
                field1.betslipFooterButtonData
            }
            3 -> {
                field1 as ForYouViewMoreFragment
                field1.sportsbookFlow.popInternal(false, false)
                Unit
            }
            4 -> {
                // A null Runnable is skipped and the case still returns Unit.
                val r = field1 as Runnable?
                r?.run()
                Unit
            }
            5 -> {
                val betslip = field1 as BetSlip
                // Only the dirty flag is set here; nothing else is refreshed by this call.
                betslip.betslipTabState.dirty = true
                Unit
            }
            6 -> {
                field1 as BetsAction.StreamError
                // The toast side effect is built and returned, not dispatched.
                MyBetsSideEffect.ShowToast(field1.message)
            }
            7 -> {
                field1 as OverviewItemViewHolder
                // Each call inverts the current expanded value.
                field1.isExpanded.value = !field1.isExpanded.value
                Unit
            }
            8 -> {
                field1 as TeamUiModel
                // A team without URL text is ignored. Otherwise the click is reported with a copy
                // that changes only teamClickSource, to TEAMS_TAB.
                if (field1.url.hasText()) {
                    field1.onViewTeamClicked(
                        field1.viewTeam.copy(
                            teamClickSource = TeamsClickSource.TEAMS_TAB
                        )
                    )
                }
                Unit
            }
            9 -> {
                field1 as FilterSelectionView
                SelectionCardStyler(theme = field1.theme)
            }
            10 -> {
                BaseChatModule.n(field1 as BaseChatModule)
            }
            11 -> {
                field1 as AccountInfoCardUiModel
                AccountInfoCardNavigation.GoToProfile(field1.profileId)
            }
            12 -> {
                field1 as State<*>
                // The state's value must be a non-null Boolean, or the cast fails.
                field1.value as Boolean
            }
            13 -> {
                // After the type check, the action itself is returned as the result.
                field1 as SinglePostPageAction.ShowInformativeMessage
            }
            14 -> {
                field1 as CasinoStakeOfferViewModel
                field1.onAction(CasinoAction.DismissDialog)
                Unit
            }
            15 -> {
                field1 as AbstractStoryFragment
                field1.storyPresenter.goPrevious()
                Unit
            }
            16 -> {
                field1 as StreamPlayerView
                // When the player has no view model, nothing happens and Unit is still returned.
                field1.viewModel?.setControlsEnabled(false)
                Unit
            }
            17 -> {
                field1 as ProfileSettingsSwitchSupplier
                field1.invoke()
                throw NullPointerException()
            }
            else -> {
                field1 as CyroVanBanner
                // Returns the banner's current time, unconverted.
                field1.currentTime
            }
        }
    }
}
