/*
 * Runs one of 26 zero-argument actions on a stored target, chosen by a signature number given at
 * construction. Most branches cast the target to one type and either perform a side effect and
 * return Unit, or build and return a value such as an effect object, a factory, a view, a string
 * or a count. Branch 0 returns null and branch 23 returns true, so callers must not assume Unit
 * for every side effect. Only branch 2 defers work, posting it to the main thread after checking
 * configuration, a stored flag and screen orientation.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavHostController
import androidx.navigation.NavHostController as p0
import app.compose.holders.AnalyticsTracker
import com.betano.sportsbook.R
import com.selrinix.navigation.nav3.NavBackStack
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.live.delegates.QuickStatsState
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositEffect
import gr.valdelor.sportsbook.preeventpage.PreEventDependencies
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositAction
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import common.helpers.myaccount.GooglePayDepositAction
import common.helpers.AppUtils
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionAction
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.di.BaseChatModule
import io.getstream.chat.android.models.Device
import loyalty.ui.LoyaltyViewModel
import master.common.navigation.destinations.TutorialScreen
import master.home.ui.models.HomeRewardsList
import social.accountInfoCard.presentation.AccountInfoCardIntent
import social.accountInfoCard.presentation.AccountInfoCardViewModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.host.SocialHostFragment
import social.profile.presentation.ProfileSideEffect
import social.profile.presentation.ProfileUiState
import social.profile.presentation.ProfileViewModel
import tournaments.navigation.TournamentsHowToPlayKey
import tournaments.shared.domain.models.TournamentProduct
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect
import trivia.presentation.TriviaGameViewModel
import trivia.presentation.ViewIntent
import trivia.presentation.components.button.TriviaClickableNode
import bet.action.braleria2_2
import prireNia.ui.UnifiedOfferPageFragment
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import androidx.compose.runtime.mutableStateOf

/**
 * The target and signature never change after construction; a target whose type does not match the
 * signature's branch throws ClassCastException.
 */
class FragmentActionSupplier(
    private val target: Any,
    private val signature: Int
) : () -> Any? {


    override fun invoke(): Any? {
        when (signature) {
            0 -> {
                (target as LeagueFragment).leagueViewModel.gameTracker = null
                return null
            }
            1 -> {
                // Invokes the dispatching function with false and returns whatever it yields.
                return (target as DispatchingFunction1).invoke(false)
            }
            2 -> {
                val fragment = target as HomeFragment
                val settings = fragment.cashoutOfferOnboardingProvider
                // All three checks must pass: onboarding enabled in local config, the stored flag
                // (true when the key was never written), and portrait orientation. For example,
                // enabled config, no stored key and a portrait screen lead to the post below.
                if (settings.localConfiguration.getConfig().isCashoutOnBoardingEnabled &&
                    settings.defaultDataStoreHelper.getBoolean(
                            "ShouldShowCashoutOfferOnboarding",
                            true
                        ) && AppUtils.isPortrait()
                ) {
                    // Posting runs the onboarding in a later main-thread message rather than
                    // inside this call.
                    Handler(Looper.getMainLooper()).post(
                        {
                            // The steps are copied into a new ArrayList. If the fragment has lost
                            // its context by the time the message runs, the skip label passed is
                            // null.
                            fragment.startLoginOnBoarding(
                                ArrayList(fragment.cashoutOfferOnboardingProvider.GetSteps()),
                                fragment.context?.resources?.getString(R.string.cashout_offer_skip)
                            )
                        }
                    )
                }
                return Unit
            }
            3 -> {
                // Returns the target itself, only checked by the cast.
                return target as QuickStatsState
            }
            4 -> {
                // Wraps the Google Pay action's pathUrl in a one-click deposit navigation effect.
                return OneClickDepositEffect.NavigateToMyAccount((target as GooglePayDepositAction.NavigateToMyAccount).pathUrl)
            }
            5 -> {
                (target as PreEventDependencies).activeSessionService
                    .send(ActiveSessionAction.Reset)
                return Unit
            }
            6 -> {
                return QuickDepositAction.OpenDocument((target as Intent))
            }
            7 -> {
                return (target as SeriMenuBottomsheetFragment).viewModelFactory
            }
            8 -> {
                (target as CampaignPageFragment).apply {
                    // The campaign view model reloads first, then the shared view model refreshes.
                    viewModel.reload()
                    seriViewModel.refresh()
                }
                return Unit
            }
            9 -> {
                // findViewById returns null when no child with that id exists under the view.
                return (target as View).findViewById<TextView>(R.id.tv_time)
            }
            10 -> {
                return ChatClient.R((target as Device))
            }
            11 -> {
                return BaseChatModule.o((target as BaseChatModule))
            }
            12 -> {
                // Returns the target without any cast, so this branch works for a target of any
                // type.
                return target
            }
            13 -> {
                // Builds the generic loyalty error text through the view model's resource
                // provider.
                return (target as LoyaltyViewModel).resourceProvider.getString(R.string.loyalty_generic_error)
            }
            14 -> {
                androidx.navigation.d0.g(target as NavHostController, TutorialScreen)
                return Unit
            }
            15 -> {
                // Returns the number of reward items, which is 0 for an empty list.
                return (target as HomeRewardsList).items.size
            }
            16 -> {
                (target as AccountInfoCardViewModel).onEvent(
                    AccountInfoCardIntent.OnRetryClicked
                )
                return Unit
            }
            17 -> {
                // Creates a new Compose state seeded with the model's current isExpanded value;
                // later changes to the model are not reflected in it.
                return mutableStateOf((target as SettledBetCardActivityUiModel).isExpanded)
            }
            18 -> {
                (target as SocialHostFragment).navigator.navigateBack()
                return Unit
            }
            19 -> {
                val viewModel = target as ProfileViewModel
                val index = ProfileViewModel.DEFAULT_INDEX
                // The side effect carries the profile's visibility settings and user id, each read
                // from the view model's current state, which must be a ProfileUiState.
                return ProfileSideEffect.NavigateToProfileSettingsScreen(
                    (viewModel.getState() as ProfileUiState).profileUiModel.visibilitySettings,
                    (viewModel.getState() as ProfileUiState).profileUiModel.user.id
                )
            }
            20 -> {
                (target as NavBackStack).push(TournamentsHowToPlayKey(TournamentProduct.SPORTSBOOK.id))
                return Unit
            }
            21 -> {
                // Wraps the target string as the URL to navigate to.
                return TournamentDetailsEffect.NavigateToUrl((target as String))
            }
            22 -> {
                (target as TriviaGameViewModel).onEvent(ViewIntent.OnScreenChanged)
                return Unit
            }
            23 -> {
                (target as TriviaClickableNode).performClick()
                // Reports the click as handled by returning true.
                return true
            }
            24 -> {
                val tracker = target as AnalyticsTracker
                braleria2_2.b.value = emptyList()
                // Logs the share-list close click through the tracker taken from the target.
                tracker.trackEvent(AnalyticEventType.CloseBetSlipShareListClick)
                return Unit
            }
            else -> {
                // Every signature outside 0 to 24 lands here; requireContext throws
                // IllegalStateException if the fragment is detached.
                return ((target as UnifiedOfferPageFragment)
                    .requireContext().getString(R.string.dashboard___generic_participate_error))
            }
        }
    }
}
