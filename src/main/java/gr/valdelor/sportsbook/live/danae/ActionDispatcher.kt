/*
 * Wraps a target object and an integer code into a no-argument function: calling it casts the
 * target to the type that code expects, performs one action on it, and returns what that action
 * yields. Cases 0 to 25 each expect their own target type, and any other code treats the target as
 * an UnifiedOfferPageFragment. The cast happens only when the function is invoked, so a target
 * that does not match its kind throws ClassCastException at invocation, not at construction.
 */
package gr.valdelor.sportsbook.live.danae

import androidx.compose.foundation.pager.PagerState
import common.helpers.myaccount.GooglePayDepositAction
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.preeventpage.MatchComboConfigurator
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositAction
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.viewholders.ItemClickViewHolder
import io.getstream.chat.android.client.api.interceptor.HeadersInterceptor
import io.getstream.chat.android.state.plugin.logic.internal.LogicRegistry
import loyalty.analytics.LoyaltyAnalytics
import loyalty.customviews.howtoplay.HowToPlayView
import loyalty.customviews.howtoplay.tc.HowToPlayTermsView
import loyalty.ui.popup.LoyaltyPopupFragment
import master.home.ui.HomeAction
import master.home.ui.MasterV2HomeNavigation
import social.accountSettings.presentation.AccountSettingsViewModel
import social.accountSettings.presentation.SettingsIntent
import social.core.presentation.models.activity.UserActivityUiModel
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.finalizePost.presentation.FinalizePostEffect
import social.host.SocialHostFragment
import social.profile.navigation.MyProfileScreen
import social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import streamPlayer.presentation.StreamPlayerView
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.sportsbook.presentation.screens.details.DetailsAction
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel
import tournaments.sportsbook.presentation.screens.home.HomeEffect
import prireNia.ui.UnifiedOfferPageFragment
import prireNia.ui.viewmodel.UnifiedOfferAction
import androidx.compose.runtime.mutableStateOf

/**
 * Target and kind are fixed at construction, so each invocation repeats the same action on the
 * same object.
 */
class ActionDispatcher(
    public val target: Any,
    /** Selects which action [invoke] performs on [target]. */
    public val kind: Int,
) : Function0<Any?> {
  /**
   * Navigation cases 6, 15, 17, 23 and 24 build and return a new action or effect object rather
   * than dispatching it, case 20 returns a fresh Compose state, and cases 9, 13 and 18 return Unit
   * explicitly.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> (target as DanaeOverviewRepository).provideValue()
    1 -> (target as BetsFragmentV2).betsViewModel.onEvent(BetsAction.RenlaFenClosed)
    2 -> (target as Onboarding.OnboardingSimple).items.size
    3 -> (target as PreEventFragment).getLayoutInflater()
    4 -> {
      val p = target as MatchComboConfigurator
      // The configurator's current local configuration, read at invocation time, is passed back to
      // its own listener.
      p.listener.applyMatchComboConfiguration(p.localConfiguration)
    }
    5 -> (target as BetslipQuickDepositFragment).viewModel
      .onEvent(QuickDepositIntent.OnQuickDepositDismiss(true))
    6 -> {
      val p = target as GooglePayDepositAction.NavigateToMyAccount
      // Converts the Google Pay navigation action into the quick-deposit one, carrying over the
      // same pathUrl.
      QuickDepositAction.NavigateToMyAccount(p.pathUrl)
    }
    7 -> (target as ChallengesFragment).requireParentFragment()
    8 -> (target as MasterDetailsFragment).viewModel.reload()
    9 -> {
      val holder = target as ItemClickViewHolder
      val onItemClick = holder.onItemClick
      // The position is read at click time rather than bind time, so a holder at position 3 passes
      // 3 to onItemClick.
      val position = holder.bindingAdapterPosition
      // -1 means the holder is no longer bound to an adapter position
      if (position != -1) {
        onItemClick(position)
      }
      Unit
    }
    10 -> HeadersInterceptor.a(target as HeadersInterceptor)
    11 -> LogicRegistry.a(target as LogicRegistry)
    12 -> (target as Array<*>).iterator()
    13 -> {
      val htpTerms = target as HowToPlayTermsView
      // Both steps are null-guarded: with no expandListener or no actionsHandler, nothing is
      // logged.
      htpTerms.expandListener?.let { terms ->
        (terms.b as HowToPlayView).actionsHandler?.let { htp ->
          val vm = htp.fragment.getLoyaltyViewModel()
          val tracker = vm.analyticsTracker
          // Opt-in status combines the login state with the repository's current opt-in value,
          // both read once per invocation.
          val status = LoyaltyAnalytics.OptInStatus.fromOptInStatus(
            vm.userSession.isLoggedIn,
            vm.optInRepository.optInStatus.value,
          )
          val event = LoyaltyAnalytics()
          val params = event.properties
          // The event carries the terms-and-conditions expand action and the user's opt-in status
          // as string properties before it is logged.
          params.putString("event_action", LoyaltyAnalytics.Action.TERMS_CONDITIONS_EXPAND.value)
          params.putString(LoyaltyAnalytics.CustomKey.USER_OPT_IN_STATUS.value, status.value)
          tracker.logEvent(event)
        }
      }
      Unit
    }
    14 -> (target as LoyaltyPopupFragment).requireParentFragment()
    15 -> {
      val ev = target as HomeAction
      // The cast to CampaignClicked throws for any other HomeAction, so this case accepts only
      // campaign clicks, whose campaign id becomes the details target.
      MasterV2HomeNavigation.NavigateToDetails((ev as HomeAction.CampaignClicked).campaignId)
    }
    16 -> (target as AccountSettingsViewModel).onEvent(SettingsIntent.OnDialogDismissed.INSTANCE)
    17 -> {
      val p = target as CreatePostOption
      FinalizePostEffect.NavigateToSelectActivity(p)
    }
    18 -> {
      val host = target as SocialHostFragment
      val vm = host.socialUserHelper
      // When no social profile is available, no navigation happens at all.
      vm.getSocialProfile()?.let { prof ->
        if (!host.navigator.popBackStackTo(
            MyProfileScreen(profileId = prof.profileId, isMyProfile = true)
          )
        ) {
          host.navigator.popBackStack()
        }
      }
      Unit
    }
    19 -> (target as EditAvatarViewModel).onEvent(AvatarEditEvent.OnHideAvatarModal.INSTANCE)
    // The new state is seeded with the model's current expanded flag; the Boolean is copied, so
    // toggling the state does not change the model.
    20 -> mutableStateOf((target as UserActivityUiModel).isExpanded)
    21 -> StreamPlayerView.provideValue(target as StreamPlayerView)
    22 -> (target as TournamentDetailsViewModel).onEvent(DetailsAction.NavigateBack)
    23 -> {
      val url = target as String
      TournamentDetailsEffect.NavigateToUrl(url)
    }
    24 -> {
      val model = target as TournamentUiModel
      HomeEffect.NavigateToTournamentDetails(model.id)
    }
    25 -> (target as PagerState).k()
    else -> (target as UnifiedOfferPageFragment).getPageViewModel()
      .sendEvent(UnifiedOfferAction.OnCloseClick)
  }
}
