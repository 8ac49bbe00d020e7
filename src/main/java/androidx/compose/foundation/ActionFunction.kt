/*
 * Bundles many unrelated small actions behind one zero-argument function object: the integer given
 * at construction picks which action runs on invoke, and the stored target is cast to the type
 * that action needs. Some branches only cause side effects and return Unit, while others read or
 * build a value and return it. Both target and selector are fixed at construction, so an instance
 * runs the same branch on every call, though the value it reads may differ between calls.
 */
package androidx.compose.foundation

import androidx.compose.animation.core.LambdaDispatcher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.interfaces.InGameEntryNestedBackTriggerAction
import casino.viewModels.missions.details.CasinoMissionDetailsEffect
import casino.viewModels.missions.details.CasinoMissionDetailsIntent
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.ui.dialog.LoadingDialog
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.bellera.sdk.ui.screens.BelleraViewModel
import com.bellera.sdk.ui.screens.showCameraPermissionPage
import common.activities.CaptchaActivity
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.models.BetslipConfigurationDto
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.viewmodels.offersShell.ShellCommand
import common.views.eventactions.viewmodels.EventActionsViewModel
import common.views.eventactions.views.EventActionsDialog
import gr.valdelor.sportsbook.fragments.HighlightsFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.DecimalInputFilter
import gr.valdelor.sportsbook.models.eventFilters.toJerseyColor
import gr.valdelor.sportsbook.viewModels.BetListState
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsState

/**
 * Runs one of several small actions on [target], chosen by [arity].
 */
class ActionFunction(val target: Any?, val arity: Int) : () -> Any? {

    // The first argument is accepted but not used.
    constructor(ignored: Any?, target: Any?, arity: Int) : this(target, arity)

    /**
     * Each branch casts target to one concrete type, so a target of the wrong type throws at the
     * cast before any side effect of that branch happens.
     */
    override fun invoke(): Any? {
        return when (arity) {
            // Branches that only cause side effects end in Unit, so the caller gets Unit rather
            // than whatever the called method returned.
            8 -> {
                (target as BattleScreenViewModel).onEvent(BattleScreenIntent.OnExitClicked)
                Unit
            }
            9 -> CasinoMissionDetailsEffect.NavigateToUrl((target as CasinoMissionDetailsIntent.GameClicked).url)
            10 -> {
                (target as GameOffersEntryPointBottomSheet).handleBackPress(InGameEntryNestedBackTriggerAction.HEADER_BACK_BUTTON)
                Unit
            }
            // Reads the pager's page count at the moment of the call, so repeated invocations can
            // return different counts.
            11 -> (target as PagerState).pageCount
            12 -> {
                val updateManagerActivity = target as UpdateManagerActivity
                // The result code is set before finish, because Android delivers the result that
                // is set when the activity finishes.
                updateManagerActivity.setResult(1)
                updateManagerActivity.finish()
                Unit
            }
            13 -> showCameraPermissionPage(target as BelleraViewModel)
            14 -> {
                val captchaActivity = target as CaptchaActivity
                captchaActivity.finish()
                Unit
            }
            15 -> VirtualSportsFragmentV2.LeagueTabAnalyticsListener(target as VirtualSportsFragmentV2)
            16 -> {
                val velveTecPreCheckHelper = target as VelveTecPreCheckHelper
                // Both callback objects wrap the same helper instance, with selectors 16 and 23.
                velveTecPreCheckHelper.velveTecService.performPreCheck(
                    DispatchingLambda(velveTecPreCheckHelper, 16),
                    LambdaDispatcher(velveTecPreCheckHelper, 23)
                )
                Unit
            }
            // The cast allows null, and the safe call makes this branch return null instead of
            // throwing when there is no helper.
            17 -> (target as CookieConsentHelper?)?.getCookieConsentPayload()
            18 -> {
                val str = (target as UnicoFaceAuthViewModel).repository.getString()
                // A null string from the repository becomes an empty string, so this branch never
                // returns null.
                str ?: ""
            }
            19 -> SelfExclusionEffect.ShowError((target as PostEnableSelfExclusionUseCase.Result.Error).message)
            20 -> {
                (target as SelfExclusionView).requestExclusion()
                Unit
            }
            21 -> {
                val eventActionsDialog = target as EventActionsDialog
                // The factory's product is cast to LoadingDialog, so a factory that returns
                // another dialog type makes this branch throw.
                eventActionsDialog.progressDialogFactory.invoke(eventActionsDialog.context) as LoadingDialog
            }
            22 -> {
                (target as HighlightsFragment).trackBetMentorOpen()
                Unit
            }
            // True only while the fragment has a host activity, and false before it is attached or
            // after it is detached.
            23 -> (target as LeagueFragment).activity != null
            24 -> (target as LiveEventFragment).activity != null
            25 -> {
                val sbMissionDetailsFragment = target as SbMissionDetailsFragment
                // The close action is tracked before the exit command is sent to the shell view
                // model.
                sbMissionDetailsFragment.detailsAnalytics.trackAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.CLOSE)
                sbMissionDetailsFragment.offersShellViewModel.onEvent(ShellCommand.Exit)
                Unit
            }
            26 -> {
                val betslipConfigurationDto: BetslipConfigurationDto? =
                    (target as DecimalInputFilter).localConfiguration.getConfig().betslipConfiguration
                // Falls back to 2 when the configuration has no betslip section; for example, a
                // betslip section with maximumStakeDecimals 3 yields 3, and a missing one yields
                // 2.
                if (betslipConfigurationDto != null) betslipConfigurationDto.maximumStakeDecimals else 2
            }
            27 -> {
                (target as EventActionsViewModel.ActionRunnable).run()
                Unit
            }
            // The target must be a non-null String here.
            28 -> toJerseyColor(target as String)
            else -> {
                // Reached for every selector outside 8 to 28, including 0 to 7 and negative
                // values; the target must be a State whose value is null or a MyBetsState.
                var isStreamOpen = false
                val value = (target as State<*>).value as MyBetsState?
                if (value is MyBetsState.BetsScreen) {
                    val betListState = value.betListState
                    // True only for a bets screen that shows open bets with an open stream; a null
                    // state value, another screen, or any other list or stream state leaves the
                    // result false.
                    if (betListState is BetListState.OpenBets && betListState.activeStreamsState is StreamState.StreamOpen) {
                        isStreamOpen = true
                    }
                }
                isStreamOpen
            }
        }
    }
}
