/*
 * Gathers many unrelated small actions into one Function0 and casts target to the type each branch
 * expects. An instance holds only its two constructor values and does nothing until invoked. A
 * caller must pair each caseId with a target of the matching type, because a mismatch fails the
 * cast at invoke time. Branches return a value, return Unit after a side effect, or return null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.camera.camera2.impl

import ag.obraria.virtualstadium.datasdk.services.t0
import ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher
import android.os.Parcelable
import android.widget.ImageView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState as i1
import androidx.navigation.fragment.NavHostFragment
import arch.navigation_actions.NavigationAction
import arena.presentation.components.player.EntryAnimationState
import casino.activities.CasinoActivity
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.views.bonus.InGameNotificationView
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.presentation.GamePlayEffect
import com.selrinix.casino.gameplay.regulatory.presentation.SliceEffect
import common.activities.OffersShellActivity
import common.activities.PlayerProtectionSheetLauncher
import common.fragments.virtuals.VirtualSportsFragment
import common.geo.sentinel.SentinelGeoHelper
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.views.betslip.BetslipView
import common.views.eventactions.views.EventActionsView
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import gr.valdelor.sportsbook.fragments.FragmentsLambda
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.SelectedLeague

// Runs one of several small callbacks, selected by caseId, on the given target
class b_2(val target: Any?, val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Every id from 28 down to 8 has its own branch, so the else branch takes every other
        // number.
        return when (caseId) {
            28 -> {
                // A null or empty message yields 8, and any other text yields 0.
                val value = (target as PreEventOffersUIModel).message.value as String?
                if (value.isNullOrEmpty()) 8 else 0
            }
            // Null when the fragment has no arguments or nothing is stored under "onboarding".
            27 -> (target as OnboardingFragment).arguments?.getParcelable<Parcelable>("onboarding") as Onboarding.OnboardingSimple?
            26 -> FragmentsLambda((target as HomeFragmentRefactoring).popularLeaguesHelper, 2)
            25 -> {
                (target as UpcomingFragment).viewModel.reload()
                Unit
            }
            24 -> {
                val favoriteLeague = target as ForYouFavoriteLeagueUiModel
                // The model's own click callback receives the model itself.
                favoriteLeague.onClick.invoke(favoriteLeague)
                Unit
            }
            23 -> BetslipEffect.UpdateSelections(target as ArrayList<*>)
            22 -> {
                // Only the first BetPromptsPart is rebuilt, at its own index i with the model's
                // current bet prompts, and only that row is redrawn. A null or empty list leaves
                // the adapter untouched.
                val adapter = (target as LiveEventAdapter.BetPromptSelectedListener).adapter
                val adapterParts = adapter.adapterParts
                if (adapterParts != null && !adapterParts.isEmpty()) {
                    for (i in adapterParts.indices) {
                        if (adapterParts[i] is AdapterPart.BetPromptsPart) {
                            adapterParts[i] = AdapterPart.BetPromptsPart(AdapterViewType.TYPE_MARKET_BET_PROMPTS, i, adapter
                                .liveEventModel.betPrompts)
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
                null
            }
            // Searches only inside the anchor view for the stats button.
            21 -> (target as EventActionsView).anchorView.findViewById<ImageView>(R.id.btn_stats)
            20 -> {
                val betslipView = target as BetslipView
                // Every registered listener gets onFinish, in list order.
                val listeners = betslipView.listeners
                for (betslipListener in listeners) {
                    betslipListener.onFinish()
                }
                Unit
            }
            19 -> {
                (target as SelfExclusionView).refreshLayout()
                Unit
            }
            18 -> {
                val handler = target as SentinelGeoHelper
                // The pending flag and state are reset before polling restarts. The enabled flag
                // picks which of the two dispatch objects is passed to runAndSchedulePolling.
                handler.isPending = false
                handler.clear()
                if (handler.isEnabled) {
                    handler.runAndSchedulePolling(t0(handler, 27))
                } else {
                    handler.runAndSchedulePolling(SwitchLambdaDispatcher(handler, 17))
                }
                Unit
            }
            17 -> {
                val viewModel = (target as VirtualSportsFragment).virtualSportsViewModel
                val analyticsHelper = viewModel.analyticsHelper
                // Label and sport type both come from getSportType, and the league name is null
                // when no league is selected.
                val eventLabel = viewModel.getSportType()
                val sportType = viewModel.getSportType()
                val league = viewModel.getSelectedLeague()
                val leagueName = league?.leagueName
                analyticsHelper.logEvent(
                    VirtualSportsEvent.Factory.create(
                        "ACCA_Bonus_Insurance",
                        "ACCA_Bonus_Insurance",
                        "Read More Click",
                        eventLabel,
                        leagueName,
                        sportType
                    )
                )
                Unit
            }
            // Returns the pager's current page index.
            16 -> (target as PagerState).currentPage
            15 -> {
                (target as OffersShellActivity).supportFragmentManager.findFragmentById(R.id.offersShellNavHost) as NavHostFragment
            }
            14 -> {
                (target as PlayerProtectionSheetLauncher).activity.userHelper2.visibilityFlow.j(null, false)
                Unit
            }
            13 -> GamePlayEffect.ShowLaunchAlert((target as SliceEffect.ShowLaunchAlert).alert)
            12 -> InGameNotificationView.createBehavior(target as InGameNotificationView)
            // Reads the current value of the MutableFloatState imported under this alias.
            11 -> (target as i1).floatValue
            10 -> {
                (target as BetanoJackpotsGamePlayViewModel).onEvent(BetanoJackpotsGamePlayViewModel.Intent.JoinClicked)
                Unit
            }
            9 -> {
                (target as CasinoActivity).handleNavigationAction(NavigationAction.MyBetsSavedBetslips)
                Unit
            }
            8 -> ((target as EntryAnimationState).brightness.d() as Number).toFloat()
            else -> {
                // Returns 0 when the league is sponsored or shows an official supporter, and
                // otherwise 8.
                val league = target as SelectedLeague
                if (league.isSponsored || league.showOfficialSupporter) 0 else 8
            }
        }
    }
}
